/*
 * Generic Action wrapping a MutableLiveData of any type D, so handlers receive the holder itself
 * rather than a copy of its value.
 */
package com.galbelix.archibien.app.review.actions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 2)
data class ClickUser<D>(
    val user: MutableLiveData<D>
) : Action()
