/*
 * Contract for writing into `outRect` the space to reserve around one child.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface SizingDecoration {
    fun getItemOffsets(outRect : Rect, view : View, parent : RecyclerView, state : RecyclerView.State)
}
