package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * VM for a simple key / value view.
 */
abstract class KeyValueVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    /**
     * Used to return the key.
     */
    abstract fun getKeyText(data: D): String

    /**
     * Used to return the value.
     */
    abstract fun getValueText(data: D): String?

    /**
     * Used to return the icon to display, or null if none.
     */
    open fun getIconDrawable(data: D): Drawable? = null

    /**
     * Each value is recomputed from the data whenever it emits. Subclasses supply the text through
     * the abstract getters.
     */
    val keyText: LiveData<String> = data.map { getKeyText(it) }
    val valueText: LiveData<String?> = data.map { getValueText(it) }

    /**
     * Boolean to know if the view has a value text, or is it considered empty.
     */
    val hasValueText: LiveData<Boolean> = valueText.map { it != null }
    val iconDrawable: LiveData<Drawable?> = data.map { getIconDrawable(it) }
    /**
     * Derived from each iconDrawable value rather than calling getIconDrawable a second time.
     */
    val hasIcon: LiveData<Boolean> = iconDrawable.map { it != null }
}
