/*
 * Pageable view model that fetches seen movies through Requester.macSeenMoviesList with the
 * inherited params. Each response is mapped to its typedList, so the base class receives a
 * GraphQLListContainer of Movie.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class MACSeenMoviesPageableVM : GraphPageableVM<MACSeenMoviesListQueryWrapper, Movie>() {

    override fun requestSingleData(): Single<GraphQLListContainer<Movie>> = Requester.macSeenMoviesList(params)
            .map { it.typedList }
}
