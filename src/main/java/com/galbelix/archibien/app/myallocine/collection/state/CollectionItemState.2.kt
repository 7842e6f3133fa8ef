package com.galbelix.archibien.app.myallocine.collection.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.galbelix.archibien.app.myallocine.common.model.Collection

@Composable
fun rememberCollectionItemSelectableState(collection: Collection, labelMultiRefresh: String?): CollectionItemState {
    // Created once per composition, so later changes to collection or labelMultiRefresh do not
    // rebuild this state.
    val selectableObj = remember { CollectionItemSelectableState(collection, labelMultiRefresh) }

    // Saving the selection lets it survive recreation; keying on isSelected makes the saved value
    // follow later changes.
    val selectedState = rememberSaveable(selectableObj.isSelected.value) { selectableObj.isSelected.value }

    // Pushes a restored selection back into the shared object.
    LaunchedEffect(selectedState) {
        selectableObj.isSelected.value = selectedState
    }

    return selectableObj
}
