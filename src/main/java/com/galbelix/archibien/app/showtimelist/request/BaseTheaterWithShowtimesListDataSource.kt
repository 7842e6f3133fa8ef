/*
 * Builds the paged list container from a fetched theater showtime list, one entry per theater.
 * Theaters without a displayable showtime are dropped. Each remaining theater's showtimes are
 * grouped by version, the groups are ordered, and each group is wrapped as a ShowtimeList tied to
 * that theater.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.model.TheaterWithShowtimeList
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

abstract class BaseTheaterWithShowtimesListDataSource(
    queryWrapper: TheaterShowtimesListQueryWrapper
) : BaseListDataSource<TheaterWithShowtimeList, TheaterShowtimesListQueryWrapper>(queryWrapper) {
    /**
     * Order and dispatch showtimes with respect to (original, local) and start time
     */
    @Suppress("deprecation")
    fun sortData(data: TheaterShowtimeList): GraphQLListContainer<TheaterWithShowtimeList> {
        return GraphQLListContainer.createGraphQLListContainerFromList(
            data.dataList.mapNotNull { theaterShowtimeList ->
                val orderedShowtimeList = theaterShowtimeList.showtimes.let { showtimeList ->
                    if (showtimeList.any { showtime -> showtime.isDisplayable() }) {
                        // The false-before-true keys order groups with any original showtime
                        // first, then groups with any local one, then by earliest start. Every
                        // group is non-empty, so first() holds. Ties keep first-seen order, and
                        // non-displayable showtimes stay in their groups. Example: an original
                        // group starting at 20:00 precedes a local-only group starting at 18:00.
                        TheaterWithShowtimeList(
                            theater = theaterShowtimeList.theater,
                            showtimes = showtimeList
                                .groupBy { showtime -> showtime.version() }
                                .toList()
                                .sortedWith(
                                    compareBy<Pair<String, List<Showtime>>>(
                                        { it.second.none { showtime -> showtime.originalShowtimes() } },
                                        { it.second.none { showtime -> showtime.localShowtimes() } },
                                        { it.second.sortedBy { showtime -> showtime.startsAt }.first().startsAt }
                                    )
                                )
                                .toMap()
                                .values
                                .map { showtimes -> ShowtimeList(showtimes, theaterShowtimeList.theater) },
                        )
                    } else {
                        // Returning null lets mapNotNull drop this theater.
                        null
                    }
                }
                orderedShowtimeList
            }
        )
    }
}
