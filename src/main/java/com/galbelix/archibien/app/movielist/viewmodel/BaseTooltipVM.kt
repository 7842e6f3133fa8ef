/*
 * Base class for tooltip view models. It holds a Compose state flag for visibility that starts
 * hidden; subclasses set it and discardTooltip clears it.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.theater.model.Tooltip
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class BaseTooltipVM : SingleAsyncUpdatableBindingVM<Tooltip>() {
    val visibility: MutableState<Boolean> = mutableStateOf(false)

    fun discardTooltip() {
        visibility.value = false
    }
}
