/*
 * Base view model for a single line cell whose visibility, text, colours and left icon are pushed
 * into MutableLiveData fields whenever a binding update runs.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class CellLineVM<D: Any> : SingleAsyncUpdatableBindingVM<D>() {

    val isVisible = MutableLiveData<Boolean>()

    val text = MutableLiveData<String>()

    val backgroundColor = MutableLiveData<Int>()

    val textColor = MutableLiveData<Int>()

    val iconLeft = MutableLiveData<Drawable>()

    abstract fun text(): String

    abstract fun iconLeft(): Drawable

    abstract fun backgroundColor(): Int

    abstract fun textColor(): Int

    open fun checkVisible(): Boolean = true

    /**
     * Calls the base update first, then fills each field from its overridable function in a fixed
     * order, setting every field on each update.
     */
    override fun updateBinding(data: D) {
        super.updateBinding(data)
        isVisible.value = checkVisible()
        text.value = text()
        backgroundColor.value = backgroundColor()
        textColor.value = textColor()
        iconLeft.value = iconLeft()

    }
}
