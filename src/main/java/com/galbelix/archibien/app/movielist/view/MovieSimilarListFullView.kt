/*
 * Shows similar movies in two columns and adds tagging and a banner ad. The parent adds the
 * adapter and paging view model, then this class sets a grid layout and fetches meta info for
 * metaInfoId once. That same object feeds both the tagging view and the ad config, so both
 * describe the same screen.
 */
package com.galbelix.archibien.app.movielist.view

import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.base.ads.adapter.AdsBannerAdapter
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.warner.LinkPathBuilder
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MovieSimilarListFullView(
    binding: ViewRecyclerCommonBinding,
    val metaInfoId: String?
) : MovieSimilarListView(binding) {

    override fun composeRecycler(params: MovieListSimilarQueryWrapper) {
        super.composeRecycler(params)

        val numColumns = 2
        setLayoutManager(VerticalLayoutManager(numColumns))
        // This is read after setLayoutManager, so the decoration matches the two-column manager.
        val layoutManager = recycler.layoutManager
        addDecoration(DefaultDecoration.getDecoration(ctx, layoutManager))

        // metaInfoId may be null, and it is passed to MetaInfoRequester.metaInfo as it is.
        val metaInfo = MetaInfoRequester.metaInfo(metaInfoId)

        // Tagging
        viewCompoManager.addStartableView(
            MetaInfoTagger(ctx) {
                // Inside the lambda, this is the tagging module. Three taggers are registered, and
                // each name pattern holds one %s placeholder.
                val taggingModule = this
                taggingModule.tag(BatchScreenTagger("%s_Similar"))
                taggingModule.tag(GATagger("%s_Similar"))
                taggingModule.tag(WarnerTagger(ctx, LinkPathBuilder(), "%s_list_similar"))
            },
            SingleConfig(metaInfo)
        )

        // Ads
        setAdsBannerAdapter(AdsBannerAdapter(), AdsManager.run { metaInfo.mapToBannerAdConfig(ctx, "similar", true) })
    }

}
