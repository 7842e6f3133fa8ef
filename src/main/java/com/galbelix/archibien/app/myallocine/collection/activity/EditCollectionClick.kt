package com.galbelix.archibien.app.myallocine.collection.activity

import android.content.Context
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivityCompose
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM

class EditCollectionClick(private val context: Context, private val vm: MACCollectionDetailVM) : () -> Unit {
    override fun invoke() {
        // The collection id is read from the view model at click time, not when this object is
        // built.
        MACAddEditCollectionActivityCompose.startEditCollectionActivity(context, vm.collectionId)
    }
}
