/*
 * Holds star-rating display state for bindings. updateBinding pushes rating, colour and style into
 * LiveData, and the wording and shown flag follow rating. The styling hooks default to null or
 * false.
 */
package com.galbelix.archibien.common.viewmodel.delegates

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.widget.FiveStarsView.Size
import com.galbelix.archibien.base.widget.FiveStarsView.Style

open class StarRatingVMDelegate(
    context: Context,
    visibility: Visibility = Visibility.RATED,
) : BaseVMDelegate(context) {

    val rating = MutableLiveData<Float?>()
    var starSize = Size.SMALL
    val starStyle = MutableLiveData<Style>()
    /**
     * This val and the other hook-derived vals below are read once at construction and are never
     * refreshed.
     */
    val ratingBubbleBackground = ratingBubbleBackground()
    val starColor = MutableLiveData<Int?>()
    val ratingTextBubbleColor = ratingBubbleTextColor()
    val ratingWording = rating.map { "- " + ReadableFormat.formatRatingWording(context, it) }
    val ratingWordingVisibility = ratingWordingVisibility()

    val shouldBeShown = rating.map {
        // FORCE_SHOW gives true and FORCE_HIDE gives false. RATED gives true only for a non-null
        // rating, so 4.5 gives true and null gives false.
        visibility == Visibility.FORCE_SHOW || (visibility == Visibility.RATED && it != null)
    }

    open fun updateBinding(
        rate: Float?,
        color: Int? = null,
        style: Style = Style.REGULAR
    ) {
        rating.value = rate
        // A null color falls back to starColor(), which itself returns null unless overridden.
        starColor.value = color ?: starColor()
        starStyle.value = style
    }

    open fun ratingBubbleBackground(): Drawable? = null
    open fun ratingBubbleTextColor(): Int? = null
    open fun ratingWordingVisibility(): Boolean = false
    open fun starColor(): Int? = null

    enum class Visibility {
        FORCE_SHOW, FORCE_HIDE, RATED
    }
}
