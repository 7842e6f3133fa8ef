/*
 * Subclass of the shared star-rating delegate that gives its own rating bubble background, bubble
 * text colour and star colour, each loaded from app resources through the inherited context.
 */
package com.galbelix.archibien.app.myallocine.common.starrating

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

/**
 * The visibility argument goes to the parent unchanged; only the three styling hooks are
 * overridden here.
 */
open class MACStarRatingVMDelegate(context: Context, forceToShow: StarRatingVMDelegate.Visibility) : StarRatingVMDelegate(context, forceToShow) {
    override fun ratingBubbleBackground(): Drawable? =
            ContextCompat.getDrawable(context, R.drawable.dark_grey_rounded)

    override fun ratingBubbleTextColor(): Int? =
            ContextCompat.getColor(context, R.color.white_text)

    override fun starColor(): Int? = ContextCompat.getColor(context, R.color.blue_star)
}
