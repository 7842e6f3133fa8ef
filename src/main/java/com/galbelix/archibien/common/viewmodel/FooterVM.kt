/*
 * Abstract footer view model with a left label and icon, and a right label, sub-label and button.
 * Subclasses supply each piece from the bound value D through the hooks. The cell click action
 * comes from the subclass's clickAction property, not from the data.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * The bindings read the mapped properties as MutableLiveData (what map returns at run time).
 * Every display property is mapped from data, so each new value recomputes all labels, colors and
 * drawables through the abstract hooks.
 */
abstract class FooterVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    var isAlerted = false

    abstract fun leftLabel(data: D): String?
    abstract fun leftIcon(data: D): Drawable?

    abstract fun rightLabel(data: D): String?
    abstract fun rightSubLabel(data: D): String?
    abstract fun rightButtonLabel(data: D): SpannableString?
    open fun rightButtonBackgroundDrawable(data: D) : Drawable? = null
    abstract fun rightButtonDrawable(data: D): Drawable?

    abstract val clickAction: Action?


    abstract fun rightButtonTextColor(data: D): Int

    /**
     * Nullable, unlike rightButtonTextColor, so a subclass can leave the background color unset.
     */
    abstract fun rightButtonBackgroundColor(data: D): Int?

    override fun updateCellClickAction(): Action? {
        return clickAction
    }

    /**
     * These casts run in property initializers, so a LiveData of another type would throw
     * ClassCastException while the view model is being constructed.
     */
    val leftLabel = Transformations.map(data) { leftLabel(it) } as MutableLiveData<String?>
    val leftIcon = Transformations.map(data) { leftIcon(it) } as MutableLiveData<Drawable?>
    val rightLabel = Transformations.map(data) { rightLabel(it) } as MutableLiveData<String?>
    val rightSubLabel = Transformations.map(data) { rightSubLabel(it) } as MutableLiveData<String?>
    val rightButtonLabel = Transformations.map(data) { rightButtonLabel(it) } as MutableLiveData<SpannableString?>
    val rightButtonTextColor = Transformations.map(data) { rightButtonTextColor(it) } as MutableLiveData<Int>
    val rightButtonBackgroundColor = Transformations.map(data) { rightButtonBackgroundColor(it) } as MutableLiveData<Int?>
    val buttonDrawable = Transformations.map(data) { rightButtonDrawable(it) } as MutableLiveData<Drawable?>
    /**
     * Left as plain LiveData, unlike the others. Because the default hook returns null, the
     * background drawable stays null unless a subclass overrides rightButtonBackgroundDrawable.
     */
    val buttonBackgroudDrawable = Transformations.map(data) { rightButtonBackgroundDrawable(it) }
}
