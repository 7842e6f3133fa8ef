/*
 * An edit text that gets its typeface from an asset file and can draw a foreground drawable
 * through ForegroundCompat. Unlike the other Font widgets, it has no underline support. Each
 * constructor runs init, which sets up ForegroundCompat first and then applies the customTypeface
 * attribute through initFont. The drawing and drawable-state overrides call super first and then
 * ForegroundCompat, and setForeground and setForegroundGravity go to ForegroundCompat instead of
 * super.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import com.gardenor.util.view.ForegroundCompat

open class FontEditText: AppCompatEditText {
    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The AppCompat edit text style is the default, so theme values for customTypeface apply
        // when the layout does not set it.
        init(attrs, R.attr.editTextStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    override fun draw(canvas: Canvas) {
        // Runs after super, so whatever ForegroundCompat draws lands on top of the text.
        super.draw(canvas)
        ForegroundCompat.draw(this, canvas)
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        ForegroundCompat.drawableHotspotChanged(this, x, y)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        ForegroundCompat.drawableStateChanged(this)
    }

    fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // The foreground is set up before the typeface is applied.
        ForegroundCompat.init(this, attrs, defStyleAttr, defStyleRes)
        initFont(attrs, defStyleAttr)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        ForegroundCompat.jumpDrawablesToCurrentState(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ForegroundCompat.onLayout(this, changed)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ForegroundCompat.onSizeChanged(this)
    }

    fun setCustomTypeface(path: String) {
        // Applies the font only when the asset loads, and otherwise keeps the current typeface.
        setTypefaceFromAssets(path)
    }

    override fun setForeground(drawable: Drawable?) {
        // Does not call super, so the foreground is held and drawn only by ForegroundCompat.
        ForegroundCompat.setForeground(this, drawable)
    }

    override fun setForegroundGravity(foregroundGravity: Int) {
        ForegroundCompat.setForegroundGravity(this, foregroundGravity)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // The superclass result is passed in so ForegroundCompat can also accept its own
        // foreground drawable.
        return ForegroundCompat.verifyDrawable(this, super.verifyDrawable(who), who)
    }
}
