/*
 * Loads a single Movie for the base single-object view model by sending its params through
 * Requester.movieApollo and exposing the resulting Single as an Observable.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Observable

class MoviePrologueVM : SingleLiveObjectVM<MovieApolloQueryWrapper, Movie>() {

    override fun makeRequest(): Observable<Movie> {
        return Requester.movieApollo(params).toObservable()
    }
}
