/*
 * Maps one data value of type D onto an error screen's image, caption, details and two buttons.
 * The five LiveData fields are derived from the base class's data stream through the abstract
 * getters, so they follow each new value. The two click actions are plain fields that are set in
 * updateBinding. Subclasses supply all seven abstract functions.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class ShowtimeErrorVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    val image: LiveData<Drawable?> = data.map { image(it) }
    val caption: LiveData<String?> = data.map { caption(it) }
    val details: LiveData<String?> = data.map { details(it) }
    val firstButtonText: LiveData<String?> = data.map { firstButtonText(it) }
    val secondButtonText: LiveData<String?> = data.map { secondButtonText(it) }

    /**
     * Both actions stay null until the first updateBinding; they are not LiveData, so observers
     * are not told when they change.
     */
    var firstClickAction: Action? = null
    var secondClickAction: Action? = null

    abstract fun image(data: D): Drawable?
    abstract fun caption(data: D): String?
    abstract fun details(data: D): String?

    abstract fun firstButtonText(data: D): String?
    abstract fun extractFirstClickAction(data: D): Action?
    abstract fun secondButtonText(data: D): String?
    abstract fun extractSecondClickAction(data: D): Action?

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        // Set after the base update, so both actions come from the same data value as the bound
        // labels.
        firstClickAction = extractFirstClickAction(data)
        secondClickAction = extractSecondClickAction(data)
    }

}
