package com.galbelix.archibien.app.speednoter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Pads the first and last cells by [dividerWidth] so they can sit in the centre. */
class MACSpeedNoterItemDecoration(private val dividerWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.left = dividerWidth
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right = dividerWidth
    }
}
