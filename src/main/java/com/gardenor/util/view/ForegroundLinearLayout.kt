/*
 * A LinearLayout that draws a foreground drawable by routing its drawing, state, hotspot, layout
 * and size callbacks to ForegroundCompat, which keeps the per-view data in the view's tag. Each
 * constructor passes its attributes and style values to init, so a foreground, gravity and padding
 * mode set in XML are read once, at construction. Each callback override calls super first and
 * ForegroundCompat second. setForeground and setForegroundGravity do not call the platform
 * versions.
 */
package com.gardenor.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * LinearLayout with foreground drawable compat implementation.
 */
open class ForegroundLinearLayout : LinearLayout {
    constructor(context: Context): super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        ForegroundCompat.init(
            view = this,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            defStyleRes = defStyleRes
        )
    }

    /**
     * Drawing after super.draw puts the foreground above the background and the children.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        ForegroundCompat.draw(this, canvas)
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)

        ForegroundCompat.drawableHotspotChanged(this, x, y)
    }

    public override fun drawableStateChanged() {
        super.drawableStateChanged()

        ForegroundCompat.drawableStateChanged(this)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()

        ForegroundCompat.jumpDrawablesToCurrentState(this)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // This only flags the bounds for a recompute; the new bounds are applied on the next draw.
        ForegroundCompat.onLayout(this, changed)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        ForegroundCompat.onSizeChanged(this)
    }

    override fun setForeground(foreground: Drawable?) {
        ForegroundCompat.setForeground(this, foreground)
    }

    override fun setForegroundGravity(gravity: Int) {
        ForegroundCompat.setForegroundGravity(this, gravity)
    }

    /**
     * Adds the foreground to the drawables super accepts, so invalidations from it redraw this
     * layout.
     */
    public override fun verifyDrawable(who: Drawable): Boolean {
        return ForegroundCompat.verifyDrawable(this, super.verifyDrawable(who), who)
    }
}
