/*
 * Supplies theater list results to the base list data source by running the theaters-list query
 * wrapper through Requester.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACTheatersListDataSource(queryWrapper: MACTheatersListQueryWrapper) :
    BaseListDataSource<Theater, MACTheatersListQueryWrapper>(queryWrapper) {

    /**
     * Delegates each request to Requester.macTheatersListApollo, which returns a Single emitting a
     * GraphQL list container of theaters.
     */
    override fun singleQuery(queryWrapper: MACTheatersListQueryWrapper): Single<out GraphQLListContainer<out Theater>> {
        return Requester.macTheatersListApollo(queryWrapper)
    }
}
