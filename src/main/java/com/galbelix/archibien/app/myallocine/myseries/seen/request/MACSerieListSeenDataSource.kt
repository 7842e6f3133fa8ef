/*
 * Supplies pages of a user's seen series to BaseListDataSource: singleQuery sends the query
 * wrapper through Requester and maps each response to its typedList container.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.request

import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACSerieListSeenDataSource(
    queryWrapper: MACSeenSeriesListQueryWrapper
) : BaseListDataSource<Any, MACSeenSeriesListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: MACSeenSeriesListQueryWrapper): Single<out GraphQLListContainer<out Any>> =
        Requester.macSeenSeriesList(queryWrapper).map { it.typedList }
}
