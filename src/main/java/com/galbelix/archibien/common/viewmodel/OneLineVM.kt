/*
 * Maps each data value through the subclass's line function to a single LiveData string for the
 * view to show.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * Used to render just one line / text.
 */
abstract class OneLineVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    abstract fun line(data: D): String
    var line: LiveData<String> = data.map { line(it) }
}
