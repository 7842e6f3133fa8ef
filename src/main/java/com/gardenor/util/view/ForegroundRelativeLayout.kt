/*
 * A RelativeLayout with the same foreground support: every constructor hands attrs, defStyleAttr
 * and defStyleRes to init, which loads the foreground settings through ForegroundCompat. The
 * overridden draw, state, hotspot, jump, layout and size callbacks run the RelativeLayout behavior
 * first and then update the foreground. setForeground and setForegroundGravity store their values
 * only in the ForegroundInfo held in the tag, not in the platform fields.
 */
package com.gardenor.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * RelativeLayout with foreground drawable compat implementation.
 */
open class ForegroundRelativeLayout : RelativeLayout {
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
     * super.draw paints the background and the children first, so the foreground lands on top.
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

        // Passes changed through, and ForegroundCompat ORs it into the pending flag rather than
        // overwriting it.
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
     * Must report the foreground, or the view would ignore invalidateDrawable calls coming from
     * it.
     */
    public override fun verifyDrawable(who: Drawable): Boolean {
        return ForegroundCompat.verifyDrawable(this, super.verifyDrawable(who), who)
    }
}
