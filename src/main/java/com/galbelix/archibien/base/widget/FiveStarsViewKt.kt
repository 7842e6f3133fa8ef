/*
 * Data-binding adapters for FiveStarsView: rating, star size and color are bound together, plus
 * separate adapters for the listener and the style, where a null color or style keeps the view's
 * current value.
 */
@file:JvmName("FiveStarsViewKt")

package com.galbelix.archibien.base.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("rating", "starSize", "color")
fun setRating(view: FiveStarsView, rating: Float?, size: FiveStarsView.Size?, color: Int?) {
    if (color != null) {
        view.color = color
    }
    // A null rating is stored as 0, while a null size is passed on as is.
    view.currentRating = rating ?: 0f
    view.size = size
}

@BindingAdapter("ratingChangedListener")
fun setRatingChangedListener(fiveStarsView: FiveStarsView, onRatingChanged: FiveStarsView.OnRatingChanged) {
    fiveStarsView.onRatingChangedListener = onRatingChanged
}

@BindingAdapter("style")
fun setStyle(view: FiveStarsView, style: FiveStarsView.Style?) {
    if (style != null) {
        view.style = style
    }
}
