/*
 * Draws a five-star rating by stacking a grey star strip under a coloured copy held in a
 * CroppedImageView, whose ratioToCrop is set to rating / 5. The style, size and currentRating
 * setters redraw only when the value really changes, and nothing is drawn until both size and
 * currentRating are non-null. When a rating listener is set, touches and drags map the finger's x
 * position to a half-step rating. That rating flows through the currentRating setter into
 * updateRating and then to the listener as a RatingValues value.
 */
package com.galbelix.archibien.base.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.stats.model.app.RatingValues

@Deprecated("Use FiveStarsView2 instead")
@StabilityInferred(parameters = 0)
class FiveStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    /**
     * Applied to the coloured strip only at the next redraw, because changing it alone triggers
     * none.
     */
    var color: Int = ContextCompat.getColor(context, R.color.yellow)
    var background: ImageView
    var foreground: CroppedImageView

    var style: Style = Style.REGULAR
        set(value) {
            if (field != value) {
                field = value
                updateRating()
            }
        }
    var size: Size? = null
        set(value) {
            if (field != value) {
                field = value
                updateRating()
            }
        }
    /**
     * Read on the five-star scale: dividing by 5 turns it into the crop ratio, so 2.5 shows half
     * of the coloured strip.
     */
    var currentRating: Float? = null
        set(value) {
            if (field != value) {
                field = value
                updateRating()
            }
        }

    var onRatingChangedListener: OnRatingChanged? = null

    enum class Size {
        SMALL,
        MEDIUM,
        BIG
    }

    enum class Style {
        REGULAR,
        DARK
    }

    /**
     * The foreground is added after the background so it draws on top, and both are centred with
     * wrapped height so the two strips overlap.
     */
    init {
        background = ImageView(context)
        foreground = CroppedImageView(context)
        foreground.scaleType = ImageView.ScaleType.MATRIX
        addView(background)
        addView(foreground)
        background.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        foreground.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        (background.layoutParams as LayoutParams).gravity = Gravity.CENTER
        (foreground.layoutParams as LayoutParams).gravity = Gravity.CENTER
        setOnTouchListener(this)
    }

    private fun getColoredStar(@ColorInt color: Int): Drawable {
        val star = getResourcesStar()
        star.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        return star
    }

    /**
     * In REGULAR style the drawable keeps its resource colours, and only DARK tints it grey.
     */
    private fun getGreyStar(): Drawable {
        val star = getResourcesStar()
        if (style == Style.DARK) {
            star.setColorFilter(ContextCompat.getColor(context, R.color.grey_88), PorterDuff.Mode.SRC_IN)
        }
        return star
    }

    private fun getResourcesStar(): Drawable {
        val drawableRes = when (size) {
            null, Size.SMALL -> R.drawable.stars_empty_regular_small
            Size.MEDIUM -> R.drawable.stars_empty_regular_medium
            Size.BIG -> R.drawable.stars_empty_regular_big
        }
        // mutate() gives each copy its own state, so a colour filter set here does not tint other
        // users of the same resource drawable.
        return ContextCompat.getDrawable(context, drawableRes)!!.mutate()
    }

    private fun updateRating() {
        if (size != null && currentRating != null) {
            background.setImageDrawable(getGreyStar())
            foreground.ratioToCrop = currentRating!! / 5
            foreground.setImageDrawable(getColoredStar(color))
            foreground.requestLayout()
            // The listener hears every redraw that has a rating, including ones set in code or
            // caused by size or style changes, but only when RatingValues.fromFloat returns
            // non-null.
            onRatingChangedListener?.let {
                RatingValues.fromFloat(currentRating!!)?.let { ratingEnum ->
                    it.onRatingChanged(this, ratingEnum)
                }
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // With no listener set, touches are not consumed, so the view cannot be changed by touch.
        if (onRatingChangedListener != null && (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)) {
            // Example: on a view 200 wide, x = 130 gives 0.65, and multiplying by 5 gives 3.25 for
            // roundToHalf. The rounded result is then clamped to 0.5..5, which also covers drags
            // past either edge.
            val newValue: Float = event.x / v.width.toFloat()
            currentRating = Math.min(5f, Math.max(0.5f, RatingValues.roundToHalf(newValue * 5)))
            return true
        }
        return false
    }

    interface OnRatingChanged {
        fun onRatingChanged(view: FiveStarsView, rating: RatingValues)
    }
}
