/*
 * Handles a click on a provider button in a bottom sheet listing providers for one production. The
 * handler picks the supplied offer whose company matches the clicked provider and opens that
 * provider's redirect URL. It then sends a GA4 event whose name comes from a caller-supplied
 * format string and records Batch streaming data for the production.
 */
package com.galbelix.archibien.app.svod.state

import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.productlist.model.urlRedirect
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.svod.action.ClickSpecificProviderButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger

class SvodProviderBottomSheetState(
    production: Production,
    val useBestPackProviders: Boolean = false,
    val productOffers: List<ProductOffer>,
    val providersClickEventGA4Tag: String
) : BaseDataState<Production>(production) {

    /**
     * Actions other than ClickSpecificProviderButton go to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        if (action !is ClickSpecificProviderButton) return super.getHandler(action)
        return {
            // With no provider on the action, the handler does nothing, not even tagging.
            action.provider?.let { provider ->
                val providerOffer = productOffers.filter { offer -> offer.offer.company?.id == provider.companyId}.firstOrNull()
                // When no offer matches, a null URL is passed to urlRedirect; false fills the
                // position where SvodProductState passes isExclusive.
                action.context.startUri(
                    provider.urlRedirect(action.context, providerOffer?.offer?.url, data, false)
                )
                // The format string receives "replay" or "svod". For example, a tag of "%s_click"
                // gives "replay_click" for a replay provider, and a tag with no %s is used
                // unchanged.
                TaggingModule().tag(
                    GA4Tagger(
                        String.format(
                            providersClickEventGA4Tag,
                            if (provider.isReplayProvider) "replay" else "svod"
                        ),
                        bundleOf().apply {
                            putAll(listOf(provider).ga4ParametersSvodProviderList())
                            // Only a Movie or Series production adds an entity parameter.
                            when (data) {
                                is Movie -> putString("movie_entity", data.ga4EntityName())
                                is Series -> putString("series_entity", data.ga4EntityName())
                            }
                        },
                        type = GA4Tagger.GA4TaggerType.EVENT
                    )
                )
                BatchAttributeTagger().tagBatchStreamingCustomData(data)
            }
        }
    }
}
