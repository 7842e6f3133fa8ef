/*
 * Vertical seen-series list; only its layout manager differs from the shared base.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.compositor

import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACSeenSeriesListVerticalViewCompositor(binding: ViewRecyclerCommonBinding)
    : MACBaseSeenSeriesListViewCompositor(binding) {

    override fun getLayoutManager(): RecyclerView.LayoutManager = VerticalLayoutManager(2)
}
