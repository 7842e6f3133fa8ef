/*
 * Paging list view model for seen series that builds a MACSerieListSeenDataSource from the given
 * query wrapper whenever the base class asks for a data source, and turns ad insertion off for
 * this list.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel

import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSerieListSeenDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class MACSerieListSeenPagingVM(queryWrapper: MACSeenSeriesListQueryWrapper) :
    BasePagingListVM<Any, MACSeenSeriesListQueryWrapper, MACSerieListSeenDataSource>(
        queryWrapper
    ) {
    override val insertAds: Boolean = false

    override fun getDatasource(queryWrapper: MACSeenSeriesListQueryWrapper): MACSerieListSeenDataSource {
        return MACSerieListSeenDataSource(queryWrapper)
    }
}
