/*
 * Adds spacing around each child of a RecyclerView laid out in a grid, from one space value. The
 * first item gets no left gap and the last item gets no right gap. Vertical padding depends on
 * whether the item starts a span row.
 */
package com.galbelix.archibien.common.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselImagesItemDecorator(private var space: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The layout manager must be a GridLayoutManager, or this cast throws.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = parent.getChildAdapterPosition(view)
        if (position != 0)
            outRect.left = space
        // The last item gets no right offset
        if(parent.adapter?.itemCount?.minus(1) != position)
            outRect.right = space
        // With spanCount 3 and space 8, positions 0 and 3 get top 8 and bottom 4. Every other
        // position gets 4 above and 4 below.
        if (position % spanCount == 0) {
            outRect.top = space
            outRect.bottom = outRect.top / 2
        }else{
            outRect.top = space/2
            outRect.bottom = space/2
        }
    }
}
