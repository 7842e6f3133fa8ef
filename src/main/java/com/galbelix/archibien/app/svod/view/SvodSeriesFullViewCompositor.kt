/*
 * Renders a vertical, paged series list whose ads and behaviour follow the sorting tab chosen by
 * its segmented parent. composeRecycler creates the SvodVerticalListAdapter and keeps it in
 * cellAdapter, which both onTabChange and adsUnit go through. Before composeRecycler runs, tab
 * changes are ignored and the default ad unit is used. Action button clicks open a provider link
 * directly or a provider chooser.
 */
package com.galbelix.archibien.app.svod.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.svod.activity.SvodProviderSeriesListActivity
import com.galbelix.archibien.app.svod.adapter.SvodVerticalListAdapter
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import request.type.SeriesSorting

class SvodSeriesFullViewCompositor(
    binding: ViewRecyclerCommonBinding,
    private var companyLimitationId: Int,
    private var isOneProvider: Boolean,
    private var isTrendReleases: Boolean,
) :
    SvodSeriesListViewCompositor(binding, isOneProvider, companyLimitationId), SvodVerticalListAdapter.OnProviderBtnClickListener {
    private var cellAdapter: SvodVerticalListAdapter? = null

    // The list stops paging once 300 items are loaded
    override fun hasNextPage(forceReload: Boolean): Boolean {
        return super.hasNextPage(forceReload) && multiAdapter.itemCount < 300
    }

    /**
     * tabConfigStr holds a SeriesSorting name set by onTabChange; WEEKLY_POPULARITY, null or any
     * other value maps to the most popular unit.
     */
    override fun adsUnit(): Int =
        when (cellAdapter?.tabConfigStr) {
            "SCORE" -> R.string.dfp_ad_unit_home_svod_list_best_public_reviews_series
            "PRESS" -> R.string.dfp_ad_unit_home_svod_list_best_press_reviews_series
            else -> R.string.dfp_ad_unit_home_svod_list_most_popular_series
        }

    override fun onActionBtnClickListener(productOfferList: List<ProductOffer>, prod: Production) {
        // With one provider, the first offer whose company matches that provider's companyId
        // supplies the URL, else the provider's default link; a null URL opens nothing, but the
        // click is still tagged. Several providers open the activity's chooser sheet, and none
        // does nothing.
        if (prod.svodProviders.size == 1) {
            val url = productOfferList
                .filter { it.offer.company?.id == (prod.svodProviders[0] as SvodProvider).companyId }
                .let { if (it.isEmpty()) (prod.svodProviders[0] as SvodProvider).defaultLink else it[0].offer.url }
            url?.let { ctx.startUri(it) }
            BatchAttributeTagger().tagBatchStreamingCustomData(prod)
        } else if (prod.svodProviders.size > 1) {
            (activity as SvodProviderSeriesListActivity).openProvidersBottomSheet(productOfferList, prod)
        }
    }

    override fun composeRecycler(params: SerieListQueryWrapper) {
        super.composeRecycler(params)
        val adapter = SvodVerticalListAdapter(this, companyLimitationId, isOneProvider, isTrendReleases, false, this, this)
        addAdapter(adapter)
        cellAdapter = adapter
        setLayoutManager(VerticalLayoutManager(getTabletCompatibleColumnsCount()))
        addDecoration(LineSeparatorDecoration(R.color.list_divider_color, R.dimen.spacing_medium, R.dimen.smallest))
    }

    fun onTabChange(tab: SeriesSorting?) {
        // A null tab leaves the previous value.
        tab?.let { cellAdapter?.tabConfigStr = it.name }
    }
}
