/*
 * Supplies the standard movie list for the base list source by passing its query wrapper straight
 * to the shared requester.
 */
package com.galbelix.archibien.app.movielist.request

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MovieListDataSource(queryWrapper: MovieListQueryWrapper) : BaseListDataSource<Movie, MovieListQueryWrapper>(queryWrapper) {

    /**
     * Returns the requester's Single unchanged, so its results and errors reach the base class as
     * they are.
     */
    override fun singleQuery(queryWrapper: MovieListQueryWrapper): Single<out GraphQLListContainer<out Movie>> = Requester.movieListApollo(queryWrapper)

}
