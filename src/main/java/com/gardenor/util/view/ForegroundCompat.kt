/*
 * Draws a drawable on top of a view and keeps it in step with the view's state, touch hotspot,
 * layout and invalidation, for views that forward their callbacks here. All per-view data lives in
 * a ForegroundInfo kept as the view's tag; it is created on first access, and any tag that is not
 * a ForegroundInfo is replaced. init reads the drawable, gravity and padding mode from the
 * ForegroundLayout styleable. setForeground makes the view the drawable's callback, so
 * verifyDrawable must then accept that drawable. onLayout and onSizeChanged only mark the bounds
 * as stale, and draw recomputes them once on its next call.
 */
package com.gardenor.util.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.gardenor.util.R

// The foreground state of a view is kept in its tag.
private val View.foregroundInfo: ForegroundInfo
    get() = tag as? ForegroundInfo ?: ForegroundInfo().also { tag = it }

/**
 * Provides a compatibility implementation of the foreground drawable and related methods.
 */
internal object ForegroundCompat {

    /**
     * Recomputes bounds only while boundsChanged is set and reuses the two Rects in
     * ForegroundInfo. With insidePadding true the container is the whole view; otherwise it is
     * inset by the padding. For example, a 200x100 view with 10 px padding on each side gives
     * selfBounds (10,10,190,90). Gravity.apply then places the drawable's intrinsic size inside
     * that container, and with FILL the overlay equals selfBounds.
     */
    fun draw(view: View, canvas: Canvas) {
        view.foregroundInfo.drawable?.let { foreground ->
            if (view.foregroundInfo.boundsChanged) {
                view.foregroundInfo.boundsChanged = false
                val selfBounds = view.foregroundInfo.selfBounds
                val overlayBounds = view.foregroundInfo.overlayBounds
                val w = view.right - view.left
                val h = view.bottom - view.top
                if (view.foregroundInfo.insidePadding) {
                    selfBounds.set(0, 0, w, h)
                } else {
                    selfBounds.set(
                        view.paddingLeft,
                        view.paddingTop,
                        w - view.paddingRight,
                        h - view.paddingBottom
                    )
                }
                Gravity.apply(
                    view.foregroundInfo.gravity,
                    foreground.intrinsicWidth,
                    foreground.intrinsicHeight,
                    selfBounds,
                    overlayBounds
                )
                foreground.bounds = overlayBounds
            }
            foreground.draw(canvas)
        }
    }

    fun drawableHotspotChanged(view: View, x: Float, y: Float) {
        view.foregroundInfo.drawable?.setHotspot(x, y)
    }

    fun drawableStateChanged(view: View) {
        if (view.foregroundInfo.drawable?.isStateful == true) {
            view.foregroundInfo.drawable?.state = view.drawableState
        }
    }

    fun getForeground(view: View) = view.foregroundInfo.drawable

    fun getForegroundGravity(view: View) = view.foregroundInfo.gravity

    fun jumpDrawablesToCurrentState(view: View) {
        view.foregroundInfo.drawable?.jumpToCurrentState()
    }

    fun onLayout(view: View, changed: Boolean) {
        // The flag is ORed, not assigned, so a later pass with changed false cannot clear a
        // recompute still pending before draw runs.
        view.foregroundInfo.boundsChanged = view.foregroundInfo.boundsChanged or changed
    }

    fun onSizeChanged(view: View) {
        view.foregroundInfo.boundsChanged = true
    }

    fun setForeground(view: View, foreground: Drawable?) {
        if (foreground != view.foregroundInfo.drawable) {
            view.foregroundInfo.run {
                // Detaches the old drawable so its invalidations and scheduled frames no longer
                // reach this view.
                this.drawable?.let {
                    it.callback = null
                    view.unscheduleDrawable(it)
                }
                this.drawable = foreground

                if (foreground != null) {
                    // Clears willNotDraw so that draw, and with it the foreground, runs even when
                    // the layout has no background.
                    view.setWillNotDraw(false)
                    foreground.callback = view
                    if (foreground.isStateful) {
                        foreground.state = view.drawableState
                    }
                    if (gravity == Gravity.FILL) {
                        val padding = Rect().also { foreground.getPadding(it) }
                    }
                } else {
                    view.setWillNotDraw(true)
                }
                view.requestLayout()
                view.invalidate()
            }
        }
    }

    fun setForegroundGravity(view: View, gravity: Int) {
        if (view.foregroundInfo.gravity != gravity) {
            @Suppress("NAME_SHADOWING")
            var gravity = gravity
            // Fills in any missing axis: no horizontal bits adds START and no vertical bits adds
            // TOP, so BOTTOM alone is stored as BOTTOM|START.
            if (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                gravity = gravity or Gravity.START
            }

            if (gravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                gravity = gravity or Gravity.TOP
            }

            view.foregroundInfo.gravity = gravity
            if (view.foregroundInfo.gravity == Gravity.FILL && view.foregroundInfo.drawable != null) {
                val padding = Rect().also { view.foregroundInfo.drawable?.getPadding(it) }
            }

            view.requestLayout()
        }
    }

    fun verifyDrawable(view: View, superResult: Boolean, who: Drawable?) =
        superResult || who == view.foregroundInfo.drawable

    @JvmOverloads
    fun init(view: View, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val context = view.context ?: return

        context.obtainStyledAttributes(
            attrs,
            R.styleable.ForegroundLayout,
            defStyleAttr,
            defStyleRes
        ).apply {
            view.foregroundInfo.gravity = getInt(R.styleable.ForegroundLayout_android_foregroundGravity, view.foregroundInfo.gravity)
            getDrawable(R.styleable.ForegroundLayout_android_foreground)?.let {
                setForeground(view, it)
            }
            view.foregroundInfo.insidePadding = getBoolean(R.styleable.ForegroundLayout_foregroundInsidePadding, true)

            // Releases the TypedArray, so it must come after every read from it.
            recycle()
        }
    }
}
