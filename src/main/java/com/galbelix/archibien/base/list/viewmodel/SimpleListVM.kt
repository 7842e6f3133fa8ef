/*
 * Shows a fixed in-memory list through the paging base class, using an empty request and a data
 * source built over that list.
 */
package com.galbelix.archibien.base.list.viewmodel

import com.galbelix.archibien.base.list.requester.SimpleListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest

open class SimpleListVM<T : Any>(
    val list: List<T>,
    val orientation: SimpleListOrientation = SimpleListOrientation.VERTICAL
) :
    BasePagingListVM<T, SimpleListEmptyRequest, SimpleListDataSource<T>>(SimpleListEmptyRequest.EMPTY) {

    /**
     * Ads go only into vertical lists.
     */
    override val insertAds: Boolean
        get() = orientation == SimpleListOrientation.VERTICAL

    override fun getDatasource(queryWrapper: SimpleListEmptyRequest): SimpleListDataSource<T> = SimpleListDataSource(list)
}
