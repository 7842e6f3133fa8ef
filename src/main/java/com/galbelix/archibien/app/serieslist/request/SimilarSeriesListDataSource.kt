package com.galbelix.archibien.app.serieslist.request

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

/**
 * Paging data source that can be used to display list of similar [Series].
 */
class SimilarSeriesListDataSource(queryWrapper: SeriesListSimilarQueryWrapper) :
    BaseListDataSource<Series, SeriesListSimilarQueryWrapper>(queryWrapper) {
    /**
     * Query API for similar series.
     */
    override fun singleQuery(queryWrapper: SeriesListSimilarQueryWrapper): Single<out GraphQLListContainer<out Series>> =
        Requester.seriesSimilarList(queryWrapper).map {
            // A missing affinities block or data list gives an empty container rather than an
            // error, so a series with no similar results shows an empty list.
            GraphQLListContainer.createGraphQLListContainerFromList(it.affinities?.dataList ?: emptyList())
        }
}
