/*
 * Paints the gaps around selected children in one solid color. For each attached child that the
 * inherited `shouldDecorate` accepts, it asks its own `getItemOffsets` for the space on each side.
 * It then fills the view's bounds grown by those offsets in `onDraw`, which runs beneath the item
 * views.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

class ColoredSpacingDecoration(
    @ColorInt color : Int,
    horizontalSpacingValue : Int,
    topSpacingValue : Int,
    bottomSpacingValue : Int,
    isIncludingEdge : Boolean,
    vararg viewType : Int
) : SpacingDecoration(horizontalSpacingValue, topSpacingValue, bottomSpacingValue, isIncludingEdge, *viewType) {

    /**
     * One `Paint` is built at construction and reused on every draw.
     */
    private val paint = Paint().apply { this.color = color }

    override fun onDraw(c : Canvas, parent : RecyclerView, state : RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val view = parent[i]

            if (shouldDecorate(view, parent, state)) {
                val rect = Rect()
                // Reusing `getItemOffsets` keeps the painted area equal to the reserved space. For
                // example, a left offset of 8 and a bottom offset of 4 on a view at left 100 and
                // bottom 300 paint from x 92 down to y 304.
                getItemOffsets(rect, view, parent, state)
                c.drawRect(
                    (view.left - rect.left).toFloat(),
                    (view.top - rect.top).toFloat(),
                    (view.right + rect.right).toFloat(),
                    (view.bottom + rect.bottom).toFloat(),
                    paint
                )
            }
        }
    }
}
