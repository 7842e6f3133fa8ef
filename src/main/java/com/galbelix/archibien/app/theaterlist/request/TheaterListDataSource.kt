/*
 * Loads theaters by passing the query wrapper, exactly as it is configured, straight to
 * Requester.theatersList. It adds no location lookup and no extra rows.
 */
package com.galbelix.archibien.app.theaterlist.request

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class TheaterListDataSource(queryWrapper : TheatersListQueryWrapper)
    : BaseListDataSource<Theater, TheatersListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: TheatersListQueryWrapper): Single<out GraphQLListContainer<out Theater>> =
        Requester.theatersList(queryWrapper)
}
