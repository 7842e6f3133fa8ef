/*
 * Queries the current user's personal collection named by collectionId, restricted to a single
 * production, and hands the returned CollectionsList to onUserCollectionReceived. Without a
 * current user that has an id, nothing is requested.
 */
@file:JvmName("CollectionDataInterfaceKt")

package com.galbelix.archibien.app.bam.common

import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester

fun CollectionDataInterface.requestCollectionUserData(entity: Production, collectionId: String) {
    UserSharedPreferences.getCurrentUser()?.id?.let { userId ->
        Requester.macPersonalCollectionsList(
                MACPersonalCollectionsListQueryWrapper(
                        userId,
                        collectionId,
                        listOf(entity.id)
                )
        ).run {

            val onUserCollectionReceived = this.doOnSuccess {
                onUserCollectionReceived(it)
            }

            // The handlers are empty, so an error produces no callback and the receiver keeps
            // whatever state it already had.
            onUserCollectionReceived.subscribe({
            }, {
            })
        }
    }
}
