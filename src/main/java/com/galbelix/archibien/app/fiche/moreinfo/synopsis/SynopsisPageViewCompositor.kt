/*
 * Assembles the synopsis screen from a series query that asks for the long synopsis. A single
 * SingleConfig wraps that request and is handed to both the synopsis VM and the banner ad view. A
 * MetaInfoTagger is registered with its own meta-info request and three screen taggers. Everything
 * is only registered with viewCompoManager here and runs when the compositor is started.
 */
package com.galbelix.archibien.app.fiche.moreinfo.synopsis

import com.galbelix.archibien.app.series.request.SeriesPageApolloBuilderWrapper
import com.galbelix.archibien.app.series.request.SeriesPageApolloQueryWrapper
import com.galbelix.archibien.app.series.view.SeriesPageBannerAdViewCompositor
import com.galbelix.archibien.app.series.viewmodel.SeriesSynopsisVM
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.warner.LinkPathBuilder
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewSynopsisLongBinding

import request.SeriesQuery
import request.type.CountryCode

class SynopsisPageViewCompositor(binding: ViewSynopsisLongBinding) : BaseViewCompositor<ViewSynopsisLongBinding, GraphIdConfig>(binding) {

    override fun createViewStartable(params: GraphIdConfig) {

        super.createViewStartable(params)

        val builder = SeriesQuery
                .builder()
                .id(params.graphId)
                .longSynopsis(true)
                .country(CountryCode.safeValueOf("BRAZIL"))

        // One config object is passed to the VM and the banner, so both are given the same Single.
        val singleConfig = SingleConfig(
                single = Requester.seriesPageApollo(SeriesPageApolloQueryWrapper(SeriesPageApolloBuilderWrapper(builder))))

        viewCompoManager.addStartableVM(
                vmClass = SeriesSynopsisVM::class,
                binding = binding,
                params = singleConfig)

        viewCompoManager.addStartableView(
                view = SeriesPageBannerAdViewCompositor(binding.banner!!),
                params = singleConfig)

        // Tagging uses its own MetaInfoRequester request built from the graph id, separate from
        // the series query. It sends the screen name to analytics, batch and Warner taggers.
        viewCompoManager.addStartableView(
                MetaInfoTagger(ctx = ctx) {
                    tag(GATagger("TVSeries_Synopsis"))
                    tag(BatchScreenTagger("TVSeries_Synopsis"))
                    tag(WarnerTagger(ctx,
                                     LinkPathBuilder(),
                                     "%s_synopsis"))},
                params = SingleConfig(MetaInfoRequester.metaInfo(params)))
    }
}
