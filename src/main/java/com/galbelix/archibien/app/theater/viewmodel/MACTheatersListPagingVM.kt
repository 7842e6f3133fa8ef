/*
 * Paged theater list view model that gets its pages from a MACTheatersListDataSource built from
 * the query wrapper.
 */
package com.galbelix.archibien.app.theater.viewmodel

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACTheatersListDataSource
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class MACTheatersListPagingVM(queryWrapper: MACTheatersListQueryWrapper) :
    BasePagingListVM<Theater, MACTheatersListQueryWrapper, MACTheatersListDataSource>(queryWrapper) {

    /**
     * A new data source is created from whichever query wrapper the base class passes in.
     */
    override fun getDatasource(queryWrapper: MACTheatersListQueryWrapper) =
        MACTheatersListDataSource(queryWrapper)

}
