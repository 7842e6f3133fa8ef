/*
 * Pages through movies with their showtimes: each fetched page is stripped of movies lacking
 * showtimes, then every remaining movie becomes a header row followed by one ShowtimeList per
 * showtime format.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.showtime.model.MovieShowtime
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MovieShowtimesPageableVM : GraphPageableVM<MovieShowtimesListQueryWrapper, Any>() {

    public override fun requestSingleData(): Single<out GraphQLListContainer<out Any>> = Requester.movieShowtime(params)
            .map { container ->
                // Drop movies without any showtime
                container.movieShowtimeList?.executeOnList { it.filterTo(ArrayList()) { !it.showtimes.isNullOrEmpty() } }
                GraphQLListContainer.splitContentToNewContainer(container.movieShowtimeList as GraphQLListContainer<MovieShowtime>) { movieShowtime ->

                    val movie = movieShowtime.movie ?: Movie()
                    // Null showtimes give an empty list, so the movie still appears as a lone
                    // header; groups keep first-seen order, so formats A, B, A give two lists, A
                    // holding two showtimes.
                    val showList = movieShowtime.showtimes
                            ?.groupBy(Showtime::prettyFormat)
                            ?.values?.map { ShowtimeList(it, movieShowtime.movie) }
                            ?.toMutableList<Any>()
                            ?: arrayListOf()

                    // The header goes in at index 0 so it precedes its format groups; it uses the
                    // Movie() fallback, while each ShowtimeList gets the possibly null movie.
                    showList.also { it.add(0, movie) }
                }
            }
}
