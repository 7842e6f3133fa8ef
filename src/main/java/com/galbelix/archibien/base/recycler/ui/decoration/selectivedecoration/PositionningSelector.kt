package com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter

/**
 * Selects children by place: the first of their view type, the last of a run of one view type, or inner ones.
 */
class PositionningSelector : DecorationSelector {

    var includeFirst = true
    var includeInner = true
    var includeLastInSameTypeGroup = true

    fun excludeAll() {
        includeFirst = false
        includeInner = false
        includeLastInSameTypeGroup = false
    }

    override fun shouldDecorate(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val adapter = parent.adapter ?: return false
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val viewType = adapter.getItemViewType(position)
        val positionInViewType = (adapter as? MultiBindingAdapter)?.getPositionInViewType(viewType, position) ?: position
        return when {
            positionInViewType == 0 -> includeFirst
            position == adapter.itemCount - 1 || adapter.getItemViewType(position + 1) != viewType -> includeLastInSameTypeGroup
            else -> includeInner
        }
    }
}
