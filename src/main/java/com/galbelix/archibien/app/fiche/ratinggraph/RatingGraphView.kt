/*
 * Draws a rating graph with one column per rate, each a stack of MAX_RATE white tiles, plus a
 * yellow dot at the rate's height and yellow lines joining neighbouring dots. Setting rates
 * rebuilds cached tile, dot and line lists from the current size and posts a redraw; onDraw only
 * paints those lists. If the view has no width yet, the build waits for onLayout, which also
 * rebuilds when bounds change. Two binding adapters feed rates to the graph and fill a
 * LinearLayout with equal-width labels.
 */
package com.galbelix.archibien.app.fiche.ratinggraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R

import java.util.concurrent.atomic.AtomicBoolean
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.galbelix.archibien.base.extensions.layoutInflater

class RatingGraphView : View {
    /**
     * Paints and sizes shared by every RatingGraphView; they are read from resources only once, so
     * later contexts with other resources don't change them.
     */
    object Graphics {
        private val setupDone = AtomicBoolean(false)
        var TILE_MARGIN = 0f
        var DOT_RADIUS = 0f
        val DOT_PAINT = Paint()
        val LINE_PAINT = Paint()
        val TILE_PAINT = Paint()

        private fun init(context: Context) {
            TILE_MARGIN = context.resources.getDimensionPixelSize(R.dimen.rating_graph_tile_margin).toFloat()
            DOT_RADIUS = context.resources.getDimensionPixelSize(R.dimen.rating_graph_dot_radius).toFloat()

            DOT_PAINT.color = ContextCompat.getColor(context, R.color.yellow)

            LINE_PAINT.apply {
                strokeWidth = context.resources.getDimensionPixelSize(R.dimen.rating_graph_line_width).toFloat()
                color = ContextCompat.getColor(context, R.color.yellow)
                isAntiAlias = true
            }

            TILE_PAINT.apply {
                color = Color.WHITE
                style = Paint.Style.FILL
            }
        }

        fun initIfNeeded(context: Context) {
            // compareAndSet lets only the first caller run init, even if several views are created
            // at once.
            if (setupDone.compareAndSet(false, true)) {
                init(context)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val MAX_RATE = 5
    }

    private val tiles = mutableListOf<RectF>()
    private val dots = mutableListOf<PointF>()
    private val lines = mutableListOf<Pair<PointF, PointF>>()
    var createUiObjectsOnLayout = false

    var rates: List<Float> = emptyList()
        set(value) {
            field = value
            createUiObjects()
            postInvalidate()
        }

    init {
        Graphics.initIfNeeded(context)
    }

    private fun createUiObjects() {
        if (width == 0) { // This means view was not laid out yet.
            // onLayout sees this flag and rebuilds once a real size is known.
            createUiObjectsOnLayout = true
            return
        }

        tiles.clear()
        dots.clear()
        lines.clear()

        // Nothing to draw without rates
        if (rates.isEmpty()) {
            return
        }

        // Integer division: width 500 with 3 rates gives 166 px columns and leaves 2 px unused on
        // the right; height 250 gives 50 px tiles.
        val tileWidth = width / rates.size
        val tileHeight = height / MAX_RATE

        // Half the margin comes off each side of a tile, so adjacent tiles end up a full margin
        // apart.
        val margin = Graphics.TILE_MARGIN / 2f

        var previousDotCenter: PointF? = null

        rates.forEachIndexed { tileIndex, rate ->
            val left = tileIndex * tileWidth.toFloat()
            val right = tileIndex * tileWidth.toFloat() + tileWidth
            val centerX = left + tileWidth / 2f
            val bottom = height.toFloat()
            // Y grows downward, so with 50 px tiles and height 250 a rate of 3.5 puts the dot at
            // 250 - 175 = 75; rate 0 sits on the bottom edge.
            val centerY = bottom - (rate * tileHeight)

            //tiles
            repeat(MAX_RATE) { tileNumber ->
                // tile grid
                val tileTop = (tileHeight * tileNumber).toFloat()
                val tileBottom = tileTop + tileHeight
                val tileRect = RectF(left + margin, tileTop + margin, right - margin, tileBottom - margin)
                tiles.add(tileRect)
            }


            // dots
            val currentDotCenter = PointF(centerX, centerY)
            dots.add(currentDotCenter)

            // line
            if (previousDotCenter != null) {
                // The previous point is copied here, while the current point object is shared with
                // the dots list.
                lines.add(Pair(PointF(previousDotCenter!!.x, previousDotCenter!!.y), currentDotCenter))
            }

            previousDotCenter = currentDotCenter
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Tiles, then lines, then dots, so the dots cover the line ends.
        tiles.forEach { tile ->
            canvas.drawRect(tile, Graphics.TILE_PAINT)
        }
        lines.forEach { line ->
            canvas.drawLine(line.first.x, line.first.y, line.second.x, line.second.y, Graphics.LINE_PAINT)
        }
        dots.forEach { dot ->
            canvas.drawCircle(dot.x, dot.y, Graphics.DOT_RADIUS, Graphics.DOT_PAINT)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilds when a build was deferred for lack of size or when the bounds changed.
        if (createUiObjectsOnLayout || changed) {
            createUiObjects()
        }
    }
}


/**
 * A null list keeps the existing children; otherwise they are replaced by one centered TextView
 * per label, each with zero width and weight 1 so all share the row equally.
 */
@BindingAdapter("labels")
fun LinearLayout.setLabels(labelList: List<String>?) {
    labelList?.let {
        removeAllViews()
        labelList.forEach { label ->
            val textView = context.layoutInflater().inflate(R.layout.widget_textview_small_title_grey, null) as TextView
            textView.text = label
            textView.gravity = Gravity.CENTER
            addView(textView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

/**
 * A null list is ignored; otherwise the rates setter rebuilds the shapes and posts a redraw.
 */
@BindingAdapter("rates")
fun RatingGraphView.setRates(rates: List<Float>?) {
    rates?.let {
        this.rates = rates
    }
}
