/*
 * Prepares a showtime-dates query for one theater code, with a default date window of fifteen
 * days, and lets callers narrow that query before it runs. The constructor gives a prepared
 * builder to the shared Apollo wrapper. Each setter then changes that same builder through a cast,
 * so a setter only affects queries built after it is called.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.base.extensions.plusFifteenDays
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.ShowtimesDatesQuery
import request.type.CoordinateType
import java.util.Date

class ShowtimeDatesQueryWrapper : ApolloQueryWrapper<ShowtimesDatesQuery.Data, ShowtimesDatesQuery.Variables, ShowtimesDatesQuery> {

    constructor(theaterCode: String, from: Date? = null) : this(showtimeDatesBuilder(theaterCode, from))

    constructor(builder: ShowtimeDatesApolloBuilderWrapper) : super(builder)

    private val builder: ShowtimesDatesQuery.Builder
        get() = (this.builderWrapper as ShowtimeDatesApolloBuilderWrapper).builder

    fun setCity(cities: List<String>) {
        builder.city(cities)
    }

    /**
     * Each optional filter field is passed as a one-element list, or as null when it is absent,
     * while the language version comes already shaped from the filter.
     */
    fun setFilter(filter: ShowtimeFilter) {
        builder.format(filter.projectionFormat?.let { listOf(it) })

        builder.version(filter.getShowtimeLanguageApiFilter())

        builder.experience(filter.experience?.let { listOf(it) })

        builder.loyaltyCard(filter.loyaltyCard?.let { listOf(it) })
    }

    fun setId(id: String) {
        builder.id(id)
    }

    fun setLocationWithRadius(coordinateType: CoordinateType, radius: Double) {
        // The radius is set on the builder that location returns, which continues the same chain.
        builder.location(coordinateType).radius(radius)
    }

    fun setSearch(search: String) {
        builder.search(search)
    }

    fun setStartDate(date: Date) {
        builder.from(date)
    }

    fun setTheaters(theaters: List<String>) {
        builder.theaters(theaters)
    }
}

/**
 * With no from date, the window starts today with hours removed and ends fifteen days after the
 * current time. With a from date, it runs from that date to fifteen days after it.
 */
private fun showtimeDatesBuilder(
    theaterCode: String,
    from: Date?
): ShowtimeDatesApolloBuilderWrapper {
    val builder = ShowtimesDatesQuery.builder()
        .id(theaterCode)
        .from(from ?: Date().removeHours())
        .to(from?.plusFifteenDays() ?: Date().plusFifteenDays())

    return ShowtimeDatesApolloBuilderWrapper(builder)
}
