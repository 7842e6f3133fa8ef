/*
 * Builds the movie-list GraphQL queries and keeps the cursor for paging through them. Each
 * instance holds a MovieListBuilderWrapper around one MovieListQuery.Builder. The constructors
 * write the filters into that builder. The companion factories preset the filters for each
 * screen's list. The same builder later gets the paging cursor through setNextCursor, so filters
 * and cursor live in one mutable builder for the wrapper's lifetime.
 */
package com.galbelix.archibien.app.movielist.request

import com.galbelix.archibien.app.svod.viewmodel.SvodProviderListVM
import com.galbelix.archibien.base.extensions.lastDayOfWeek
import com.galbelix.archibien.base.extensions.minusOneDay
import com.galbelix.archibien.base.extensions.minusSixWeek
import com.galbelix.archibien.base.extensions.nextDayOfWeek
import com.galbelix.archibien.base.extensions.plusSevenDays
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.util.CalendarManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import java.util.Date
import request.MovieListQuery
import request.type.BaseReleaseType
import request.type.CountryCode
import request.type.Genre
import request.type.MovieSorting
import request.type.MovieType
import request.type.ReleaseFilterFlagValue
import request.type.ReleaseFilterStatusValue
import request.type.ReleaseFilterTypeValue

class MovieListQueryWrapper :
    ApolloListQueryWrapper<MovieListQuery.Data, MovieListQuery.Variables, MovieListQuery> {

    /**
     * getBuilder's cast depends on builderWrapper being a MovieListBuilderWrapper, which all three
     * constructors supply.
     */
    constructor(builder: MovieListBuilderWrapper) : super(builder)

    /**
     * Each argument goes to one builder setter, some under different names: types to type,
     * countries to countryFilter, flags to releaseFilterFlags, releaseFilterType to filterType,
     * tags to tag. Empty lists and nulls are the defaults, so a factory passes only the filters it
     * uses. The country is always set to BRAZIL, whatever is passed.
     */
    constructor (
        from: Date? = null,
        to: Date? = null,
        order: List<MovieSorting> = listOf(),
        types: List<MovieType> = listOf(),
        excludedGenres: List<Genre> = listOf(),
        countries: List<CountryCode> = listOf(),
        productionYear: List<Int> = listOf(),
        decade: List<Int> = listOf(),
        genres: List<Genre> = listOf(),
        hasPreview: Boolean? = null,
        releaseFlags: List<BaseReleaseType> = listOf(),
        minTheaters: Int? = null,
        isLogged: Boolean = false,
        flags: List<ReleaseFilterFlagValue> = listOf(),
        releaseStatus: List<ReleaseFilterStatusValue> = listOf(),
        companyLimitation: List<Int> = listOf(),
        releaseFilterType: List<ReleaseFilterTypeValue> = listOf(),
        dateFrom: Date? = null,
        tags: List<Int> = listOf()
    ) : this(MovieListBuilderWrapper(MovieListQuery.builder()
        .country(CountryCode.safeValueOf("BRAZIL"))
        .from(from)
        .to(to)
        .order(order)
        .type(types)
        .excludedGenres(excludedGenres)
        .countryFilter(countries)
        .productionYear(productionYear)
        .decade(decade)
        .genres(genres)
        .hasPreview(hasPreview)
        .releaseFlags(releaseFlags)
        .minTheaters(minTheaters)
        // the login state is read here; the isLogged argument is not used
        .isLogged(MACLoginManager.isLoggedIn())
        .releaseFilterFlags(flags)
        .releaseStatus(releaseStatus)
        .companyLimitation(companyLimitation)
        .filterType(releaseFilterType)
        .dateFrom(dateFrom)
        .tag(tags)))

    /**
     * Sets only the country, leaving every other filter and the sort order unset on the builder.
     */
    constructor() : this(MovieListBuilderWrapper(MovieListQuery.builder()
        .country(CountryCode.safeValueOf("BRAZIL"))))

    companion object {
        // The upper date bound is today with hours removed, then moved back six weeks.
        // Documentaries are always excluded and only feature films, serials and anthology films
        // are requested. The decade, genre and country filters pass through unchanged from the
        // caller.
        fun bestRatedList(
            sort: MovieSorting = MovieSorting.SCORE,
            countries: List<CountryCode> = listOf(),
            decade: List<Int> = listOf(),
            genres: List<Genre> = listOf(),
        ): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                to = Date().removeHours().minusSixWeek(),
                order = listOf(sort),
                excludedGenres = listOf(Genre.DOCUMENTARY),
                types = listOf(
                    MovieType.FEATURE_FILM,
                    MovieType.SERIAL,
                    MovieType.ANTHOLOGY_FILM
                ),
                isLogged = MACLoginManager.isLoggedIn(),
                genres = genres,
                countries = countries,
                decade = decade
            )
        }

        // The lower bound is the date nextDayOfWeek gives for the app's release day, counted from
        // today with hours removed. No upper bound is set.
        fun comingSoonList(): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                from = Date().removeHours().nextDayOfWeek(CalendarManager.getAppReleaseDay()),
                order = listOf(MovieSorting.WEEKLY_POPULARITY)
            )
        }

        // Uses the same date window and order as comingSoonList, adding only hasPreview = true.
        fun comingSoonPreviews(): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                from = Date().removeHours().nextDayOfWeek(CalendarManager.getAppReleaseDay()),
                order = listOf(MovieSorting.WEEKLY_POPULARITY),
                hasPreview = true
            )
        }

        // The upper bound is lastDayOfWeek for the release day, then one day earlier. No lower
        // bound is set.
        fun stillPlayingList(sort: List<MovieSorting> = listOf(MovieSorting.MOST_PLAYING_THEATERS)): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                to = Date().removeHours().lastDayOfWeek(CalendarManager.getAppReleaseDay()).minusOneDay(),
                order = sort,
                // exclude movies released but have less than 5 theaters
                minTheaters = 5
            )
        }

        // Takes a single provider id, wrapped in a one-element list, and keeps only released
        // titles of type SVOD or REPLAY, sorted by daily popularity.
        fun svodAll(svodProviderId: Int): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                order = listOf(MovieSorting.DAILY_POPULARITY),
                releaseStatus = listOf(ReleaseFilterStatusValue.RELEASED),
                companyLimitation = listOf(svodProviderId),
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                )
            )
        }

        // Same filters as svodAll, but the provider id list is passed through as given, including
        // when it is empty.
        fun svodAllFromProviderList(svodProviderIds: List<Int>): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                order = listOf(MovieSorting.DAILY_POPULARITY),
                releaseStatus = listOf(ReleaseFilterStatusValue.RELEASED),
                companyLimitation = svodProviderIds,
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                )
            )
        }

        // Adds the ORIGINAL flag to the svodAll filters and sorts by monthly popularity instead of
        // daily.
        fun svodOriginals(svodProviderId: Int): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                order = listOf(MovieSorting.MONTHLY_POPULARITY),
                flags = listOf(ReleaseFilterFlagValue.ORIGINAL),
                releaseStatus = listOf(ReleaseFilterStatusValue.RELEASED),
                companyLimitation = listOf(svodProviderId),
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                )
            )
        }

        // Selects UPCOMING rather than RELEASED titles for the provider, sorted by weekly
        // popularity.
        fun svodToCome(svodProviderId: Int): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                order = listOf(MovieSorting.WEEKLY_POPULARITY),
                releaseStatus = listOf(ReleaseFilterStatusValue.UPCOMING),
                companyLimitation = listOf(svodProviderId),
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                )
            )
        }

        // Flags, status and providers come from the caller. Only the SVOD and REPLAY release types
        // are fixed here.
        fun svodTrendingList(
            flags: List<ReleaseFilterFlagValue>,
            status: List<ReleaseFilterStatusValue>,
            svodProviderIds: List<Int>,
            sort: List<MovieSorting> = listOf(),
            countries: List<CountryCode> = listOf(),
            genres: List<Genre> = listOf(),
        ): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                order = sort,
                countries = countries,
                genres = genres,
                flags = flags,
                releaseStatus = status,
                companyLimitation = svodProviderIds,
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                )
            )
        }

        // The provider ids are read from SvodProviderListVM each time this runs, so the list
        // reflects the home-page providers at call time. VOD is added to the release types.
        fun tagList(tags: List<Int>): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                order = listOf(MovieSorting.WEEKLY_POPULARITY),
                companyLimitation = SvodProviderListVM.getHomePageProvidersList().map { it.id },
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.VOD,
                    ReleaseFilterTypeValue.REPLAY
                ),
                tags = tags
            )
        }

        // Decades 2010 and 2020 are both passed in the decade list. The upper bound is today with
        // hours removed.
        fun vodList(order: MovieSorting): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                order = listOf(order),
                decade = listOf(2010, 2020),
                releaseFlags = listOf(BaseReleaseType.VOD_RELEASE_WITH_PRODUCT),
                to = Date().removeHours(),
                isLogged = MACLoginManager.isLoggedIn(),
            )
        }

        // Both bounds come from startDay with hours removed, the upper one seven days later. For
        // example, a Wednesday start ends on the next Wednesday.
        fun weekList(startDay: Date): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                from = startDay.removeHours(),
                to = startDay.removeHours().plusSevenDays(),
                order = listOf(MovieSorting.WEEKLY_POPULARITY)
            )
        }

        // Date() is called separately for each bound, so each bound is derived from its own
        // current time.
        fun weekReleasesList(): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                from = Date().removeHours().lastDayOfWeek(CalendarManager.getAppReleaseDay()),
                to = Date().removeHours().nextDayOfWeek(CalendarManager.getAppReleaseDay()),
                order = listOf(MovieSorting.MOST_PLAYING_THEATERS)
            )
        }

        // Sets only the sort order, with no date or release filters.
        fun weeklyPopularity(): MovieListQueryWrapper {
            return MovieListQueryWrapper(
                order = listOf(MovieSorting.WEEKLY_POPULARITY)
            )
        }
    }

    /**
     * The cursor, null included, is written into the shared builder's after. Queries built from
     * builderWrapper after this call carry the cursor, and the value returned by this build() is
     * not used.
     */
    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }

    /**
     * Throws ClassCastException if builderWrapper is not a MovieListBuilderWrapper.
     */
    fun getBuilder(): MovieListQuery.Builder {
        return (builderWrapper as MovieListBuilderWrapper).builder
    }
}
