/*
 * Exposes a text LiveData that recomputes through the subclass's getText each time the bound data
 * emits.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class TextViewVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    val text: LiveData<String> = data.map { getText(it) }

    abstract fun getText(data: D): String
}
