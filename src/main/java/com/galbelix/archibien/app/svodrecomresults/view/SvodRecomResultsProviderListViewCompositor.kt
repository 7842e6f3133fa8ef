/*
 * Shows the streaming providers for a production as a vertical paged list and handles a provider's
 * action button. composeRecycler connects the adapter, which receives this compositor as its click
 * listener, to a SvodRecomProviderListVM fed with the ProductionOfferConfig. A button click opens
 * the provider's link and sends batch streaming data for the production. It then logs a GA4 event
 * whose name and parameters depend on the kind of provider and the type of production.
 */
package com.galbelix.archibien.app.svodrecomresults.view

import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.svodrecomresults.adapter.SvodRecomProviderAdapter
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomProviderListVM
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.common.config.ProductionOfferConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class SvodRecomResultsProviderListViewCompositor(
    binding: ViewRecyclerCommonBinding
) : Herve<ProductionOfferConfig>(binding), SvodRecomProviderAdapter.OnActionBtnClickListener {

    override fun onActionBtnClickListener(provider: SvodProvider) {
        // Use the first offer of the provider's company, otherwise the provider's default link
        val providerOffers = this.startableParams.productOfferList.filter { it.offer.company?.id == provider.companyId }
        // Example: with two offers from company 5 and provider.companyId 5, the first offer's url
        // is used. With no matching offer, defaultLink is used. A null link opens nothing, but
        // tagging still runs.
        val providerLink = if (providerOffers.isEmpty()) provider.defaultLink else providerOffers[0].offer.url
        providerLink?.let { ctx.startUri(it) }
        BatchAttributeTagger().tagBatchStreamingCustomData(this.startableParams.prod)

        // Replay providers produce vod_organic_click; all others produce svod_organic_click.
        val listType = if (provider.isReplayProvider) {
            "vod"
        } else
            "svod"

        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "${listType}_organic_click",
                parameters = bundleOf().apply {
                    putAll(listOf(provider).ga4ParametersSvodProviderList())
                    // Only Movie and Series add an entity parameter. Any other production type
                    // sends just the provider parameters.
                    when (val prodType = this@SvodRecomResultsProviderListViewCompositor.startableParams.prod) {
                        is Movie -> {
                            putString("movie_entity", prodType.ga4EntityName())
                        }
                        is Series -> {
                            putString("series_entity", prodType.ga4EntityName())
                        }
                    }
                },
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }


    override fun composeRecycler(params: ProductionOfferConfig) {
        // The compositor is passed three times. Because it implements OnActionBtnClickListener,
        // button clicks in adapter rows come back to onActionBtnClickListener.
        addAdapter(SvodRecomProviderAdapter(this, this, this))
        addRecyclerPageableVM(SvodRecomProviderListVM::class, params)
        setLayoutManager(VerticalLayoutManager())
        // Rows get 10 dp of horizontal spacing and no top or bottom spacing.
        addDecoration(
            SpacingDecoration(
                horizontalSpacingValue = ctx.getDpFromFloat(10f), topSpacingValue = 0, bottomSpacingValue = ctx.getDpFromFloat(0f)
            )
        )
    }
}
