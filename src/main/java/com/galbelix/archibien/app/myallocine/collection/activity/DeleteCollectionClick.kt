package com.galbelix.archibien.app.myallocine.collection.activity

import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM

class DeleteCollectionClick(private val vm: MACCollectionDetailVM) : () -> Unit {
    override fun invoke() {
        // The delete dialog type is set before the view model is asked to show the dialog.
        vm.alertDialogType.value = CollectionAlertDialogType.COLLECTION_DELETE
        vm.showCollectionDeleteAlertDialog()
    }
}
