/*
 * Action carrying a MutableLiveData of Bam; omitting the argument creates a fresh holder whose
 * value stays null until something sets it.
 */
package com.galbelix.archibien.app.review.actions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
data class ClickUserReviewRemoval(
    val review: MutableLiveData<Bam> = MutableLiveData()
) : Action()
