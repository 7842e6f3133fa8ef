/*
 * Supplies pages of seen movies to the base list machinery by running the seen-movies request for
 * the current query wrapper.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.request

import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class MACMovieListSeenDataSource constructor(queryWrapper: MACSeenMoviesListQueryWrapper) : BaseListDataSource<Any, MACSeenMoviesListQueryWrapper>(queryWrapper) {

    /**
     * Unwraps each response to its typedList container, which the base data source expects.
     */
    override fun singleQuery(queryWrapper: MACSeenMoviesListQueryWrapper): Single<out GraphQLListContainer<out Any>> = Requester.macSeenMoviesList(queryWrapper).map { it.typedList }

}
