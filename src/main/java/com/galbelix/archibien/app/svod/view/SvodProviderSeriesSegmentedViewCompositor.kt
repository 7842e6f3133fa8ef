/*
 * Drives a tabbed, filterable series list for either one streaming provider (nonzero providerId)
 * or all known providers (providerId 0). Whenever startableParams is read, the selected tab's
 * SeriesSorting is passed to the SvodSeriesFullViewCompositor from createListView and combined
 * with the current filters into a SerieListQueryWrapper. setFilters replaces every filter and
 * rebuilds the visible labels, and removeFilter clears a filter by matching those translated
 * labels.
 */
package com.galbelix.archibien.app.svod.view

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.svod.model.SvodSerieList
import com.galbelix.archibien.app.svod.model.SvodSeriesListSortingTabs
import com.galbelix.archibien.app.svod.request.SvodProviderSeriesListOriginalsQueryWrapper
import com.galbelix.archibien.app.svod.utils.SvodProviderUtils
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.SegmentedListViewCompositor
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.archibien.databinding.ViewSegmentedListBinding
import io.reactivex.Single
import request.type.CountryCode
import request.type.Genre
import request.type.ReleaseFilterFlagValue
import request.type.ReleaseFilterStatusValue
import request.type.SeriesSorting

class SvodProviderSeriesSegmentedViewCompositor(binding: ViewSegmentedListBinding, private val providerId: Int, private var isTrendRelease: Boolean) : SegmentedListViewCompositor<SerieListQueryWrapper, SvodSeriesListSortingTabs>(binding) {

    override var clearFiltersOnTabChange: Boolean = false
    var seriesOriginalFilter: ReleaseFilterFlagValue? = null
    var seriesTypeFilter: Genre? = null
    var seriesCountryFilter: CountryCode? = null
    var providersListFilter: MutableList<SvodProvider>? = null
    /**
     * Set asynchronously when the originals request in createViewStartable succeeds, and stays
     * false for providerId 0.
     */
    var hasOriginals = false

    var providerIds: MutableList<Int> = mutableListOf()

    /**
     * Trend mode gets weekly popularity and score tabs, plus press unless the context is
     * Filmstarts; otherwise there are no tabs.
     */
    override val tabConfig: Single<List<SvodSeriesListSortingTabs>> get() {
        return if (isTrendRelease) {
            if (applicationContext.isFilmstarts) {
                Single.just(listOf(SvodSeriesListSortingTabs(SeriesSorting.WEEKLY_POPULARITY), SvodSeriesListSortingTabs(SeriesSorting.SCORE)))
            } else {
                Single.just(listOf(SvodSeriesListSortingTabs(SeriesSorting.WEEKLY_POPULARITY), SvodSeriesListSortingTabs(SeriesSorting.SCORE), SvodSeriesListSortingTabs(SeriesSorting.PRESS)))
            }
        } else {
            Single.just(listOf())
        }
    }

    override fun defaultSelectedTab(): Int = 0

    override fun createViewStartable(params: SerieListQueryWrapper) {
        super.createViewStartable(params)
        // Only a single provider (nonzero id) is checked for originals; a null totalCount counts
        // as having them, and only an explicit 0 clears the flag.
        if (providerId != 0) {
            Requester
                    .svodProviderSerieListOriginals(SvodProviderSeriesListOriginalsQueryWrapper().originals(listOf(providerId)))
                    .subscribe(object : BaseObserver<SvodSerieList>() {
                        override fun onSuccess(result: SvodSerieList) {
                            hasOriginals = result.totalCount == null || result.totalCount != 0
                        }
                    })
        }
    }

    override val startableParams: SerieListQueryWrapper get() =
            (selectedTab?.tag as? SeriesSorting)?.let { sorting ->
                (listViewCompositor as SvodSeriesFullViewCompositor).onTabChange(sorting)
                // Built once while empty and reused afterwards: it holds all known provider ids
                // for providerId 0, otherwise just providerId.
                if (providerIds.isEmpty()) {
                    if (providerId == 0) {
                        providerIds = SvodProviderUtils.providersId.toMutableList()
                    } else {
                        providerIds.add(providerId)
                    }
                }
                // Explicit providers win: providers A and B query their two ids, while a null or
                // empty selection falls back to providerIds. Null single-value filters become
                // empty lists, and a tab without a SeriesSorting tag falls back to the base
                // params.
                if (isTrendRelease)
                    SerieListQueryWrapper.svodTrendingList(
                            listOfNotNull(seriesOriginalFilter),
                            listOf(ReleaseFilterStatusValue.RELEASED),
                            providersListFilter?.map { it.id }.takeUnless { it.isNullOrEmpty() } ?: providerIds,
                            listOf(sorting), listOfNotNull(seriesCountryFilter), listOfNotNull(seriesTypeFilter)
                    )
                else SerieListQueryWrapper.svodToCome(providerId)
            } ?: super.startableParams


    override fun createListView(recyclerView: ViewRecyclerCommonBinding): SvodSeriesFullViewCompositor =
            SvodSeriesFullViewCompositor(recyclerView, providerId, providerId != 0, isTrendRelease)

    override fun removeFilter(filter: String) {
        super.removeFilter(filter)
        // Matched by translated label, the strings setFilters adds, so equal translations clear
        // more than one field.
        if (filter == seriesTypeFilter?.translate()) {
            seriesTypeFilter = null
        }
        if (filter == seriesOriginalFilter?.translate()) {
            seriesOriginalFilter = null
        }
        if (filter == seriesCountryFilter?.translate()) {
            seriesCountryFilter = null
        }
    }

    fun setFilters(original: ReleaseFilterFlagValue?, movieType: Genre?, country: CountryCode?, providers: List<SvodProvider>?) {
        seriesTypeFilter = movieType
        seriesOriginalFilter = original
        seriesCountryFilter = country
        // A fresh copy, with null turned into an empty list that startableParams treats as no
        // provider filter.
        providersListFilter = mutableListOf<SvodProvider>().apply {
            addAll(providers ?: listOf())
        }
        // Old labels go first; new ones are added in original, type, country order, and the
        // provider selection gets no label.
        clearFilters()
        seriesOriginalFilter?.translate()?.let { addFilter(it) }
        seriesTypeFilter?.translate()?.let { addFilter(it) }
        seriesCountryFilter?.translate()?.let { addFilter(it) }
    }
}
