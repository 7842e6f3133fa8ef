/*
 * An EditText that reports taps on one chosen compound drawable. The caller picks the drawable
 * position and a callback with setOnDrawableClicked. onTouchEvent then consumes every touch whose
 * x lies within that drawable's width from the view's right edge. It marks a press on ACTION_DOWN
 * and fires the callback on the next ACTION_UP over the same area. Touches elsewhere, and all
 * touches while no position is set, go to the normal EditText handling.
 */
package com.galbelix.archibien.base.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EditTextDrawableClickable : EditText {
    /**
     * Its index selects the entry of compoundDrawables whose width sets the hit area.
     */
    var listenedPosition: DrawablePosition? = null
    var onDrawableClickListener: OnDrawableClick? = null
    /**
     * Set by a press over the drawable and cleared once the callback fires, so a release over the
     * drawable with no earlier press there fires nothing.
     */
    var hasClickedOnDrawable: Boolean = false

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pos = listenedPosition
        if (pos != null) {
            var shouldConsume = false
            // Touches over the listened drawable are consumed and reported on release
            if (event.x >= (width - compoundDrawables[pos.index].bounds.width())) {
                shouldConsume = true
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hasClickedOnDrawable = true
                }

                if (event.action == MotionEvent.ACTION_UP && hasClickedOnDrawable) {
                    onDrawableClickListener?.apply {
                        onDrawableClick(pos)
                    }
                    hasClickedOnDrawable = false
                }
            }

            return if (shouldConsume) {
                true
            } else super.onTouchEvent(event)
        } else {
            return super.onTouchEvent(event)
        }
    }

    fun setOnDrawableClicked(position: DrawablePosition, onDrawableClick: OnDrawableClick) {
        this.listenedPosition = position
        this.onDrawableClickListener = onDrawableClick
    }
}
