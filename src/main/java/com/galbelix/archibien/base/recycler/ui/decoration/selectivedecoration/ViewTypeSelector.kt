package com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Selects children by their adapter view type.
 */
class ViewTypeSelector(vararg viewTypes: Int) : ViewTypeSelectiveDecoration {

    private val included = viewTypes.toMutableSet()
    private val excluded = mutableSetOf<Int>()

    override fun include(vararg viewTypes: Int) {
        included.addAll(viewTypes.toList())
        excluded.removeAll(viewTypes.toSet())
    }

    override fun exclude(vararg viewTypes: Int) {
        excluded.addAll(viewTypes.toList())
    }

    override fun shouldDecorate(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val viewType = parent.adapter?.getItemViewType(position) ?: return false
        return (included.isEmpty() || viewType in included) && viewType !in excluded
    }
}
