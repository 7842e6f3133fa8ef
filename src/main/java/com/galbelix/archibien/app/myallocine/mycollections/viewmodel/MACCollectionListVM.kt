/*
 * Paging list view model for the collections tied to a graph id. It builds the query wrapper from
 * that id itself, and it creates a MACCollectionListDataSource from it when asked.
 */
package com.galbelix.archibien.app.myallocine.mycollections.viewmodel

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.request.MACCollectionListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class MACCollectionListVM(
        graphId: String
) : BasePagingListVM<Collection, MACPersonalCollectionsListQueryWrapper, MACCollectionListDataSource>(MACPersonalCollectionsListQueryWrapper(graphId)) {

    /**
     * No ad rows are mixed into this list.
     */
    override val insertAds: Boolean = false

    /**
     * Each call builds a new data source around the given wrapper.
     */
    override fun getDatasource(queryWrapper: MACPersonalCollectionsListQueryWrapper): MACCollectionListDataSource =
            MACCollectionListDataSource(queryWrapper)
}
