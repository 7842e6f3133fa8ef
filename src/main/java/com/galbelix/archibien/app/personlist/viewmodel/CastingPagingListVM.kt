/*
 * Paging list view model for Cast items driven by a CastingListQueryWrapper, which goes to the
 * base class and, through getDatasource, into a new CastingListDataSource.
 */
package com.galbelix.archibien.app.personlist.viewmodel

import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.personlist.request.CastingListDataSource
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class CastingPagingListVM(queryWrapper: CastingListQueryWrapper) :
    BasePagingListVM<Cast, CastingListQueryWrapper, CastingListDataSource>(queryWrapper) {


    /**
     * Creates a fresh data source on each call.
     */
    override fun getDatasource(queryWrapper: CastingListQueryWrapper): CastingListDataSource {
        return CastingListDataSource(queryWrapper)
    }
}
