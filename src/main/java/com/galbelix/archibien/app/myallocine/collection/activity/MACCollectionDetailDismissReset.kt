package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.material.DismissState
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM
import kotlinx.coroutines.CoroutineScope

private class MACCollectionDetailDismissReset(private val vm: MACCollectionDetailVM, private val dismissState: DismissState): suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The row swipes back and the reset request is cleared only while the item-delete dialog
        // is the current one.
        if(vm.alertDialogType.value == CollectionAlertDialogType.COLLECTION_ITEM_DELETE){
            dismissState.reset()
            vm.resetSwipeToDelete.value = false
        }
    }
}
