/*
 * Paged list view model whose data source is always built from the parent id passed to the
 * constructor.
 */
package com.galbelix.archibien.app.theater.viewmodel

import com.galbelix.archibien.app.theater.request.TheaterMoreInfoListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class TheaterMoreInfoListVM(val parentId: String) : BasePagingListVM<Any, SimpleListEmptyRequest, TheaterMoreInfoListDataSource>(SimpleListEmptyRequest.EMPTY) {

    /**
     * The query wrapper is ignored, and only parentId decides what the data source loads.
     */
    override fun getDatasource(queryWrapper: SimpleListEmptyRequest): TheaterMoreInfoListDataSource {
        return TheaterMoreInfoListDataSource(parentId)
    }
}
