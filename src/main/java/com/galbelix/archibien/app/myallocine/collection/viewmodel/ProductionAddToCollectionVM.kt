package com.galbelix.archibien.app.myallocine.collection.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddNewCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickValidateCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivityCompose
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACMyCollectionsListPagingVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.ga.ga4AddDeleteToCollectionTracking
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ProductionAddToCollectionVM(
) : BaseComposeVM() {

    /**
     * Set by the hosting UI. While it is null, closing the sheet is silently skipped.
     */
    var closeCollectionBottomSheet: (()-> Unit)? = null
    val production = mutableStateOf<Production?>(null)
    /**
     * Number of add/delete requests still pending for the current validation. It is reset on each
     * validation and reaches zero once every request has completed, whether it succeeded or failed.
     */
    private var collectionMutationCounter = 0

    val shouldShowTitle = mutableStateOf(false)

    /**
     * Collections
     */
    val userCollectionListPagingVM = mutableStateOf<MACMyCollectionsListPagingVM?>(null)
    /**
     * Selection state per collection. True means the production should end up in that collection.
     */
    val entityInCollectionsMap = mutableStateOf<Map<Collection, Boolean>>(mapOf())

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickValidateCollectionAction -> {
            {
                updateEntityInCollections()
            }
        }
        is ClickAddNewCollectionAction -> {
            {
                MACAddEditCollectionActivityCompose.startAddCollectionActivity(action.context)
            }
        }
        else -> {
            super.getHandler(action)
        }
    }

    fun updateMutedCollectionsMap(
        collection: Collection,
        isSelected: Boolean
    ) {
        // Writing a new map instance, not mutating in place, is what makes Compose observe the
        // change.
        val entityInCollectionsMapMutable =  entityInCollectionsMap.value.toMutableMap()

        // Overwriting an existing key keeps its place in the map's iteration order. A new key is
        // appended at the end.
        if (entityInCollectionsMapMutable[collection] != null)
            entityInCollectionsMapMutable[collection] =  isSelected
        else {
            entityInCollectionsMapMutable.remove(collection)
            entityInCollectionsMapMutable[collection] =  isSelected
        }
        entityInCollectionsMap.value =  entityInCollectionsMapMutable
    }

    private fun updateEntityInCollections() {
        // Without a production id nothing is sent, and the sheet stays open.
        production.value?.id?.let { productionId ->

            // We prepare a list of entityCollection to be processed
            val entityInNewCollectionsMap = entityInCollectionsMap.value
                .filter { entityInCollectionEntry ->

                    // Get if the production is already in the collection
                    val belongToCollection = entityInCollectionEntry.key.entities?.dataList?.any { dataList ->
                        (dataList.entity as Production?)?.id == productionId
                    } ?: false

                    // We keep only entity without the production when it doesn't belong to and should add
                    // Or
                    // We keep only collections that have production belonging to but should be removed
                    (entityInCollectionEntry.value && !belongToCollection)
                            || (!entityInCollectionEntry.value && belongToCollection)
                }
                .toMutableMap()

            // We keep track of the number of collection to be process
            collectionMutationCounter = entityInNewCollectionsMap.size

            // No request will run, so no success callback can close the sheet; close it here
            // instead.
            if (collectionMutationCounter == 0) {
                closeCollectionBottomSheet?.invoke()
            }

            var hasAddedToCollection = false
            for (collection in entityInNewCollectionsMap) {
                val requester = if (collection.value) {
                    // Tracking fires as soon as an add request is built, before any response.
                    // Delete-only changes are never tracked.
                    hasAddedToCollection = true
                    Requester.macAddCollectionEntities(
                        MACAddCollectionEntitiesOperationWrapper(
                            collection.key.id,
                            listOf(productionId)
                        )
                    )
                } else {
                    Requester.macDeleteCollectionEntities(
                        MACDeleteCollectionEntitiesOperationWrapper(
                            collection.key.id,
                            listOf(productionId)
                        )
                    )
                }

                // Example: selecting A (production absent) and unselecting B (production present)
                // sends two requests, and the counter starts at 2. Both branches decrement, so the
                // refresh flags are set and the sheet closes once every request has completed.
                val disposable = requester.subscribe({
                    onCollectionMutationCompleted()
                }, {
                    FirebaseCrashlytics.getInstance()
                        .recordException(IllegalArgumentException("macMutationCollection: ${it.message}\""))
                    onCollectionMutationCompleted()
                })

                // Ties the request to this view model, so it is disposed together with it.
                addDisposable(disposable)
            }
            if (hasAddedToCollection){
                production.value?.let { it.ga4AddDeleteToCollectionTracking(true) }
            }
        }
    }

    private fun onCollectionMutationCompleted() {
        collectionMutationCounter--
        if (collectionMutationCounter <= 0) {
            ShouldRefreshRequestManager.isCollectionInvalidated = true
            ShouldRefreshRequestManager.isSearchCollectionListInvalidated = true
            ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated = true
            closeCollectionBottomSheet?.invoke()
        }
    }
}
