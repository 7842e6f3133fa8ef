/*
 * Draws a square view with one round-capped arc that starts at the top and sweeps in proportion to
 * progress, read as a percent. XML attributes seed progress and colour, and onMeasure fixes the
 * size and the arc bounds. Setting progress redraws the view, which lets an animator drive it.
 */
package com.galbelix.archibien.base.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galbelix.archibien.R

class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Percent: 25 gives a sweep of 360 * 25 / 100 = 90 degrees. The invalidate makes each animated
     * value show up.
     */
    var progress: Float = 0.0f
        set(value) {
            field = value
            invalidate()
        }
    private var strokeWidth = 0.0f
    /**
     * Read only when strokePaint is built; later changes must also set strokePaint.color, as
     * setProgressColor does.
     */
    var strokeColor: Int = Color.YELLOW

    private val margin = 15f
    private val startAngle = -90
    private val rectF = RectF()

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0).apply {
            try {
                // Indexes follow the styleable's attribute order, 1 for progress and 0 for colour;
                // a missing attribute keeps the default.
                progress = getFloat(1, progress)
                strokeColor = getInt(0, strokeColor)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Declared after init, so the paint takes the colour already read from XML. Building it also
     * loads the stroke width into the field that onMeasure uses for the arc bounds.
     */
    var strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = strokeColor
        style = Paint.Style.STROKE
        this@CircleProgressBar.strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stroke_width).toFloat()
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(rectF, startAngle.toFloat(), (360 * progress) / 100, false, strokePaint)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val parentWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The smaller side wins so the view is square: a 400x300 spec gives 300x300.
        val size = parentWidth.coerceAtMost(parentHeight)
        setMeasuredDimension(size, size)
        // Insets the arc box by half of margin plus stroke width on every side. With a 9px stroke
        // that is 12, so for size 300 the box runs from 12 to 288.
        rectF[(margin + strokeWidth) / 2, (margin + strokeWidth) / 2, size - ((margin + strokeWidth) / 2)] =
            size - ((margin + strokeWidth) / 2)
    }
}
