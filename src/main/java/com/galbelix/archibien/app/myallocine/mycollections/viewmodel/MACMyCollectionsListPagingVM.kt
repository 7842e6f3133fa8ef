/*
 * Works like MACCollectionListVM, except that the caller passes a ready query wrapper and the
 * source is MACMyCollectionsListDataSource, which sends the same personal collections request.
 */
package com.galbelix.archibien.app.myallocine.mycollections.viewmodel

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.request.MACMyCollectionsListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class MACMyCollectionsListPagingVM(
        queryWrapper: MACPersonalCollectionsListQueryWrapper
) : BasePagingListVM<Collection, MACPersonalCollectionsListQueryWrapper, MACMyCollectionsListDataSource>(queryWrapper) {

    /**
     * Ads stay out of this list.
     */
    override val insertAds: Boolean = false

    /**
     * Each call creates a new data source around the wrapper it is given.
     */
    override fun getDatasource(queryWrapper: MACPersonalCollectionsListQueryWrapper): MACMyCollectionsListDataSource =
            MACMyCollectionsListDataSource(queryWrapper)
}
