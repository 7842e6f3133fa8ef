/*
 * Series list data source. Its single fetch passes the query wrapper to Requester.seriesListApollo
 * and returns that Rx Single of a GraphQL list container.
 */
package com.galbelix.archibien.app.serieslist.request

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SerieListDataSource(queryWrapper: SerieListQueryWrapper) : BaseListDataSource<Series, SerieListQueryWrapper>(
    queryWrapper
) {
    /**
     * The query sent comes from the wrapper given to this call.
     */
    override fun singleQuery(queryWrapper: SerieListQueryWrapper): Single<out GraphQLListContainer<out Series>> =
        Requester.seriesListApollo(queryWrapper)
}
