/*
 * Maps the bound data to title and body LiveData through subclass hooks, alongside a settable line
 * limit.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class CellTitleBodyVM<D>: SingleAsyncUpdatableBindingVM<D>() {

    val title = data.map { title(it) }

    val body = data.map { body(it) }

    /**
     * Not derived from data; starts at four until set directly.
     */
    val maxLines = MutableLiveData<Int>().apply {
        value = DEFAULT_MAX_LINES
    }

    abstract fun title(data: D): String?

    abstract fun body(data: D): String?

    companion object {
        const val DEFAULT_MAX_LINES = 4
    }
}
