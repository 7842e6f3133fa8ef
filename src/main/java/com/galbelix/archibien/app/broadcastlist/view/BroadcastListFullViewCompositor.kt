/*
 * Builds the full-screen broadcast list. On top of the shared list setup, it resets the query
 * start to now, lays rows out vertically with the default column count and decoration, and starts
 * a meta-info tagger that one meta-info request for the query id feeds.
 */
package com.galbelix.archibien.app.broadcastlist.view

import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.ads.adapter.AdsBannerAdapter
import com.galbelix.archibien.base.ads.AdsManager.mapToBannerAdConfig
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.warner.LinkPathBuilder
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import java.util.Date

class BroadcastListFullViewCompositor(binding: ViewRecyclerCommonBinding) : BroadcastListViewCompositor(binding) {

    override fun composeRecycler(params: BroadcasListQueryWrapper) {
        super.composeRecycler(params)

        params.from = Date()
        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(getDefaultDecoration())

        // This single Single feeds both the tagger's SingleConfig and the banner ad config below,
        // so both work from the same meta info for params.id.
        val metaInfoObs = MetaInfoRequester.metaInfo(params.id)
        viewCompoManager.addStartableView(MetaInfoTagger(ctx) {
            tag(GATagger("%s_Broadcast")) {
                // The screen name's format argument is taken from the loaded meta info's entity
                // name.
                screen?.screenName?.formatArg = it.entityName
            }
            tag(BatchScreenTagger("%s_Broadcast"))
            tag(WarnerTagger(ctx, LinkPathBuilder(), "%s_showtimes"))

            setAdsBannerAdapter(AdsBannerAdapter(), metaInfoObs.mapToBannerAdConfig(ctx, true))
        }, SingleConfig(metaInfoObs))
    }

}
