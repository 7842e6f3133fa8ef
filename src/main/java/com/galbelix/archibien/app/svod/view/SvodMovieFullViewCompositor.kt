/*
 * Full-page SVOD movie list built on the shared SVOD compositor. composeRecycler lets the parent
 * register the pageable view model, then adds a SvodVerticalListAdapter with line separators and a
 * column-aware vertical layout. The adapter's tabConfigStr, set through onTabChange, chooses the
 * ad unit unless the list is thematic. Paging stops at 300 items. An action button click opens a
 * single provider's link directly, or passes several providers to the host activity's bottom
 * sheet.
 */
package com.galbelix.archibien.app.svod.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.activity.SvodProviderMovieListActivity
import com.galbelix.archibien.app.svod.adapter.SvodVerticalListAdapter
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import request.type.MovieSorting

class SvodMovieFullViewCompositor(
    binding: ViewRecyclerCommonBinding,
    private var companyLimitationId: Int,
    private var isOneProvider: Boolean,
    private var isTrendReleases: Boolean,
    private var isThematic: Boolean,
) : SvodMovieListViewCompositor(binding, isOneProvider, companyLimitationId),
    SvodVerticalListAdapter.OnProviderBtnClickListener {

    /**
     * Stays null until composeRecycler runs, so adsUnit uses the most-popular unit before then.
     */
    private var cellAdapter: SvodVerticalListAdapter? = null

    override fun adsUnit(): Int =
        if (isThematic) {
            R.string.dfp_ad_unit_home_svod_list_thematic
        } else {
            // A null adapter, a null tab string or an unknown tab name falls to the most-popular
            // unit, the same unit WEEKLY_POPULARITY gets.
            when (cellAdapter?.tabConfigStr) {
                "LATEST_RELEASES" -> R.string.dfp_ad_unit_home_svod_list_most_recent_movie
                "SCORE" -> R.string.dfp_ad_unit_home_svod_list_best_public_reviews_movie
                "WEEKLY_POPULARITY" -> R.string.dfp_ad_unit_home_svod_list_most_popular_movie
                else -> R.string.dfp_ad_unit_home_svod_list_most_popular_movie
            }
        }

    override fun composeRecycler(params: MovieListQueryWrapper) {
        // Called first because the parent is marked @CallSuper; it registers the pageable view
        // model for these params.
        super.composeRecycler(params)
        val adapter = SvodVerticalListAdapter(
            this,
            companyLimitationId,
            isOneProvider,
            isTrendReleases,
            isThematic,
            this,
            this
        )
        val addAdapter = addAdapter(adapter)
        // The decoration gets the value returned by addAdapter, so the dividers are tied to this
        // adapter.
        addDecoration(
            LineSeparatorDecoration(
                R.color.list_divider_color,
                R.dimen.spacing_medium,
                R.dimen.smallest,
                addAdapter
            )
        )
        cellAdapter = adapter
        // Set last, after the adapter and decoration are in place.
        layoutManager = VerticalLayoutManager(getTabletCompatibleColumnsCount())
    }

    override fun hasNextPage(forceReload: Boolean): Boolean {
        // For example, once multiAdapter holds 300 items no further page loads, even if the parent
        // reports one.
        return super.hasNextPage(forceReload) && multiAdapter.itemCount < 300
    }

    override fun onActionBtnClickListener(
        productOfferList: List<ProductOffer>,
        prod: Production,
    ) {
        // A production with no providers matches neither branch, so the click does nothing.
        if (prod.svodProviders.size == 1) {
            val svodProvider = prod.svodProviders[0] as SvodProvider
            val filteredOffers = mutableListOf<ProductOffer>()
            productOfferList.forEach {
                // Keeps only offers whose company id equals the provider's companyId; offers with
                // a null company never match.
                if (it.offer.company?.id == svodProvider.companyId) {
                    filteredOffers.add(it)
                }
            }
            // The first matching offer's url wins. With no match it uses the provider default
            // link; a null link skips opening but the tagging below still runs.
            val link =
                if (filteredOffers.isEmpty()) svodProvider.defaultLink else filteredOffers[0].offer.url

            link?.let { ctx.startUri(it) }
            BatchAttributeTagger().tagBatchStreamingCustomData(prod)

        } else if (prod.svodProviders.size > 1) {

            // Requires the host activity to be a SvodProviderMovieListActivity.
            val activityCompat = activity as SvodProviderMovieListActivity
            activityCompat.openProvidersBottomSheet(productOfferList, prod)

        }
    }

    /**
     * A null tab leaves the tab string, and so the ad unit, unchanged.
     */
    fun onTabChange(tab: MovieSorting?) {
        if (tab != null) {
            cellAdapter?.tabConfigStr = tab.name
        }
    }
}
