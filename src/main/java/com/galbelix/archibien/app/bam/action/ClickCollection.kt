/*
 * Action that carries the shared LiveData holder, so handlers can read or update it.
 */
package com.galbelix.archibien.app.bam.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.bam.model.Bam

data class ClickCollection(val bam: MutableLiveData<Bam>) : BamAction()
