package com.galbelix.archibien.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.galbelix.archibien.R
import com.galbelix.archibien.app.stats.model.app.RatingValues
import kotlin.math.max

class FiveStarsView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnTouchListener {

    /**
     * Color of the filled stars.
     * Defaulted to [R.color.yellow].
     */
    var color = ContextCompat.getColor(context, R.color.yellow)

    /**
     * Color of the empty stars.
     * If [emptyColor] is null, the empty stars keep the drawable's own color.
     *
     */
    var emptyColor: Int? = null

    /**
     * If true, the user can't modify the rating value.
     *
     * i.e: touches
     */
    var blockRating: Boolean = false

    /**
     * Current rating of the view.
     */
    var currentRating: Float? = null
        set(value) {
            // Skipping equal values avoids re-laying out the stars and notifying the listener
            // again for an unchanged rating.
            if (field == value) return
            field = value
            updateRating()
        }

    /**
     * View's colored star views.
     */
    private var foreground: LinearLayout? = null

    /**
     * View's filtered star views.
     */
    private var background: LinearLayout? = null

    /**
     * Notified when the rating changes and when a touch ends.
     */
    var onRatingChangedListener: OnRatingChangedListener? = null

    /**
     * The last touch action registered.
     */
    private var lastTouchAction: Int? = null

    init {
        // Deferred because layoutParams is not yet assigned during construction; its height must
        // be a fixed pixel size, since MATCH_PARENT and WRAP_CONTENT are negative.
        post {
            background = getBaseStars(layoutParams.height).apply {
                emptyColor?.let { color ->
                    children.forEach { (it as ImageView).imageTintList = ColorStateList.valueOf(color) }
                }
            }
            foreground = getBaseStars(layoutParams.height).apply {
                clipChildren = false
                clipToPadding = false
                // Applies any rating set before this block ran, because updateRating skips its
                // changes while foreground is still null.
                layoutParams = LayoutParams(calculateCrop().toInt(), LayoutParams.MATCH_PARENT)
                children.forEach { (it as ImageView).imageTintList = ColorStateList.valueOf(color) }
            }

            // The background is added first so the cropped foreground stars draw over it.
            addView(background)
            addView(foreground)

            setOnTouchListener(this)
        }
    }

    /**
     * Get the number of pixels required to show [currentRating].
     *
     * NB: This method is based on [View.measuredWidth] of the [background],
     * which is measured here first.
     */
    private fun calculateCrop(): Float {
        return if (currentRating != null) {
            // Measured unspecified, so the width is five star sizes: with 40px stars and rating
            // 3.5, 3.5 * 200 / 5 = 140px.
            background?.measure(0, 0)
            currentRating!! * (background?.measuredWidth ?: 0) / 5
        } else {
            0F
        }
    }

    /**
     * Generate base stars.
     */
    private fun getBaseStars(size: Int): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            for (i in 0 until 5) {
                addView(
                    ImageView(context).apply {
                        layoutParams = LayoutParams(size, size)
                        setImageDrawable(context.getDrawable(R.drawable.ic_bam_star))
                    }
                )
            }
        }
    }

    /**
     * Update foreground size, according to the [currentRating].
     */
    private fun updateRating() {
        // A null rating leaves the foreground width unchanged.
        if (currentRating == null) return

        foreground?.layoutParams = LayoutParams(calculateCrop().toInt(), LayoutParams.MATCH_PARENT)
        foreground?.children?.forEach { (it as ImageView).imageTintList = ColorStateList.valueOf(color) }
        onRatingChangedListener?.let {
            // Fires for programmatic changes too; no callback when fromFloat returns null.
            RatingValues.fromFloat(currentRating!!)?.let { rating -> it.onRatingChanged(this, rating) }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false while blocked lets the touch pass on unhandled.
        if (blockRating) return false

        if (event.action == ACTION_DOWN || event.action == ACTION_MOVE) {
            // Touches only change the rating when a listener is set.
            if (onRatingChangedListener != null && (event.action == ACTION_DOWN || event.action == ACTION_MOVE)) {
                // touch position as a fraction of the view width, capped at 1
                val x = event.x / v.width
                // The floor is half a star, so a touch at or left of the edge still rates 0.5.
                currentRating = max(
                    0.5F,
                    RatingValues.roundToHalf(((if (x > 1F) 1F else x) * 5))
                )

                // Consuming ACTION_DOWN is what keeps MOVE and UP events coming to this listener.
                return true
            }
        }
        if (event.action == ACTION_UP) {
            onRatingChangedListener?.onRatingDone()
        }

        lastTouchAction = event.action
        return false
    }

    /**
     * onRatingChanged runs on each accepted rating change; onRatingDone runs on ACTION_UP.
     */
    interface OnRatingChangedListener {

        fun onRatingChanged(view: FiveStarsView2, ratingValues: RatingValues)

        fun onRatingDone()

    }
}
