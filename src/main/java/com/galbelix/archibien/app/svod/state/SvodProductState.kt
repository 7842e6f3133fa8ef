/*
 * Turns a click on one streaming provider entry for a production into opening a link and sending
 * analytics. The ProviderClick handler queries the product list for the production. It opens a
 * redirect built from the offer whose company matches the provider, or the provider's default link
 * if none does. When a production is present, it then records Batch streaming data and a GA4 click
 * event.
 */
package com.galbelix.archibien.app.svod.state

import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.productlist.model.urlRedirect
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.svod.action.ProviderClick
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger

/**
 * Production may be null; isExclusive is forwarded to the redirect URL build.
 */
class SvodProductState(
    svodProvider: SvodProvider,
    val production: Production?,
    val isExclusive: Boolean = true
) :
    BaseDataState<SvodProvider>(svodProvider) {
    val image = data.image
    val title = data.title

    val isReplayProvider = data.isReplayProvider

    /**
     * Other actions go to the base class; the returned lambda does its work only when invoked.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        if (action !is ProviderClick) return super.getHandler(action)
        return l@{
            // Opens the provider's offer for this production, or its default link when none matches
            val disposable = production?.id?.let {
                // The query spans svod and replay product types; getFlatOffers turns the result
                // and its related products' data list into the offer list searched below.
                Requester.productListApollo(ProductListQueryWrapper(it, ProductTypeHelper.svodReplayCombination))
                    .map { result -> result.getFlatOffers(result.relatedProducts?.dataList) }
                    .doOnSuccess { offers ->
                        offers.find { offer -> offer.offer.company?.id == data.companyId }?.let {
                            // The first offer whose company id equals the provider's companyId
                            // wins; if companyId is null, an offer with no company also matches.
                            action.context.startUri(
                                data.urlRedirect(
                                    action.context,
                                    it.offer.url,
                                    production,
                                    isExclusive
                                )
                            )
                        } ?: action.context.startUri(
                            data.defaultLink
                        )

                    }.doOnError {
                        // A failed request also falls back to the default link; the empty error
                        // callback given to subscribe absorbs the failure.
                        action.context.startUri(
                            data.defaultLink
                        )
                    }.subscribe({ }, { })
            }

            // Null here means production or its id was null, so no request ran and the default
            // link opens at once.
            if (disposable == null) {
                action.context.startUri(
                    data.defaultLink
                )
            }
            // Tagging does not depend on whether a matching offer is found.
            production?.let {
                BatchAttributeTagger().tagBatchStreamingCustomData(it)
                tagOfferClick(data, it)
            }
        }
    }

    /**
     * The event name is "replay_organic_click" for a replay provider, else "svod_organic_click".
     */
    private fun tagOfferClick(provider: SvodProvider, production: Production) {
        TaggingModule().tag(
            GA4Tagger(
                String.format(
                    "%s_organic_click",
                    if (provider.isReplayProvider) "replay" else "svod"
                ),
                bundleOf().apply {
                    putAll(listOf(provider).ga4ParametersSvodProviderList())
                    // Only Movie and Series add an entity parameter; other Production kinds send
                    // the provider parameters alone.
                    when (production) {
                        is Movie -> putString("movie_entity", production.ga4EntityName())
                        is Series -> putString("series_entity", production.ga4EntityName())
                    }
                },
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

}
