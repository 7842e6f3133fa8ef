/*
 * Drives a tabbed movie list for one streaming provider, or for all providers when providerId is
 * 0. tabConfig supplies sorting tabs only on trend-release screens. Each time a tab is selected,
 * startableParams combines the chosen sorting, the filter fields and the provider ids into a
 * query. setFilters and removeFilter keep the filter fields in step with the translated filter
 * labels held by the base class. createListView builds the SvodMovieFullViewCompositor that
 * startableParams later casts to and notifies of tab changes, and createViewStartable fills
 * hasOriginals from a separate request.
 */
package com.galbelix.archibien.app.svod.view

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.model.SvodMovieList
import com.galbelix.archibien.app.svod.model.SvodMovieListSortingTabs
import com.galbelix.archibien.app.svod.request.SvodProviderMovieListOriginalsQueryWrapper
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
import request.type.MovieSorting
import request.type.ReleaseFilterFlagValue
import request.type.ReleaseFilterStatusValue

class SvodProviderMovieSegmentedViewCompositor(
        binding: ViewSegmentedListBinding,
        private val providerId: Int,
        private val isTrendRelease: Boolean,
        private val isThematic: Boolean)
    : SegmentedListViewCompositor<MovieListQueryWrapper, SvodMovieListSortingTabs>(binding) {

    var movieTypeFilter: Genre? = null
    var movieOriginalFilter: ReleaseFilterFlagValue? = null
    var movieCountryFilter: CountryCode? = null
    var providersListFilter: List<SvodProvider>? = null
    override var clearFiltersOnTabChange: Boolean = false

    var hasOriginals: Boolean = false
    /**
     * Filled lazily by startableParams on the first query that finds it empty, then reused for
     * later queries.
     */
    var providerIds: MutableList<Int> = arrayListOf()

    /**
     * Trend-release screens get three or four sorting tabs, and every other screen gets none. When
     * the isFilmstarts flag is set, the PRESS tab is left out.
     */
    override val tabConfig: Single<List<SvodMovieListSortingTabs>> get() {
        if (isTrendRelease) {
            return if (applicationContext.isFilmstarts) {
                Single.just(
                    listOf(SvodMovieListSortingTabs(MovieSorting.DAILY_POPULARITY),
                        SvodMovieListSortingTabs(MovieSorting.SCORE),
                        SvodMovieListSortingTabs(MovieSorting.LATEST_RELEASES))
                )
            } else {
                Single.just(
                    listOf(SvodMovieListSortingTabs(MovieSorting.DAILY_POPULARITY),
                        SvodMovieListSortingTabs(MovieSorting.SCORE),
                        SvodMovieListSortingTabs(MovieSorting.PRESS),
                        SvodMovieListSortingTabs(MovieSorting.LATEST_RELEASES))
                )
            }
        }
        return Single.just(emptyList())
    }

    /**
     * Compares the removed label with each field's translated text and clears every field that
     * matches.
     */
    override fun removeFilter(filter: String) {
        super.removeFilter(filter)

        if (filter == movieTypeFilter?.translate()) {
            movieTypeFilter = null
        }
        if (filter == movieOriginalFilter?.translate()) {
            movieOriginalFilter = null
        }
        if (filter == movieCountryFilter?.translate()) {
            movieCountryFilter = null
        }
    }

    fun setFilters(
        original: ReleaseFilterFlagValue?,
        movieType: Genre?,
        country: CountryCode?,
        providers: List<SvodProvider>?
    ) {
        this.movieTypeFilter = movieType
        this.movieOriginalFilter = original
        this.movieCountryFilter = country
        // Copies into a new list so a null argument becomes an empty list, which startableParams
        // then treats as "no provider filter".
        this.providersListFilter= arrayListOf<SvodProvider>().apply {
            addAll(providers ?: listOf())
        }

        // Clearing first stops labels from an earlier call from staying next to the new ones.
        clearFilters()

        // Filters are added in a fixed order: original, type, country
        this.movieOriginalFilter?.translate()?.let { addFilter(it) }
        this.movieTypeFilter?.translate()?.let { addFilter(it) }
        this.movieCountryFilter?.translate()?.let { addFilter(it) }
    }

    override fun createListView(recyclerView: ViewRecyclerCommonBinding): SvodMovieFullViewCompositor {
        return SvodMovieFullViewCompositor(
            recyclerView,
            providerId,
            providerId != 0,
            isTrendRelease,
            isThematic
        )
    }

    /**
     * On trend screens the first tab is DAILY_POPULARITY.
     */
    override fun defaultSelectedTab(): Int = 0

    override fun createViewStartable(params: MovieListQueryWrapper) {
        super.createViewStartable(params)

        // A providerId of 0 stands for all providers, so the originals check runs only for a
        // single provider.
        if (providerId != 0) {
            Requester.svodProviderMovieListOriginals(
                SvodProviderMovieListOriginalsQueryWrapper()
                    .originals(listOf(providerId)))
                    .subscribe(object:BaseObserver<SvodMovieList>() {
                        override fun onSuccess(result: SvodMovieList) {
                            // A null count counts as having originals: null gives true, 0 gives
                            // false and 5 gives true. On failure the value is left unchanged.
                            hasOriginals = result.totalCount ==null || result.totalCount != 0
                        }
                    })
        }

    }

    override val startableParams: MovieListQueryWrapper get() {
        // If no tab is selected or its tag is not a MovieSorting, the base params are returned and
        // the list compositor is not notified.
        val sorting = selectedTab?.tag as? MovieSorting ?: return super.startableParams
        (listViewCompositor as SvodMovieFullViewCompositor).onTabChange(sorting)

        // For example, providerId 0 takes every id from SvodProviderUtils, while providerId 42
        // gives [42].
        if (providerIds.isEmpty()) {
            if (providerId == 0) {
                providerIds = SvodProviderUtils.providersId.toMutableList()
            } else {
                providerIds.add(providerId)
            }
        }

        return if (isTrendRelease) {
            MovieListQueryWrapper.svodTrendingList(
                status = listOf(ReleaseFilterStatusValue.RELEASED),
                sort = listOf(sorting),
                genres = listOfNotNull(movieTypeFilter),
                flags = listOfNotNull(movieOriginalFilter),
                countries = listOfNotNull(movieCountryFilter),
                svodProviderIds = (providersListFilter?.map { it.id }?.takeIf { it.isNotEmpty() } ?: providerIds)
            )
        } else {
            // This query ignores the sorting and all filters and uses only providerId.
            MovieListQueryWrapper.svodToCome(
                svodProviderId = providerId
            )
        }
    }

}
