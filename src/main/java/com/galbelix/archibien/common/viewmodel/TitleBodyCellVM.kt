/*
 * Cell view model deriving a title, a body and two visibility flags from each data emission;
 * subclasses supply title and body and may override the rest.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class TitleBodyCellVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    val title: LiveData<String?> = data.map { title(it) }
    val body: LiveData<String?> = data.map { body(it) }
    val bodyVisible: LiveData<Boolean> = data.map { bodyVisible(it) }
    val trailerVisible: LiveData<Boolean> = data.map { trailerVisible(it) }
    abstract fun title(data: D): String?
    abstract fun body(data: D): String?

    open fun trailerClickAction(): Action? = null

    /**
     * Both click actions default to null; body and trailer default to visible, and the body to
     * three minimum lines.
     */
    open fun notSeenClickAction(): Action? = null

    open fun bodyVisible(data: D): Boolean = true

    open fun trailerVisible(data: D): Boolean = true

    open fun bodyMinLines() = 3
}
