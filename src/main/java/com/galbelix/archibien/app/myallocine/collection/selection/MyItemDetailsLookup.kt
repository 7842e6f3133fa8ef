/*
 * Maps a touch event to the selection details of the RecyclerView item under it, for use by the
 * multi-selection code.
 */
package com.galbelix.archibien.app.myallocine.collection.selection

import android.view.MotionEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.recycler.adapter.BindingViewHolder
import com.galbelix.archibien.base.recycler.adapter.multiselection.ItemDetailsLookup

@StabilityInferred(parameters = 0)
class MyItemDetailsLookup(private val recyclerView: RecyclerView): ItemDetailsLookup<Long>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        view?.let {
            // Every child must use a BindingViewHolder; any other holder type makes this cast
            // throw ClassCastException.
            val holder = recyclerView.getChildViewHolder(it) as BindingViewHolder<*>
            return holder.itemDetails
        }
        // Touches between or outside items yield null.
        return null

    }
}
