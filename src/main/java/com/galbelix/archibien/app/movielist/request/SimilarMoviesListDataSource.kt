/*
 * Fetches similar movies through Requester.movieSimilarList and wraps the result in a
 * GraphQLListContainer for BaseListDataSource. When the response has no affinities or no data
 * list, an empty list is wrapped, so callers get an empty container rather than an error.
 */
package com.galbelix.archibien.app.movielist.request

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SimilarMoviesListDataSource(queryWrapper: MovieListSimilarQueryWrapper) :
    BaseListDataSource<Movie, MovieListSimilarQueryWrapper>(queryWrapper) {

    public override fun singleQuery(queryWrapper: MovieListSimilarQueryWrapper): Single<out GraphQLListContainer<out Movie>> =
        Requester.movieSimilarList(queryWrapper).map {

            GraphQLListContainer.createGraphQLListContainerFromList(
                it.affinities?.dataList
                    ?: emptyList()
            )
        }
}
