/*
 * Lists Collection items page by page from a graph query; the only thing customised here is the
 * request that produces the data.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester

import io.reactivex.Single

class MACPersonalCollectionsPageableVM : GraphPageableVM<MACPersonalCollectionsListQueryWrapper, Collection>() {

    override fun requestSingleData(): Single<CollectionsList> {
        // params comes from the base view model and is passed unchanged to the requester; the
        // Single emits a CollectionsList.
        return Requester.macPersonalCollectionsList(params)
    }
}
