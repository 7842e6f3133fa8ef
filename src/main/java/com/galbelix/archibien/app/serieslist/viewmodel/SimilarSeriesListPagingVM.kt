/*
 * Paged list view model of similar series. getDatasource passes the query wrapper into a
 * SimilarSeriesListDataSource.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.app.serieslist.request.SimilarSeriesListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class SimilarSeriesListPagingVM(
    queryWrapper: SeriesListSimilarQueryWrapper
) : BasePagingListVM<Series, SeriesListSimilarQueryWrapper, SimilarSeriesListDataSource>(queryWrapper) {
    /**
     * Each call builds a new data source from the wrapper it is given.
     */
    override fun getDatasource(queryWrapper: SeriesListSimilarQueryWrapper) =
        SimilarSeriesListDataSource(queryWrapper)
}
