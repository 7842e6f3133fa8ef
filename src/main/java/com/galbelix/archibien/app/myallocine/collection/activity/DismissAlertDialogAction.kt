package com.galbelix.archibien.app.myallocine.collection.activity

import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM

class DismissAlertDialogAction(private val vm: MACCollectionDetailVM) : () -> Unit {
    override fun invoke() {
        // Only hides the dialog. DetailPageContent composes it only while this flag is true.
        vm.alertDialogVisibility.value = false
    }

}
