/*
 * Drives a production item's collection toggle from whether the item belongs to a given user
 * collection. Construction may request the user's collection data, and it binds the toggle to a
 * ClickAddRemoveItemToCollection action. Results arrive through onUserCollectionReceived and
 * onCollectionUpdate, which both write toggleButtonState and toggleButtonType. The composable
 * saves the in-collection flag across recreation and replays it into the state.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.galbelix.archibien.app.bam.common.CollectionDataInterface
import com.galbelix.archibien.app.bam.common.requestCollectionUserData
import com.galbelix.archibien.app.myallocine.collection.action.ClickAddRemoveItemToCollection
import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

class ProductionCollectionItemState(
    production: Production,
    val collectionId: String,
    shouldRequestUserCollection: Boolean = true
) : ProductionVerticalItemState(
    production = production,
    verticalItemParams = ProductionVerticalItemParams(toggleButtonType = ProductionVerticalItemToggleButtonType.COLLECTION)
), CollectionDataInterface {

    init {
        if (shouldRequestUserCollection) requestCollectionUserData(production, collectionId)
        toggleButtonAction.value = ClickAddRemoveItemToCollection(collectionId)
        // Only upgrades the icon: when the inherited toggle state is false, the COLLECTION type
        // from the params stays.
        if (toggleButtonState.value) toggleButtonType.value =
            ProductionVerticalItemToggleButtonType.COLLECTION_ADDED

    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickAddRemoveItemToCollection -> {
                {
                    // Passes the current toggle state so the helper knows whether the item is in
                    // the collection at the moment of the click.
                    addOrRemoveFromCollection(
                        data,
                        action.collectionId,
                        toggleButtonState.value
                    )
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun onCollectionUpdate(isInCollection: Boolean) {
        toggleButtonState.value = isInCollection
        toggleButtonType.value =
            if (isInCollection) ProductionVerticalItemToggleButtonType.COLLECTION_ADDED else ProductionVerticalItemToggleButtonType.COLLECTION
    }

    override fun onUserCollectionReceived(list: CollectionsList) {
        var isInCollection = false
        val collection = list.dataList.getOrNull(0)
        // The item counts as in the collection only when the first entry reports exactly one
        // entity; an empty list, a null count or a count of 2 all leave it false.
        if (collection?.hasEntity?.totalCount == 1) {
            isInCollection = true
        }
        toggleButtonState.value = isInCollection
        // Unlike onCollectionUpdate, a false result does not reset the type back to COLLECTION.
        if (toggleButtonState.value) toggleButtonType.value =
            ProductionVerticalItemToggleButtonType.COLLECTION_ADDED

    }

}

@Composable
fun rememberProductionCollectionItemState(
    production: Production,
    collectionId: String,
    shouldRequestUserCollection: Boolean = true
): ProductionCollectionItemState {
    val internalShouldRequestUserCollection = rememberSaveable {
        mutableStateOf(shouldRequestUserCollection)
    }
    val state = remember {
        ProductionCollectionItemState(
            production,
            collectionId,
            internalShouldRequestUserCollection.value
        )
    }
    // Keyed on the live toggle value, so the saved copy is recomputed each time the state changes
    // and survives recreation.
    val isInCollection = rememberSaveable(state.toggleButtonState.value) {
        state.toggleButtonState.value
    }
    LaunchedEffect(key1 = isInCollection) {
        state.toggleButtonState.value = isInCollection
        state.toggleButtonType.value =
            if (isInCollection) ProductionVerticalItemToggleButtonType.COLLECTION_ADDED else ProductionVerticalItemToggleButtonType.COLLECTION
        // Cleared after the first run, so a state rebuilt after recreation skips the request and
        // relies on the saved flag instead.
        internalShouldRequestUserCollection.value = false
    }
    return state
}
