/*
 * Provides the movie list request for the pageable GraphQL base. When the base calls
 * requestSingleData, the inherited params go through Requester.movieListApollo, and the resulting
 * list container comes back as a Single.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class MoviePageableVM: GraphPageableVM<MovieListQueryWrapper,Movie>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<out Movie>> {
        return Requester.movieListApollo(params)
    }
}
