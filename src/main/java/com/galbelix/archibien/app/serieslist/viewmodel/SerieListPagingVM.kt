/*
 * Base paging view model for series lists. It binds BasePagingListVM to Series items and
 * SerieListQueryWrapper queries, and it builds the SerieListDataSource that loads the pages.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.serieslist.request.SerieListDataSource
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class SerieListPagingVM(queryWrapper: SerieListQueryWrapper) :
    BasePagingListVM<Series, SerieListQueryWrapper, SerieListDataSource>(queryWrapper) {

    /**
     * Builds a new data source around the wrapper it receives.
     */
    override fun getDatasource(queryWrapper: SerieListQueryWrapper): SerieListDataSource =
        SerieListDataSource(queryWrapper)
}
