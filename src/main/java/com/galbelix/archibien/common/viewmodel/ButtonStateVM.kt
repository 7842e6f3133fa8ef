/*
 * Base for buttons whose colours and text depend on the bound data. Subclasses implement the
 * abstract hooks, and each hook is mapped from data into its own observable value.
 * buttonClickAction defaults to null.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class ButtonStateVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    abstract fun backgroundColor(data: D): Int?
    abstract fun textColor(data: D): Int?
    abstract fun iconColor(data: D): Int?
    abstract fun text(data: D): String?
    open fun buttonClickAction(): Action? = null

    /**
     * Recomputed on each data emission; a null from a hook passes straight through.
     */
    val backgroundColor = data.map { backgroundColor(it) }
    val textColor = data.map { textColor(it) }
    val iconColor = data.map { iconColor(it) }
    val text = data.map { text(it) }
}
