/*
 * Fetches full movie data for each production linked to the current D-Day operation, one request
 * after another, and emits them as a single list. concatMapSingle keeps the result in the same
 * order as relatedProductionList. Any failed request fails the whole Single, so no partial list is
 * delivered.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.dday.DDayOpe
import io.reactivex.Observable
import io.reactivex.Single

class DDayMoviesVM : ListVM<NoConfig, Movie>() {
    override fun makeRequest(): Single<out List<Movie>> =
        Observable.fromIterable(DDayOpe.currentDDayOpe.relatedProductionList())
            .concatMapSingle { movie ->
                Requester.movieApollo(
                    MovieApolloQueryWrapper(movie)
                ).flatMap { Single.just(it) }
            }.toList().inMainThread()
}
