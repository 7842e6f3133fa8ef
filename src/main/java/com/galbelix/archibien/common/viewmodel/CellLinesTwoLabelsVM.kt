/*
 * Base view model for a cell with two text labels. Subclasses turn each item into a left and a
 * right string and a visibility flag, and may also supply click actions. The labels are pushed in
 * updateBinding, and visibility is mapped from the inherited data stream.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

@StabilityInferred(parameters = 0)
abstract class CellLinesTwoLabelsVM<D: Any> : SingleAsyncUpdatableBindingVM<D>() {

    val leftLabel = MutableLiveData<String>()
    val rightLabel = MutableLiveData<String>()

    abstract fun leftLabel(data: D) : String?

    abstract fun rightLabel(data: D) : String?

    open fun leftClickAction() : Action? = null

    open fun rightClickAction() : Action? = null

    open fun isVisible(data: D) : Boolean = true

    val isVisible = data.map { this.isVisible(it) }

    override fun updateBinding(data: D) {
        super.updateBinding(data)

        // Labels are set only here, after the base class has handled the item, so they stay unset
        // until the first updateBinding call; a null from a subclass is stored as null.
        leftLabel.value = this.leftLabel(data)
        rightLabel.value = this.rightLabel(data)
    }
}
