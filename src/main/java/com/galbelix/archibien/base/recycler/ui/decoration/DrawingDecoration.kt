/*
 * Contract for painting one child onto the RecyclerView canvas, given the offset rectangle around
 * it.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface DrawingDecoration {
    fun onDraw(rect : Rect, view : View, c : Canvas, parent : RecyclerView, state : RecyclerView.State)
}
