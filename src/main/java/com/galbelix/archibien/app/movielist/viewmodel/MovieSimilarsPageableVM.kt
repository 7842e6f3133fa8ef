/*
 * makeRequest sends the inherited params through Requester.movieSimilarList. It then maps each
 * response to the movie list held in its affinities container, and ListVM consumes that plain
 * list.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieListSimilarQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester

import io.reactivex.Single

class MovieSimilarsPageableVM: ListVM<MovieListSimilarQueryWrapper, Movie>() {

    override fun makeRequest(): Single<out List<Movie>> {
        return Requester.movieSimilarList(params).map {
            it.affinities?.dataList!!
        }
    }


}
