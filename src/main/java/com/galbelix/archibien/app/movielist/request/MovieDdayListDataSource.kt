/*
 * Builds a movie list from the productions related to the current D-day operation, fetching each
 * movie with its own request instead of one list query. The fetched movies are collected and
 * wrapped in a list container for the base list source.
 */
package com.galbelix.archibien.app.movielist.request

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Observable
import io.reactivex.Single

class MovieDdayListDataSource : BaseListDataSource<Movie, SimpleListEmptyRequest>(SimpleListEmptyRequest.EMPTY) {
    override fun singleQuery(queryWrapper: SimpleListEmptyRequest): Single<out GraphQLListContainer<out Movie>> =
            Observable
                    .fromIterable(DDayOpe.currentDDayOpe.relatedProductionList())
                    .concatMapSingle {
                        Requester.movieApollo(MovieApolloQueryWrapper(it))
                                .flatMap { movie -> Single.just(movie) }
                    }
                    .toList()
                    .inMainThread()
                    .map {
                        GraphQLListContainer.createGraphQLListContainerFromList(it)
                    }

}
