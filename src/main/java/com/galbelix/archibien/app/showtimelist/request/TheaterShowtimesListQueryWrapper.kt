/*
 * Holds the one mutable TheaterShowtimeListQuery builder behind a list query. The constructors
 * fill it with the defaults below, and the setters then change filters, location, theater ids or
 * the paging cursor on that same builder. Changes therefore only reach a query built after they
 * are made. The override below also fixes the order of variables in the cache key.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.base.extensions.justBeforeMidnight
import com.galbelix.archibien.base.extensions.minusFifteenMinutes
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.TheaterShowtimeListQuery
import request.type.CoordinateType
import request.type.CountryCode
import request.type.Experience
import request.type.LoyaltyCard
import request.type.Projection
import request.type.ShowtimeSorting
import request.type.ShowtimeVersion
import java.util.Date

class TheaterShowtimesListQueryWrapper(builder: TheaterShowtimesListBuilderWrapper) :
    ApolloListQueryWrapper<TheaterShowtimeListQuery.Data, TheaterShowtimeListQuery.Variables, TheaterShowtimeListQuery>(
        builder
    ) {
    /**
     * The cast succeeds when builderWrapper holds the TheaterShowtimesListBuilderWrapper that each
     * constructor here passes to the superclass.
     */
    val builder get() = (builderWrapper as TheaterShowtimesListBuilderWrapper).builder

    // Keeps "theaterIds" last in the cache key ordering
    override fun cacheKeySortedQueryVariables(variables: Map<String, Any?>): List<Pair<String, Any?>> {
        // sortedBy on a Boolean puts false before true, so only "theaterIds" moves to the end; the
        // sort is stable, so the other variables keep their map order.
        return variables.toList().sortedBy { it.first == "theaterIds" }
    }

    constructor(query: TheaterShowtimeListQuery.Builder) : this(
        TheaterShowtimesListBuilderWrapper(
            query
        )
    )

    /**
     * The default window starts fifteen minutes before now and ends via justBeforeMidnight on
     * from; the country is always set through CountryCode.safeValueOf("BRAZIL"), and order
     * defaults to SHOWTIME_DATE.
     */
    constructor(
        movieId: String,
        theaterIds: List<String>? = null,
        from: Date = Date().minusFifteenMinutes(),
        to: Date = from.justBeforeMidnight(),
        search: String? = null,
        city: String? = null,
        zip: String? = null,
        location: CoordinateType? = null,
        radius: Double? = null,
        order: List<ShowtimeSorting> = listOf(ShowtimeSorting.SHOWTIME_DATE),
        loyaltyCard: List<LoyaltyCard> = listOf(),
        projection: List<Projection> = listOf(),
        version: List<ShowtimeVersion> = listOf(),
        experience: List<Experience> = listOf()
    ) : this(
        TheaterShowtimesListBuilderWrapper(
            TheaterShowtimeListQuery.builder()
                .movieId(movieId)
                .country(CountryCode.safeValueOf("BRAZIL"))
                .theaterIds(theaterIds)
                .search(search)
                .from(from)
                .to(to)
                .city(city)
                .zip(zip)
                .location(location)
                .radius(radius)
                .order(order)
                .loyaltyCard(loyaltyCard)
                .projection(projection)
                .version(version)
                .experience(experience)
        )
    )

    /**
     * Each filter field becomes a one-element list, or null when it is unset; projectionFormat
     * goes to format, not to the projection field set by the constructor.
     */
    fun setFilter(showtimeFilter: ShowtimeFilter) {
        val builder = this.builder
        builder.loyaltyCard(showtimeFilter.loyaltyCard?.let { listOf(it) })
        builder.format(showtimeFilter.projectionFormat?.let { listOf(it) })
        builder.version(showtimeFilter.getShowtimeLanguageApiFilter())
        builder.experience(showtimeFilter.experience?.let { listOf(it) })
    }

    /**
     * The radius defaults to 20000.0, and any earlier sort order is replaced by CLOSEST.
     */
    fun setLocation(
        coordinateType: CoordinateType,
        radius: Double = 20000.0
    ) {
        val builder = this.builder
        builder.location(coordinateType)
        builder.radius(radius)
        builder.order(listOf(ShowtimeSorting.CLOSEST))
    }

    fun setTheaterIds(ids: List<String>) {
        builder.theaterIds(ids)
    }

    override fun setNextCursor(cursor: String?) {
        // The cursor is written to the shared builder, so the next query built from it pages after
        // that cursor.
        builder.after(cursor).build()
    }
}
