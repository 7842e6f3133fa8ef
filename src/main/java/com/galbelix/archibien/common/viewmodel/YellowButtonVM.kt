/*
 * Derives a button's main text, second line and icon from the inherited data stream, and
 * recomputes each through a subclass method whenever data emits.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class YellowButtonVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    /**
     * These references dispatch virtually, so subclass overrides, including getIconDrawable, take
     * effect here.
     */
    val buttonText: LiveData<String?> = data.map(::getButtonText)
    val secondLineText: LiveData<String?> = data.map(::getSecondLineText)
    val iconDrawable: LiveData<Drawable?> = data.map(::getIconDrawable)

    abstract fun getButtonText(data: D): String?
    abstract fun getSecondLineText(data: D): String?
    /** The button's icon; none unless a subclass gives one. */
    open fun getIconDrawable(data: D): Drawable? = null
}
