/*
 * Builds the movie box-office page: one movie-info request keyed by the movie's graph id and the
 * FR country feeds both the page view model and the banner ad. Two list compositors each receive
 * their own country query, one for FR and one for US. A meta-info tagger is registered last and
 * fed its own meta-info request. Every piece is registered through the shared viewCompoManager
 * with its own config.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.app.movie.request.BoxOfficeCountry
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficeVM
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
import com.galbelix.archibien.databinding.ViewBoxOfficeBinding

class MovieBoxOfficeViewCompositor(binding: ViewBoxOfficeBinding) : BaseViewCompositor<ViewBoxOfficeBinding, GraphIdConfig>(binding) {

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)

        val frBoxOfficeParam = MovieMoreInfoQueryWrapper(params.graphId, BoxOfficeCountry.FR)
        val usBoxOfficeParam = MovieMoreInfoQueryWrapper(params.graphId, BoxOfficeCountry.US)

        // Only the FR query is sent here; the US query is used only by its list compositor.
        val movieMoreInfo = Requester.movieMoreInfo(frBoxOfficeParam)

        with(viewCompoManager) {
            // One config instance is shared by the view model and the banner, so both are built
            // from the same request.
            val movieBoxOfficeConfig = SingleConfig(movieMoreInfo)
            addStartableVM(MovieBoxOfficeVM::class, binding, movieBoxOfficeConfig)

            addStartableView(MovieSubPageBannerAdViewCompositor(binding.banner), movieBoxOfficeConfig)
            addStartableView(MovieBoxOfficeListViewCompositor(binding.frenchBoxOffice), frBoxOfficeParam)
            addStartableView(MovieBoxOfficeListViewCompositor(binding.usBoxOffice), usBoxOfficeParam)
            // The block registers three taggers that all use the screen name "Movie_Boxoffice";
            // the third takes a "%s_boxoffice" pattern whose placeholder is filled by that tagger.
            addStartableView(MetaInfoTagger(ctx) {
                tag(GATagger("Movie_Boxoffice"))
                tag(BatchScreenTagger("Movie_Boxoffice"))
                tag(WarnerTagger(ctx, LinkPathBuilder(), "%s_boxoffice"))
            }, SingleConfig(MetaInfoRequester.metaInfo(params)))
        }
    }
}
