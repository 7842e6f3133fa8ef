package com.galbelix.archibien.app.serieslist.request

import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import java.util.Date
import request.SerieListQuery
import request.type.BaseReleaseType
import request.type.CountryCode
import request.type.Genre
import request.type.ReleaseFilterFlagValue
import request.type.ReleaseFilterStatusValue
import request.type.ReleaseFilterTypeValue
import request.type.SeriesSorting
import request.type.SeriesType
import request.type.Status

/**
 * Class to simplify [SerieListQuery] initialization and make it available with [SerieListQuery.Builder] when needed by
 * returning the wrapped builder.
 *
 */
class SerieListQueryWrapper(builder: SerieListBuilderWrapper) :
    ApolloListQueryWrapper<SerieListQuery.Data, SerieListQuery.Variables, SerieListQuery>(builder) {

    /**
     * Each preset fixes the filters for one kind of list. upComingSeries passes only order and
     * status, so Kotlin picks the two-argument constructor over the full one, because that needs
     * no default values. Its query therefore sets no country, login flag or SVOD filters. Every
     * other preset goes through the full constructor. That constructor reads
     * MACLoginManager.isLoggedIn() once, when the wrapper is created, so a wrapper kept across a
     * login change still sends the old flag. seasonsAgenda passes both dates through removeHours,
     * and a null bound stays null. The SVOD presets always combine SVOD with REPLAY and set
     * withChildren to true.
     */
    companion object {
        /**
         * List of agenda for seasons
         */
        fun seasonsAgenda(from: Date? = null, to: Date? = null) =
            SerieListQueryWrapper(
                order = listOf(SeriesSorting.SEASON_PREMIERE),
                isRenew = true,
                seasonFrom = from?.removeHours(),
                seasonTo = to?.removeHours()
            )

        /**
         * List of series sorted by the [order]
         */
        fun sortedList(order: SeriesSorting) =
            SerieListQueryWrapper(order = listOf(order), isUpcoming = null)

        /**
         * List of seasons from a svod determined with [svodProviderId] sorted by WEEKLY_POPULARITY
         */
        fun svodAll(svodProviderId: Int) =
            SerieListQueryWrapper(
                order = listOf(SeriesSorting.WEEKLY_POPULARITY),
                releaseStatus = listOf(ReleaseFilterStatusValue.RELEASED),
                companyLimitation = listOf(svodProviderId),
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                ),
                withChildren = true
            )

        /**
         * Same filters as svodAll, but for several providers. The list reaches companyLimitation
         * unchanged, so its order and any duplicates are sent as given, and an empty list is
         * passed through as an empty filter.
         */
        fun svodAllFromProviderList(svodProviderIds : List<Int>) =
            SerieListQueryWrapper(
                order = listOf(SeriesSorting.WEEKLY_POPULARITY),
                releaseStatus = listOf(ReleaseFilterStatusValue.RELEASED),
                companyLimitation = svodProviderIds,
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                ),
                withChildren = true
            )

        /**
         * List of original series from a svod determined with [svodProviderId] sorted by MONTHLY_POPULARITY and
         * that includes children
         */
        fun svodOriginals(svodProviderId: Int) =
            SerieListQueryWrapper(
                order = listOf(SeriesSorting.MONTHLY_POPULARITY),
                flags = listOf(ReleaseFilterFlagValue.ORIGINAL),
                releaseStatus = listOf(ReleaseFilterStatusValue.RELEASED),
                companyLimitation = listOf(svodProviderId),
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                ),
                withChildren = true
            )

        /**
         * Query returns series/seasons coming soon from a svod determined with [svodProviderId].
         */
        fun svodToCome(svodProviderId: Int) =
            SerieListQueryWrapper(
                order = listOf(SeriesSorting.WEEKLY_POPULARITY),
                releaseStatus = listOf(ReleaseFilterStatusValue.UPCOMING),
                companyLimitation = listOf(svodProviderId),
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                ),
                withChildren = true
            )

        /**
         * List of series from the svods determined with [svodProviderIds] sorted by [sort]
         */
        fun svodTrendingList(
            flags: List<ReleaseFilterFlagValue>,
            status: List<ReleaseFilterStatusValue>,
            svodProviderIds: List<Int>,
            sort: List<SeriesSorting> = emptyList(),
            countries: List<CountryCode> = emptyList(),
            genres: List<Genre> = emptyList()
        ) =
            SerieListQueryWrapper(
                order = sort,
                countries = countries,
                releaseFilterType = listOf(
                    ReleaseFilterTypeValue.SVOD,
                    ReleaseFilterTypeValue.REPLAY
                ),
                genres = genres,
                releaseStatus = status,
                flags = flags,
                companyLimitation = svodProviderIds,
                withChildren = true
            )

        /**
         * Request to retrieve list of upcoming seasons.
         */
        fun upComingSeasons() =
            SerieListQueryWrapper(
                order = listOf(SeriesSorting.WEEKLY_POPULARITY),
                isUpcoming = true
            )

        /**
         * Request to retrieve list of series which are to come
         */
        fun upComingSeries() =
            SerieListQueryWrapper(
                order = listOf(SeriesSorting.WEEKLY_POPULARITY),
                status = listOf(Status.TO_COME)
            )

        /**
         * Request to retrieve list of series with VOD
         */
        fun vodList(order: SeriesSorting) =
            SerieListQueryWrapper(
                order = listOf(order),
                decade = listOf(2010, 2020),
                releaseFlags = listOf(BaseReleaseType.VOD_RELEASE_WITH_PRODUCT)
            )
    }

    /**
     * Constructor which instantiate query with what is needed to all series list.
     */
    constructor() : this(
        SerieListBuilderWrapper(
            SerieListQuery.builder().country(CountryCode.safeValueOf("BRAZIL"))
        )
    )

    /**
     * Constructor that only sets the sort order and the status filter.
     */
    constructor(
        order: List<SeriesSorting> = emptyList(),
        status: List<Status>? = emptyList()
    ) : this(
        SerieListBuilderWrapper(
            SerieListQuery.builder()
                .order(order)
                .status(status)
        )
    )

    /**
     * Constructor that makes the filter an easier to use object using Named and custom arguments
     */
    constructor(
        // Sort
        order: List<SeriesSorting> = emptyList(),

        types: List<SeriesType> = emptyList(),
        excludedGenres: List<Genre> = emptyList(),
        countries: List<CountryCode> = emptyList(),
        decade: List<Int> = emptyList(),
        genres: List<Genre> = emptyList(),

        isUpcoming: Boolean? = null,
        status: List<Status>? = emptyList(),
        from: Date? = null,
        to: Date? = null,
        isRenew: Boolean? = null,
        seasonFrom: Date? = null,
        seasonTo: Date? = null,
        releaseFlags: List<BaseReleaseType> = emptyList(),
        // SVOD
        flags: List<ReleaseFilterFlagValue> = emptyList(),
        releaseStatus: List<ReleaseFilterStatusValue> = emptyList(),
        companyLimitation: List<Int> = emptyList(),
        releaseFilterType: List<ReleaseFilterTypeValue> = emptyList(),
        dateFrom: Date? = null,
        withChildren: Boolean = false
    ) : this(
        SerieListBuilderWrapper(
            // Basic
            SerieListQuery.builder().country(CountryCode.safeValueOf("BRAZIL"))
                // Sort
                .order(order)
                // Basic param
                .type(types)
                // Excluded
                .excludedGenres(excludedGenres)
                // Custom
                .countryFilter(countries)
                // Term
                .decade(decade)
                // Genre
                .genres(genres)
                // Upcoming
                .isUpcoming(isUpcoming)
                // Status
                .status(status)
                .from(from)
                .to(to)
                .isRenew(isRenew)
                .seasonFrom(seasonFrom)
                .seasonTo(seasonTo)
                // Releases
                .releaseFlags(releaseFlags)
                // SVOD
                .isLogged(MACLoginManager.isLoggedIn())
                .releaseFilterFlags(flags)
                .releaseStatus(releaseStatus)
                .companyLimitation(companyLimitation)
                .filterType(releaseFilterType)
                .dateFrom(dateFrom)
                .withChildren(withChildren)
        )
    )

    /**
     * Return the wrapped [SerieListQuery.Builder].
     */
    fun getBuilder() = (builderWrapper as SerieListBuilderWrapper).builder

    /**
     * Override to define how cursor and nextPage should be set in the wrapped builder.
     */
    override fun setNextCursor(cursor: String?) {
        // after(cursor) stores the cursor on the builder that this wrapper keeps, so every later
        // query built through builderWrapper carries it. Paging therefore relies on this wrapper
        // instance being reused between pages, not recreated.
        getBuilder().after(cursor).build()
    }
}
