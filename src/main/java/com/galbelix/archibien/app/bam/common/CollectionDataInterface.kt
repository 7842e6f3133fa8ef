/*
 * Adds a production to a user collection or removes it, through the remote API, and reports the
 * outcome through callbacks. addOrRemoveFromCollection picks the delete or add request from the
 * current state. It subscribes an observer built by collectionMutationObserver. On success that
 * observer raises cache invalidation flags, tags analytics and calls onCollectionUpdate with the
 * new state. onUserCollectionReceived is fed separately by requestCollectionUserData.
 */
package com.galbelix.archibien.app.bam.common

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.ga.ga4AddDeleteToCollectionTracking

interface CollectionDataInterface {
    fun onCollectionUpdate(isInCollection: Boolean)
    fun onUserCollectionReceived(list: CollectionsList)

    fun addOrRemoveFromCollection(
        entity: Production,
        collectionId: String,
        isInCollection: Boolean
    ) {
        // isInCollection is the state before the change: true sends a delete and the observer
        // later reports false, while false sends an add and reports true.
        if (isInCollection) {
            Requester.macDeleteCollectionEntities(
                MACDeleteCollectionEntitiesOperationWrapper(
                    collectionId,
                    listOf(entity.id)
                )
            )
                .subscribe(collectionMutationObserver(entity, false))
        } else {
            Requester.macAddCollectionEntities(
                MACAddCollectionEntitiesOperationWrapper(
                    collectionId,
                    listOf(entity.id)
                )
            )
                .subscribe(collectionMutationObserver(entity, true))
        }
    }

    /**
     * isInCollection here is the state after the mutation, which is passed both to analytics and
     * to onCollectionUpdate.
     */
    fun collectionMutationObserver(
        entity: Production,
        isInCollection: Boolean
    ): BaseObserver<ResponseUserSocialActionContainer> {
        return object : BaseObserver<ResponseUserSocialActionContainer>() {

            /**
             * On failure an error toast is shown and onCollectionUpdate is not called, so the
             * implementer keeps its previous state.
             */
            override fun onError(e: Throwable) {
                super.onError(e)
                toastError()
            }

            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                // Raises the ShouldRefreshRequestManager flags for the three collection lists that
                // an add or delete can change.
                ShouldRefreshRequestManager.isCollectionInvalidated = true
                ShouldRefreshRequestManager.isPersonalCollectionListInvalidated = true
                ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated = true
                // Analytics
                entity.ga4AddDeleteToCollectionTracking(isInCollection)
                onCollectionUpdate(isInCollection)
            }
        }
    }
}
