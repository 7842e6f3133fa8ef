/*
 * Builds the paged production list of a collection from a query wrapper, creating
 * MACCollectionDetailListDataSource instances for the paging base class.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionDetailListDataSource
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production

class MACCollectionDetailListPagingVM(
    queryWrapper: MACCollectionQueryWrapper,
    private val collectionInfo: MutableLiveData<CollectionInfo>
) : BasePagingListVM<Production, MACCollectionQueryWrapper, MACCollectionDetailListDataSource>(queryWrapper) {


    /**
     * Each call returns a new data source, but all of them receive the same collectionInfo
     * LiveData, so its owner can observe whatever collection details they write.
     */
    override fun getDatasource(queryWrapper: MACCollectionQueryWrapper): MACCollectionDetailListDataSource {
        return MACCollectionDetailListDataSource(queryWrapper, collectionInfo)
    }
}
