/*
 * Binding adapter that sets a NumberBubbleTextView's background and text color; both attributes
 * must be bound, and a null value keeps the view's current one.
 */
@file:JvmName("NumberBubbleTextViewKt")

package com.galbelix.archibien.base.widget

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter

@BindingAdapter("background", "textColor")
fun setRating(view: NumberBubbleTextView, background: Drawable?, textColor: Int?) {
    if (background != null) {
        view.background = background
    }
    if (textColor != null) {
        view.setTextColor(textColor)
    }
}
