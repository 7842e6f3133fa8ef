/*
 * Sets up the recycler for the series progression list. composeRecycler registers a
 * MACSeriesProgressionAdapter, a pageable SeriesProgressionListVM fed with the query wrapper, a
 * grey line separator, a loader style and a vertical layout. Each season update the adapter emits
 * becomes an item-change notification on multiAdapter. Change animations are turned off so those
 * refreshes redraw in place.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewcompositor

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.progression.adapter.MACSeriesProgressionAdapter
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionListVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.loader.LoaderViewConfig
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACProgressionListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<MACSeriesProgressionQueryWrapper>(binding) {
  override fun composeRecycler(params: MACSeriesProgressionQueryWrapper) {

    val adapter = MACSeriesProgressionAdapter(this, this)
    // updatedSeason values are passed to notifyItemChanged as adapter positions, and nonNull drops
    // null emissions before they get there.
    adapter.updatedSeason.nonNull().nonNullObserve(this) {
      multiAdapter.notifyItemChanged(it)
    }
    addAdapter(adapter)

    addRecyclerPageableVM(
      SeriesProgressionListVM::class,
      params
    )

    addDecoration(
      LineSeparatorDecoration(
        R.color.dark_grey,
        R.dimen.no_space,
        R.dimen.half_smallest
      )
    )

    // The loader background color is resolved from background_mac through ContextCompat, using ctx
    // at compose time.
    addLoaderViewConfig(LoaderViewConfig().apply { backgroundColor = ContextCompat.getColor(ctx, R.color.background_mac) })

    layoutManager = VerticalLayoutManager(defaultColumnsCount)

    // Disable the blink animation on change
    (binding.recycler.itemAnimator as SimpleItemAnimator).apply {
      supportsChangeAnimations = false
    }
  }
}
