/*
 * Data-binding adapters that push layout attributes into a FiveStarsView2: colors and rating
 * through one adapter, which accepts any subset of them, and the rating listener through another.
 */
@file:JvmName("FiveStarsView2Kt")

package com.galbelix.archibien.base.widget

import androidx.databinding.BindingAdapter

@BindingAdapter(
    value = ["rating", "color", "emptyColor"], requireAll = false
)
fun setRating(view: FiveStarsView2, rating: Float?, color: Int?, emptyColor: Int? = null) {
    if (color != null) {
        view.color = color
    }

    if (emptyColor != null) {
        view.emptyColor = emptyColor
    }

    // Colors are assigned first so the rating setter retints the foreground stars with the new
    // color; a null rating becomes 0.
    view.currentRating = rating ?: 0f
}

@BindingAdapter("ratingChangedListener")
fun setRatingChangedListener(
    fiveStarsView: FiveStarsView2,
    onRatingChangedListener: FiveStarsView2.OnRatingChangedListener
) {
    fiveStarsView.onRatingChangedListener = onRatingChangedListener
}
