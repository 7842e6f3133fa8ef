package com.galbelix.archibien.base.recycler.ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.DecorationSelector

/**
 * One sizing and some drawing decorations, applied to the children that every selector accepts.
 */
class DecorationComposer : RecyclerView.ItemDecoration() {

    var sizingDecoration: SizingDecoration? = null
    val drawingDecorations = mutableListOf<DrawingDecoration>()
    val selectors = mutableListOf<DecorationSelector>()

    override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        if (selectors.all { it.shouldDecorate(view, parent, state) }) {
            sizingDecoration?.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawingDecorations.isEmpty()) return
        parent.children.filter { view -> selectors.all { it.shouldDecorate(view, parent, state) } }.forEach { view ->
            val rect = Rect()
            sizingDecoration?.getItemOffsets(rect, view, parent, state)
            drawingDecorations.forEach { it.onDraw(rect, view, c, parent, state) }
        }
    }
}
