/*
 * Carries the mutable Bam holder, so changes reach anyone observing that LiveData.
 */
package com.galbelix.archibien.app.bam.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.bam.model.Bam

data class ClickSeen(val bam: MutableLiveData<Bam>) : BamAction()
