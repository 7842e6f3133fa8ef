/*
 * Adds a foreground drawable and an optional whole-text underline to AppCompatTextView. Every
 * constructor ends in init, which sets up ForegroundCompat and the font, then reads the underlined
 * attribute. Drawing, layout, size, state and hotspot callbacks call super first and then forward
 * to ForegroundCompat. Underlining happens in setText, and the underlined property re-sets the
 * text to add or remove the span.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.gardenor.util.R
import com.gardenor.util.view.ForegroundCompat

open class FontTextView : AppCompatTextView {
    /**
     * Backing flag checked by setText; it stays false until init reads the attribute, so text set
     * earlier is not underlined.
     */
    private var _underlined = false
    /**
     * The span that setText last attached, kept so the underlined setter can remove that exact
     * span.
     */
    private var underlineSpan: UnderlineSpan? = null

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, android.R.attr.textViewStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr, 0)
    }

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

    fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        ForegroundCompat.init(this, attrs, defStyleAttr, defStyleRes)
        initFont(attrs, defStyleAttr)

        val a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0)
        _underlined = a.getBoolean(R.styleable.FontTextView_underlined, false)
        a.recycle()
        // The attribute is read after any text has already been set, so assigning text to itself
        // sends it through setText again to add the span.
        if (_underlined && text != null) {
            text = text
        }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        ForegroundCompat.jumpDrawablesToCurrentState(this)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ForegroundCompat.onLayout(this, changed)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ForegroundCompat.onSizeChanged(this)
    }

    fun setCustomTypeface(path: String) {
        setTypefaceFromAssets(path)
    }

    override fun setForeground(foreground: Drawable?) {
        ForegroundCompat.setForeground(this, foreground)
    }

    override fun setForegroundGravity(foregroundGravity: Int) {
        ForegroundCompat.setForegroundGravity(this, foregroundGravity)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Copies the text into a SpannableString and spans it from 0 to its length, so "Hi" gets
        // one underline over 0..2; null text passes through unchanged.
        val t = if (_underlined) (text?.let { SpannableString.valueOf(it) })?.apply {
            underlineSpan = UnderlineSpan()
            setSpan(underlineSpan, 0, length, 0)
        } else text
        super.setText(t, type)
    }


    var underlined: Boolean
        get() = _underlined
        set(underlined) {
            // Only a real change does anything: turning off strips the stored span from a copy of
            // the current text, and turning on re-sets the text so setText adds a fresh span.
            if (underlined != _underlined) {
                _underlined = underlined
                var text: CharSequence? = text
                if (!underlined) {
                    val s = SpannableString.valueOf(text!!)
                    s.removeSpan(underlineSpan)
                    text = s
                }
                setText(text)
            }
        }

    public override fun verifyDrawable(who: Drawable): Boolean {
        return ForegroundCompat.verifyDrawable(this, super.verifyDrawable(who), who)
    }
}
