/*
 * Builds the movie synopsis page. It queries more movie info for the configured graph id with a
 * Brazil country code. That one request, wrapped in a shared config, goes to a synopsis view model
 * bound to the whole layout, to one view model per detail row, and to a banner ad compositor. Each
 * sub view is registered with viewCompoManager rather than started here. A separate tagging view
 * is then registered with its own meta-info request built from the same params, so page tagging
 * does not depend on the movie query.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.app.movie.request.MovieMoreInfoBuilderWrapper
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.app.movie.viewmodel.MovieSynopsisVM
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
import request.MovieMoreInfoQuery
import request.type.CountryCode

class SynopsisMoviePageViewCompositor(binding: ViewSynopsisLongBinding): BaseViewCompositor<ViewSynopsisLongBinding, GraphIdConfig>(binding) {

    override fun createViewStartable(params: GraphIdConfig) {
        // Runs the base setup before any sub view is registered on viewCompoManager.
        super.createViewStartable(params)
        val builder = MovieMoreInfoQuery.builder().id(params.graphId).country(CountryCode.safeValueOf("BRAZIL"))
        // The builder is wrapped twice before Requester issues the query, and the resulting
        // request is created once and reused by every row below.
        val viewDataObs = Requester.movieMoreInfo(MovieMoreInfoQueryWrapper(MovieMoreInfoBuilderWrapper(builder)))
        // one shared config so every sub view reads the same request
        val config = SingleConfig(viewDataObs)

        // The synopsis view model gets the root binding, while each following row gets only its
        // own child binding.
        viewCompoManager.addStartableVM(MovieSynopsisVM::class, binding, config)
        viewCompoManager.addStartableView(MovieSubPageBannerAdViewCompositor(binding.banner), config)
        viewCompoManager.addStartableVM(MovieOriginalTitleVM::class, binding.originalTitle, config)
        viewCompoManager.addStartableVM(MovieDistributorVM::class, binding.distributor, config)
        viewCompoManager.addStartableVM(MovieProductionYearVM::class, binding.productionYear, config)
        viewCompoManager.addStartableVM(MovieDVDReleaseVM::class, binding.dvdRelease, config)
        viewCompoManager.addStartableVM(MovieBlueRayReleaseVM::class, binding.blueRayRelease, config)
        viewCompoManager.addStartableVM(MovieVODReleaseVM::class, binding.vodRelease, config)
        viewCompoManager.addStartableVM(MovieTypeVM::class, binding.type, config)
        viewCompoManager.addStartableVM(MovieBudgetVM::class, binding.budget, config)
        viewCompoManager.addStartableVM(MovieLangVM::class, binding.lang, config)
        viewCompoManager.addStartableVM(MovieColorVM::class, binding.color, config)
        viewCompoManager.addStartableVM(MovieAudioVM::class, binding.audio, config)
        viewCompoManager.addStartableVM(MovieClassificationVM::class, binding.classification, config)

        val taggerView = MetaInfoTagger(ctx) {
            tag(GATagger("Movie_Synopsis"))
            tag(BatchScreenTagger("Movie_Synopsis"))
            // The labelled this makes ctx resolve to the compositor's context inside the tagger's
            // configuration lambda.
            tag(WarnerTagger(this@SynopsisMoviePageViewCompositor.ctx, LinkPathBuilder(), "%s_synopsis"))
        }
        viewCompoManager.addStartableView(taggerView, SingleConfig(MetaInfoRequester.metaInfo(params)))
    }
}
