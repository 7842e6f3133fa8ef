/*
 * Builds the add/edit collection page. createViewStartable registers one view model, chosen by the
 * identifier, along with a request config for that collection. It then attaches itself as the view
 * model's listener, so a successful create or edit closes this activity. The identifier's graphId
 * serves both as the request key and as the add/edit switch.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.viewcompositor

import com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddCollectionVM
import com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionVM
import com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACEditCollectionVM
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.CollectionIdentifier
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacAddEditCollectionBinding

class MACAddEditCollectionViewCompositor(binding: PageMacAddEditCollectionBinding) : BaseViewCompositor<PageMacAddEditCollectionBinding, CollectionIdentifier>(binding), MACAddEditCollectionVM.OnCollectionCreatedListener {

    override fun onCollectionCreatedOrEdited() {
        // The view model has already started the detail screen when this runs, so finishing here
        // leaves that screen on top.
        activity.finish()
    }

    private fun getConfig(params: CollectionIdentifier): SingleConfig<Collection> =
        SingleConfig(Requester.macCollection(MACCollectionQueryWrapper(params.graphId)))

    /**
     * A graphId of exactly "add_collection" picks the add view model, and any other value picks
     * the edit one. The cast to the shared base is needed to attach the listener, and it holds
     * because both classes extend it.
     */
    override fun createViewStartable(params: CollectionIdentifier) {
        super.createViewStartable(params)
        (viewCompoManager.addStartableVM(if (params.graphId == "add_collection") MACAddCollectionVM::class
        else MACEditCollectionVM::class, binding, getConfig(params)) as MACAddEditCollectionVM).onCollectionCreatedListener = this
    }
}
