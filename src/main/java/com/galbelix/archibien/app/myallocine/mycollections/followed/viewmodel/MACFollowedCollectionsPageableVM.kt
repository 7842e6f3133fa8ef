/*
 * Loads followed collections for the paged list by passing the view model's current params, typed
 * as the followed-collections query wrapper, to the shared requester.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.viewmodel

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACFollowedCollectionsListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester

import io.reactivex.Single

class MACFollowedCollectionsPageableVM :
    GraphPageableVM<MACFollowedCollectionsListQueryWrapper, Collection>() {

    /**
     * Returns one CollectionsList for whatever params currently hold; how pages advance is left to
     * GraphPageableVM.
     */
    override fun requestSingleData(): Single<CollectionsList> =
        Requester.macFollowedCollectionsList(params)
}
