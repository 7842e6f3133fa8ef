package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.material.DismissValue
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM
import com.galbelix.archibien.base.model.Production

private class MACCollectionDetailDismissHandler(private val vm: MACCollectionDetailVM, private val data: Production): (DismissValue) -> Boolean {

    override fun invoke(dismiss: DismissValue): Boolean {
        // Only an end-to-start swipe is accepted; it records the item to delete and opens the
        // dialog, while other states return false so the row stays.
        when (dismiss) {
            DismissValue.DismissedToStart -> {
                vm.alertDialogType.value = CollectionAlertDialogType.COLLECTION_ITEM_DELETE
                vm.productionItemToDelete = data
                vm.showCollectionItemDeleteAlertDialog()
                return true
            }
            else -> return false
        }
    }

}
