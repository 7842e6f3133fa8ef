/*
 * Fills a view's bounds, grown on every side by the offset rectangle, with one color fixed at
 * construction. For example, a rect with left 8 and bottom 4 around a view at (100, 0, 200, 50)
 * paints (92, 0, 200, 54).
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class PaintingDecoration(@ColorInt color : Int) : DrawingDecoration {

    private val paint = Paint().apply { this.color = color }

    override fun onDraw(rect : Rect, view : View, c : Canvas, parent : RecyclerView, state : RecyclerView.State) {
        c.drawRect(
            (view.left - rect.left).toFloat(),
            (view.top - rect.top).toFloat(),
            (view.right + rect.right).toFloat(),
            (view.bottom + rect.bottom).toFloat(),
            paint
        )
    }
}
