/*
 * Connects the home SVOD-new series query wrapper to the generic list data source. Each page
 * request goes through Requester's Apollo call and yields a Single list container of series.
 */
package com.galbelix.archibien.app.home.request

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SerieListAtHomeSvodNewDataSource(queryWrapper: SerieListAtHomeSvodNewQueryWrapper) :
    BaseListDataSource<Series, SerieListAtHomeSvodNewQueryWrapper>(queryWrapper) {

    override fun singleQuery(
        queryWrapper: SerieListAtHomeSvodNewQueryWrapper
    ): Single<out GraphQLListContainer<out Series>> {
        return Requester.seriesListAtHomeSvodNewApollo(queryWrapper)
    }
}
