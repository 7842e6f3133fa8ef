/*
 * Turns theater showtimes into the flat rows of a list container. A theater with at least one
 * displayable showtime gives a theater row, followed by one row per version of its showtimes. Any
 * other theater gives no rows.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

/**
 * Items are typed Any because the rows mix Theater and ShowtimeList values.
 */
abstract class BaseTheaterShowtimesListDataSource(
    queryWrapper: TheaterShowtimesListQueryWrapper
) : BaseListDataSource<Any, TheaterShowtimesListQueryWrapper>(queryWrapper) {


    fun splitData(data: TheaterShowtimeList): GraphQLListContainer<Any> {
        return GraphQLListContainer.splitContentToNewContainer(data) { theaterShowtime: TheaterShowtime ->
            if (theaterShowtime.showtimes.any { it.isDisplayable() }) {
                // Once any showtime is displayable, all of the theater's showtimes are grouped.
                // Versions with an original showtime sort first, then versions with a local one,
                // then by earliest start, since false sorts before true. Every group is non-empty,
                // so index 0 exists.
                theaterShowtime.showtimes
                    // Grouping by version
                    .groupBy { it.version() }
                    .toList()
                    // Sorting
                    .sortedWith(
                        compareBy<Pair<String, List<Showtime>>> { (_, showtimes) ->
                            // On trie juste par importance
                            showtimes.none { it.originalShowtimes() }
                        }
                            .thenBy { (_, showtimes) ->
                                showtimes.none { it.localShowtimes() }
                            }
                            // Plus de séances locales en haut
                            .thenBy { (_, showtimes) ->
                                showtimes.sortedBy { it.startsAt }[0].startsAt
                            }
                    )
                    .toMap()
                    .values
                    // Transforming into lists of showtimes
                    .map { ShowtimeList(it) }
                    // On prepare la ligne qui doit être affichée
                    // (nœud theater, ensemble des séances qu'il diffuse groupé par version
                    .let {
                        // toMap keeps the sorted order because the version keys are unique. A null
                        // theater becomes a default Theater(), so the row is still there.
                        listOf(
                            theaterShowtime.theater ?: Theater(),
                            *it.toTypedArray()
                        )
                    }
            } else {
                listOf()
            }
        }
    }
}
