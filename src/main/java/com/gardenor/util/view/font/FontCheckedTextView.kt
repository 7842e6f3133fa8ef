/*
 * A checked text view that shares the font, underline and foreground handling of FontButton. The
 * constructors all go through init: ForegroundCompat setup first, then the customTypeface
 * attribute through initFont, then the underlined attribute, and finally the text is set again so
 * a span can be added. setText adds an UnderlineSpan over the whole text whenever _underlined is
 * set, and the underlined setter changes that flag and sends the current text back through
 * setText. Drawing, drawable state, hotspot, layout and size callbacks call super first and then
 * ForegroundCompat.
 */
package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.gardenor.util.R
import com.gardenor.util.view.ForegroundCompat

open class FontCheckedTextView: AppCompatCheckedTextView {
    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Defaults to the platform checked text view style, so theme values for the custom
        // attributes are picked up.
        init(attrs, android.R.attr.checkedTextViewStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr, 0)
    }

    override fun draw(canvas: Canvas) {
        // After super, so the foreground is drawn over the view's content.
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

    /**
     * Flag consulted by setText; init writes it without the setter so no rebuild runs during
     * construction.
     */
    private var _underlined: Boolean = false
    /**
     * The span added by the latest underlined setText, kept so that object can be taken off again.
     */
    private var underlineSpan: UnderlineSpan? = null
    var underlined: Boolean
        get() = _underlined
        set(value) {
            // Skips the text rebuild when the value does not change.
            if (value != _underlined) {
                _underlined = value
                val text = text.let {
                    // For false, the stored span is stripped first and setText then leaves the
                    // text as is; for true, setText receives the plain text and wraps it with a
                    // new span.
                    if (!value) {
                        val spannable = SpannableString.valueOf(it)
                        spannable.removeSpan(underlineSpan)
                        spannable
                    }
                    else {
                        it
                    }
                }
                setText(text)
            }
        }

    fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        ForegroundCompat.init(this, attrs, defStyleAttr, defStyleRes)
        initFont(attrs, defStyleAttr)

        // Uses the FontTextView styleable, the same one initFont reads for the typeface.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0)
        this._underlined = array.getBoolean(R.styleable.FontTextView_underlined, false)
        array.recycle()

        // The superclass constructor may already have set XML text without a span, so it is set
        // again now that the flag is known.
        if (_underlined && text != null) {
            setText(text)
        }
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
        setTypefaceFromAssets(path)
    }

    override fun setForeground(drawable: Drawable?) {
        ForegroundCompat.setForeground(this, drawable)
    }

    override fun setForegroundGravity(foregroundGravity: Int) {
        ForegroundCompat.setForegroundGravity(this, foregroundGravity)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // An underlined view stores its text as a SpannableString with one span over all of it,
        // e.g. "Daily" is covered from 0 to 5; null text stays null.
        super.setText(text?.let {
            if (_underlined) {
                SpannableString.valueOf(it)?.apply {
                    underlineSpan = UnderlineSpan()
                    setSpan(underlineSpan, 0, it.length, 0)
                }
            }
            else {
                text
            }
        }, type)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Gives ForegroundCompat the superclass result so it can add its own drawable to the
        // check.
        return ForegroundCompat.verifyDrawable(this, super.verifyDrawable(who), who)
    }
}
