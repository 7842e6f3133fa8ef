/*
 * Adds a full-page seasons list to the shared recycler setup: big-format season cards in a
 * vertical grid, then a banner ad configured from the meta info of the queried series.
 */
package com.galbelix.archibien.app.seasonlist.view

import com.galbelix.archibien.app.seasonlist.adapter.SeasonBigFormatAdapter
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.base.ads.adapter.AdsBannerAdapter
import com.galbelix.archibien.base.ads.AdsManager.mapToBannerAdConfig
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class SeasonListFullViewCompositor(binding: ViewRecyclerCommonBinding) : SeasonListViewCompositor(binding) {

    override fun composeRecycler(params: SeriesSeasonApolloListQueryWrapper) {
        // This must run first so the parent registers the paging view model before the adapter,
        // layout and ad banner are added.
        super.composeRecycler(params)

        addAdapter(SeasonBigFormatAdapter(this))
        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        addDecoration(getDefaultDecoration())

        // The id is read from the final query and cast without a null check, so the cast throws if
        // the id is null or not a String.
        val metaInfo = MetaInfoRequester.metaInfo(params.finalQuery.variables().id().value as String)
        setAdsBannerAdapter(AdsBannerAdapter(), metaInfo.mapToBannerAdConfig(ctx, true))
    }
}
