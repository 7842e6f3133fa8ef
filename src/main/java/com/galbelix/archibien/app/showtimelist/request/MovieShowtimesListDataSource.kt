/*
 * Turns a movie-showtimes response into rows for a paged list. It calls Requester.movieShowtime
 * with the query wrapper and keeps only entries that have both a movie and showtimes. It publishes
 * each movie's displayable showtimes to the shared LiveData map. It then expands every entry into
 * its movie followed by its grouped ShowtimeList rows.
 */
package com.galbelix.archibien.app.showtimelist.request

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MovieShowtimesListDataSource(queryWrapper: MovieShowtimesListQueryWrapper, val isPreview: Boolean = false, private var showtimesMoviesMap: MutableLiveData<Map<String, List<Showtime>>>) : BaseListDataSource<Any, MovieShowtimesListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: MovieShowtimesListQueryWrapper): Single<out GraphQLListContainer<out Any>> {
        return Requester.movieShowtime(queryWrapper).map {
            // The filter drops entries whose movie is null or whose showtimes are null or empty,
            // and it runs before both the map update and the split.
            it.movieShowtimeList?.executeOnList {
                it.filter { movieShowtime -> movieShowtime.showtimes.isNullOrEmpty().not() && movieShowtime.movie != null }
            }

            // Keys are movie ids, with "" for a null id; if two entries share an id, associate
            // keeps the later one.
            showtimesMoviesMap.value = it.movieShowtimeList?.dataList?.associate { movieShowtime -> (movieShowtime.movie?.id ?: "") to movieShowtime.showtimes?.filter { showtime -> showtime.isDisplayable() }.orEmpty() }

            // Each entry expands into zero or more rows, so the page can hold more items than the
            // response had entries.
            GraphQLListContainer.splitContentToNewContainer(it.movieShowtimeList!!) { movieShowtime ->
                val displayableShowtimes = movieShowtime.showtimes?.filter { showtime -> showtime.isDisplayable() }
                val movie = movieShowtime.movie
                // An entry whose showtimes are all non-displayable passed the earlier filter but
                // still yields no rows here.
                if (displayableShowtimes.isNullOrEmpty() || movie == null) {
                    emptyList<Any>()
                } else {
                    // Groups with original showtimes first, then local ones, then by earliest start
                    val showtimeLists = displayableShowtimes.groupBy { showtime ->
                        if (isPreview) {
                            // Preview mode makes one group per date, otherwise one per version;
                            // the sort keys are Booleans, where false sorts before true.
                            showtime.date()
                        } else {
                            showtime.version()
                        }
                    }.toList().sortedWith(compareBy<Pair<String, List<Showtime>>>(
                            { it.second.none { it.originalShowtimes() } },
                            { it.second.none { it.localShowtimes() } },
                            { it.second.sortedBy { it.startsAt }.first().startsAt }
                    )).toMap().map { map -> ShowtimeList(map.value, movieShowtime.movie) }

                    // For example, two groups give three rows: the movie, then both ShowtimeList
                    // items.
                    listOf<Any>(movie, *showtimeLists.toTypedArray())
                }
            }
        }
    }
}
