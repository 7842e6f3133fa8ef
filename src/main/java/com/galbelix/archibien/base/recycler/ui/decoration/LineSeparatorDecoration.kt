/*
 * Draws a horizontal separator under each selected child except the adapter's last item, on top of
 * the item content. Line color, thickness and left inset are given as resource ids and resolved
 * once, on the first draw, using the parent's context. Which view types get a line is delegated to
 * a `ViewTypeSelector`. The secondary constructor registers the given types with it right after
 * construction.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.R
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelectiveDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelector
import java.util.concurrent.atomic.AtomicBoolean

class LineSeparatorDecoration(
    @ColorRes val colorResId: Int = R.color.stroke_color,
    @DimenRes val leftMarginResId: Int = R.dimen.no_space,
    @DimenRes val lineWidthResId: Int = R.dimen.smallest
) : RecyclerView.ItemDecoration(), ViewTypeSelectiveDecoration, DrawingDecoration {

    private val viewTypeSelector = ViewTypeSelector()

    /**
     * Flips to true on the first draw so that resources are resolved only once. Later draws, even
     * in another RecyclerView, reuse the values read first.
     */
    val setupDone = AtomicBoolean(false)
    /**
     * Until the first draw these three hold zero.
     */
    var color = 0
    var lineWidth = 0f
    var leftMargin = 0f

    constructor(
        @ColorRes colorResId: Int = R.color.stroke_color,
        @DimenRes leftMarginResId: Int = R.dimen.no_space,
        @DimenRes lineWidthResId: Int = R.dimen.smallest,
        vararg viewTypes: Int
    ) : this(colorResId, leftMarginResId, lineWidthResId) {
        include(*viewTypes)
    }

    override fun onDraw(
        rect: Rect,
        view: View,
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (setupDone.compareAndSet(false, true)) {
            leftMargin =
                parent.context.resources.getDimensionPixelSize(leftMarginResId).toFloat()
            lineWidth =
                parent.context.resources.getDimensionPixelSize(lineWidthResId).toFloat()
            color = ContextCompat.getColor(parent.context, colorResId)
        }

        // The line starts `leftMargin` to the right of the view's left edge, pushed further left
        // by `rect.left`, and runs to the parent's right edge. For example, with an empty `rect`,
        // view left 16 and margin 24, it starts at x 40. Start and end share one y, at the view's
        // bottom plus `rect.bottom`, so the line is horizontal.
        var starX = leftMargin - rect.left + view.left
        var stopX = (parent.right + rect.right).toFloat()
        var startY = (view.bottom + rect.bottom).toFloat()
        var stopY = (view.bottom + rect.bottom).toFloat()

        c.drawLine(starX, startY, stopX, stopY, Paint().apply {
            color = this@LineSeparatorDecoration.color
            strokeWidth = lineWidth
        })
    }

    /**
     * `onDrawOver` runs after the children are drawn, so separators overlap item content. An empty
     * `Rect` is passed, so no offsets shift the line.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        for (i in 0 until parent.childCount) {
            val view = parent[i]
            if (shouldDecorate(view, parent, state)) {
                val viewPosition = parent.getChildAdapterPosition(view)
                // Throws if the RecyclerView has no adapter. A child with no adapter position, -1,
                // counts as last only when the adapter is empty.
                val isLastItem = viewPosition == parent.adapter!!.itemCount - 1
                if (!isLastItem)
                    onDraw(Rect(), view, c, parent, state)
            }
        }
        c.restore()
    }

    override fun exclude(vararg viewTypes: Int) = viewTypeSelector.exclude(*viewTypes)

    override fun include(vararg viewTypes: Int) = viewTypeSelector.include(*viewTypes)

    override fun shouldDecorate(
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) = viewTypeSelector.shouldDecorate(view, parent, state)


}
