/*
 * Shows a horizontal strip of the user's top-rated seen series under a fixed title. It composes
 * its own recycler directly, with a top-series adapter and the seen-series paging view model,
 * instead of extending the seen-list base. Tapping the header opens the seen-series tab filtered
 * to five-star ratings.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.compositor

import androidx.annotation.CallSuper

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.myseries.activity.MACMySeriesActivity
import com.galbelix.archibien.app.myallocine.myseries.seen.adapter.MACTopSeriesAdapter
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel.MACSeenSeriesPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACTopSeriesListHorizontalViewCompositor(binding: ViewRecyclerCommonBinding)
    : Herve<MACSeenSeriesListQueryWrapper>(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        // Header clicks open the seen tab with the FIVE_STAR filter; other actions go to the
        // parent handler.
        return when (action) {
            is ClickOnHeader -> { { MACMySeriesActivity.startActivity(activity, params.finalQuery.variables().userId(), MACMyOeuvresTab.SEEN,ProductionFilter.FIVE_STAR) } }
            else          -> super.getHandler(action)
        }
    }

    @CallSuper
    override fun composeRecycler(params: MACSeenSeriesListQueryWrapper) {
        addAdapter(MACTopSeriesAdapter(this, params.finalQuery.variables().userId()))
        // Pages through the same view model class as the seen lists, using these params.
        addRecyclerPageableVM(MACSeenSeriesPageableVM::class, params)
        layoutManager = HorizontalLayoutManager()

        // Runs after the horizontal layout manager is assigned, so the decoration is built from
        // the recycler's layout manager.
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))
        val title = ctx.getString(R.string.mac_my_series_top)
        headerDelegate.addMACHeader(title, false)

        // Hidden when empty for every user, unlike the seen list, which shows an empty view to its
        // owner.
        appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
    }

}
