/*
 * Shows a vertical list of streaming providers for a production offer config and handles each
 * provider's action button. On a click it picks an outbound URL and opens it, then sends an
 * analytics event. It then tags streaming data for the production when it runs inside either
 * provider list activity. composeRecycler registers this object as the adapter's click listener.
 * The click handler reads startableParams, so it depends on the params already being set.
 */
package com.galbelix.archibien.app.svod.view

import androidx.core.os.bundleOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.productlist.model.urlRedirect
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.svod.activity.SvodProviderMovieListActivity
import com.galbelix.archibien.app.svod.activity.SvodProviderSeriesListActivity
import com.galbelix.archibien.app.svod.adapter.SvodProviderRedirectAdapter
import com.galbelix.archibien.app.svod.cell.SvodProviderRedirectListVM
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.common.config.ProductionOfferConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class SvodProviderRedirectListViewCompositor(
    binding: ViewRecyclerCommonBinding,
    private var fromFooter: Boolean = false,
    private var prod: Production? = null,
    private var shouldUseSpecificCustomerUrl: Boolean = false,
) : Herve<ProductionOfferConfig>(binding), SvodProviderRedirectAdapter.OnActionBtnClickListener {

    override fun onActionBtnClickListener(provider: SvodProvider) {
        // Keeps only the offers whose company id equals the provider's companyId.
        val urlToLaunch =
            startableParams.productOfferList.mapNotNull { offer -> offer.takeIf { offer.offer.company?.id == provider.companyId } }.let {
                // With shouldUseSpecificCustomerUrl, urlRedirect decides, given the first matching
                // offer's URL or null. Otherwise provider.defaultLink is used when nothing
                // matched, and the first matching offer's URL when something did.
                if(shouldUseSpecificCustomerUrl) provider.urlRedirect(ctx, it.firstOrNull()?.offer?.url, prod, false)
                else if(it.isEmpty()) provider.defaultLink else it.first().offer.url
            }


        // A null URL opens nothing, but the analytics event below is still sent.
        urlToLaunch?.let {
            ctx.startUri(it)
        }

        // For example, a replay provider clicked from the footer gives "replay_premium_click", and
        // a non-replay provider outside the footer gives "svod_organic_click".
        val eventName =
            if (fromFooter)
                String.format("%s_premium_click", if (provider.isReplayProvider) "replay" else "svod")
            else String.format("%s_organic_click", if (provider.isReplayProvider) "replay" else "svod")
        TaggingModule().tag(
            GA4Tagger(
                eventName,
                bundleOf().apply {
                    // Provider parameters come from a one-element list. The bundle also gets a
                    // movie or series entity when prod is one of those types, and nothing extra
                    // otherwise.
                    putAll(listOf(provider).ga4ParametersSvodProviderList())
                    prod?.let { prod ->
                        when (prod) {
                            is Movie -> putString("movie_entity", prod.ga4EntityName())
                            is Series -> putString("series_entity", prod.ga4EntityName())
                            else -> {}
                        }
                    }
                },
                false,
                GA4Tagger.GA4TaggerType.EVENT)
        )

        // The two activity checks are independent, and each passes its own activity's production.
        if (activity is SvodProviderSeriesListActivity) {
            BatchAttributeTagger().tagBatchStreamingCustomData(
                (activity as SvodProviderSeriesListActivity).production
            )
        }
        if (activity is SvodProviderMovieListActivity) {
            BatchAttributeTagger().tagBatchStreamingCustomData(
                (activity as SvodProviderMovieListActivity).production
            )
        }
    }

    override fun composeRecycler(params: ProductionOfferConfig) {
        addAdapter(SvodProviderRedirectAdapter(this, this, this))
        addRecyclerPageableVM(SvodProviderRedirectListVM::class, params)
        setLayoutManager(VerticalLayoutManager())

        // All three spacings are converted from dp values through getDpFromFloat.
        addDecoration(SpacingDecoration(ctx.getDpFromFloat(0f), ctx.getDpFromFloat(10f), ctx.getDpFromFloat(10f)))
    }
}
