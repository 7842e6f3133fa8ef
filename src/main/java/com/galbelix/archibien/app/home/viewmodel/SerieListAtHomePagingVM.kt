/*
 * Paged list of series for the home screen. The base paging view model calls getDatasource with
 * the query wrapper to build the source that loads each page.
 */
package com.galbelix.archibien.app.home.viewmodel

import com.galbelix.archibien.app.home.request.SerieListAtHomeSvodNewDataSource
import com.galbelix.archibien.app.home.request.SerieListAtHomeSvodNewQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class SerieListAtHomePagingVM(queryWrapper: SerieListAtHomeSvodNewQueryWrapper)
    : BasePagingListVM<Series, SerieListAtHomeSvodNewQueryWrapper, SerieListAtHomeSvodNewDataSource>(queryWrapper) {

    /**
     * Each call returns a new data source bound to the given wrapper.
     */
    override fun getDatasource(queryWrapper: SerieListAtHomeSvodNewQueryWrapper): SerieListAtHomeSvodNewDataSource
            = SerieListAtHomeSvodNewDataSource(queryWrapper)
}
