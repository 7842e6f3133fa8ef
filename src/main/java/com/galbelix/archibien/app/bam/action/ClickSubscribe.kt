/*
 * Wraps the Bam LiveData, so data-class equality and hashing depend on that holder.
 */
package com.galbelix.archibien.app.bam.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.bam.model.Bam

data class ClickSubscribe(val bam: MutableLiveData<Bam>) : BamAction()
