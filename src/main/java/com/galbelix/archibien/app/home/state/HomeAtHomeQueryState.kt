/*
 * Holds the at-home listing's filter and sort choices, builds the list query that matches them,
 * and sends an analytics tag for them. Callers set the public vars or derive a new state with
 * copy, then call buildQuery for the Apollo query wrapper of the chosen base query and tagQuery to
 * send a GA4 page tag with a bundle of the active filters. The isVodTab flag switches both paths:
 * on the VOD tab, provider and release-type limits are dropped and the VOD-with-product release
 * flag is added.
 */
package com.galbelix.archibien.app.home.state

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.app.home.request.SerieListAtHomeSvodNewQueryWrapper
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.svod.viewmodel.SvodProviderListVM
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.extensions.minusThreeMonth
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.type.BaseReleaseType
import request.type.CountryCode
import request.type.Genre
import request.type.MovieSorting
import request.type.ReleaseFilterStatusValue
import request.type.ReleaseFilterTypeValue
import request.type.SeriesSorting
import request.type.Status
import java.util.Date

/**
 * Each construction, including the one inside copy, reads the provider preferences again to fill
 * selectedProviders.
 */
class HomeAtHomeQueryState(
    initialQuery: AtHomeQueryType = AtHomeQueryType.MOVIE
){
    var baseQuery: AtHomeQueryType = initialQuery
    var isVodTab: Boolean = false
    // The user's saved providers until the first provider click, then the home page default list
    var selectedProviders: Set<SvodProvider?> =
        if (!UserSharedPreferences.getUserAtHomeIsFirstProvidersClick()) UserSharedPreferences.getUserProviders().filterNotNull()
            .toSet()
        else SvodProviderListVM.getHomePageProvidersList().toSet()

    var movieSorting: MovieSorting? = MovieSorting.WEEKLY_POPULARITY
    var serieSorting: SeriesSorting? = SeriesSorting.WEEKLY_POPULARITY
    var releaseStatus: ReleaseFilterStatusValue = ReleaseFilterStatusValue.RELEASED
    var type: List<Genre?>? = null
    var tags: List<Int>? = null
    var status: List<request.type.Status?>? = null
    var countries: List<CountryCode?>? = null

    /**
     * When true and not on the VOD tab, every query gets a dateFrom of now passed through
     * removeHours and then minusThreeMonth; otherwise dateFrom is null.
     */
    var isLastRelease = true


    fun copy(
        isVodTab: Boolean = this.isVodTab,
        selectedProviders: Set<SvodProvider?> = this.selectedProviders,
        baseQuery: AtHomeQueryType = this.baseQuery,
        movieSorting: MovieSorting? = this.movieSorting,
        serieSorting: SeriesSorting? = this.serieSorting,
        releaseStatus: ReleaseFilterStatusValue = this.releaseStatus,
        type: List<Genre?>? = this.type,
        tags: List<Int>? = this.tags,
        status: List<Status?>? = this.status,
        countries: List<CountryCode?>? = this.countries,
        isLastRelease: Boolean = this.isLastRelease
    ): HomeAtHomeQueryState {
        // A fresh instance is made first, so its constructor defaults, including the stored
        // providers, are built and then overwritten by every field below. The lists are assigned
        // by reference, so the copy shares them with this state.
        val newInstance = HomeAtHomeQueryState()
        newInstance.isVodTab = isVodTab
        newInstance.selectedProviders = selectedProviders
        newInstance.baseQuery = baseQuery
        newInstance.movieSorting = movieSorting
        newInstance.serieSorting = serieSorting
        newInstance.releaseStatus = releaseStatus
        newInstance.type = type
        newInstance.tags = tags
        newInstance.status = status
        newInstance.countries = countries
        newInstance.isLastRelease = isLastRelease
        return newInstance
    }

    /**
     * Outside the VOD tab, svod_providers is always put, even as an empty string, and
     * replay_providers only when a replay provider is selected. For example, a non-replay provider
     * named A and a replay provider named B give "a" and "b". On the VOD tab neither key is put.
     */
    private fun filtersTaggingGa4(): Bundle {
        val eventBundle = bundleOf()
        if (!isVodTab) {
            eventBundle.putString(
                "svod_providers",
                selectedProviders.filterNotNull().filterNot { it.isReplayProvider }
                    .joinToString(separator = "|") { it.name.lowercase() }
            )
            val replays = selectedProviders.filterNotNull().filter { it.isReplayProvider }
            if (replays.isNotEmpty()) eventBundle.putString(
                "replay_providers",
                replays.joinToString(separator = "|") { it.name.lowercase() }
            )
        }
        val tab = mutableListOf<String>()
        if (type.isNullOrEmpty().not()) tab.add("genre")
        if (tags.isNullOrEmpty().not()) tab.add("kid")
        if (countries.isNullOrEmpty().not()) tab.add("country")
        // Only the first status is checked, so a list starting with TO_COME adds nothing even if
        // later entries differ; a null first entry still adds the key.
        if (status.isNullOrEmpty().not() && status?.first() != Status.TO_COME) tab.add("tvseries_status")
        // For example, a set genre and a set country give "genre,country"; with no filters set the
        // key is left out.
        if (tab.isNotEmpty()) eventBundle.putString("athome_filters", tab.joinToString(","))
        return eventBundle

    }

    fun buildQuery(): ApolloListQueryWrapper<*, *, *> {

        val hasRealeaseStatus = listOf(releaseStatus)
        // Outside the VOD tab, results are limited to SVOD and REPLAY release types. On the VOD
        // tab that limit is empty, and the release flag below is used instead.
        val hasSpecificTypes =
            if (isVodTab) emptyList() else listOf(
                ReleaseFilterTypeValue.SVOD,
                ReleaseFilterTypeValue.REPLAY
            )
        val filterTypeVod =
            if (isVodTab) listOf(BaseReleaseType.VOD_RELEASE_WITH_PRODUCT) else emptyList()
        val sorting = if (baseQuery == AtHomeQueryType.MOVIE) movieSorting?.let { listOf(it) }
            ?: emptyList() else serieSorting?.let { listOf(it) } ?: emptyList()

        val genre = type?.filterNotNull() ?: emptyList()
        // Null providers are dropped, and only ids are sent. On the VOD tab the provider limit is
        // always empty, whatever is selected.
        val providerId =
            if (isVodTab) emptyList() else selectedProviders.filterNotNull()
                .map { it.id}
        val selectedTags: List<Int> = tags ?: emptyList()
        val selectedCountries = countries?.filterNotNull() ?: emptyList()

        // A new AtHomeQueryType value needs its own branch here to keep this when exhaustive.
        return when (baseQuery) {
            AtHomeQueryType.MOVIE -> {
                // Only the movie query gets the login state and the tags filter; the series
                // queries ignore tags.
                val movies = MovieListQueryWrapper(
                    isLogged = MACLoginManager.isLoggedIn(),
                    countries = selectedCountries,
                    genres = genre,
                    tags = selectedTags,
                    releaseStatus = hasRealeaseStatus,
                    releaseFilterType = hasSpecificTypes,
                    releaseFlags = filterTypeVod,
                    order = movieSorting?.let { listOf(it) } ?: emptyList(),
                    companyLimitation = providerId,
                    dateFrom = if (isLastRelease && !isVodTab) Date().removeHours().minusThreeMonth() else null,
                )
                return movies
            }
            AtHomeQueryType.SERIE -> {

                // Series status filters are passed here with nulls removed; the movie query has no
                // status field.
                SerieListQueryWrapper(
                    order = serieSorting?.let { listOf(it) } ?: emptyList(),
                    countries = selectedCountries,
                    status = status?.filterNotNull() ?: emptyList(),
                    genres = genre,
                    releaseStatus = hasRealeaseStatus,
                    releaseFilterType = hasSpecificTypes,
                    releaseFlags = filterTypeVod,
                    companyLimitation = providerId,
                    dateFrom = if (isLastRelease && !isVodTab) Date().removeHours().minusThreeMonth() else null,
                )
            }

            AtHomeQueryType.SERIE_SVOD_NEW -> {
                // On the VOD tab this query always sorts by LATEST_RELEASES_VOD and ignores
                // serieSorting.
                val sortSerie = if (isVodTab) listOf(SeriesSorting.LATEST_RELEASES_VOD)  else serieSorting?.let { listOf(it) } ?: emptyList()

                SerieListAtHomeSvodNewQueryWrapper(
                    order = sortSerie,
                    countries = selectedCountries,
                    genres = genre,
                    status = status?.filterNotNull() ?: emptyList(),
                    releaseStatus = hasRealeaseStatus,
                    releaseFilterType = hasSpecificTypes,
                    releaseFlags = filterTypeVod,
                    companyLimitation = providerId,
                    dateFrom = if (isLastRelease && !isVodTab) Date().removeHours().minusThreeMonth() else null,
                )
            }
        }
    }

    /**
     * The page name is joined from three segments: tab, content type and sort. For example, the
     * SVOD tab, MOVIE, WEEKLY_POPULARITY and RELEASED give the segments "athome/svod", "movies"
     * and "new".
     */
    fun tagQuery() {
        val sortPage =
            if (baseQuery == AtHomeQueryType.MOVIE) movieSorting else serieSorting
        val isUpComing = releaseStatus == ReleaseFilterStatusValue.UPCOMING
        val sortSerieTaggingPage = "".join(
            "/",
            if (isVodTab) "athome/vod" else "athome/svod",
        if (baseQuery == AtHomeQueryType.MOVIE) "movies" else "tvseries",
            when (sortPage) {
                MovieSorting.WEEKLY_POPULARITY -> {
                    if (isUpComing) "upcoming" else "new"
                }
                SeriesSorting.WEEKLY_POPULARITY -> {
                    if (isUpComing) "upcoming" else "new"
                }
                MovieSorting.LATEST_RELEASES_VOD -> {
                    if (isUpComing) "upcoming" else "new"
                }
                SeriesSorting.LATEST_RELEASES_VOD -> {
                    if (isUpComing) "upcoming" else "new"
                }
                MovieSorting.DAILY_POPULARITY -> {
                    "popularity"
                }
                MovieSorting.SCORE -> {
                    "best_user"
                }
                SeriesSorting.SCORE -> {
                    "best_user"
                }
                MovieSorting.PRESS -> {
                    "best_press"
                }
                SeriesSorting.PRESS -> {
                    "best_press"
                }
                else -> ""
            }
        )

        // A new TaggingModule is made on each call, and the filter bundle is built from the
        // current state at call time.
        TaggingModule().tag(
            GA4Tagger(
                sortSerieTaggingPage,
                filtersTaggingGa4()
            )
        )
    }

}
