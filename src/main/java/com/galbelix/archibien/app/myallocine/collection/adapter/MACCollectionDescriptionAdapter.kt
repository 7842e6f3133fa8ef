/*
 * Recycler delegate that renders a Collection as the collection-infos header cell. Each bind
 * builds two view models from the item: a MACCollectionInfosCellVM built with the adapter's
 * userId, which is autobound to the cell with the action handler, and a FollowCollectionButtonVM,
 * which is set directly on the cell's follow button.
 */
package com.galbelix.archibien.app.myallocine.collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionInfosCellVM
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowCollectionButtonVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellMacCollectionInfosBinding

/**
 * Adapter to show collection's description head
 *
 */
class MACCollectionDescriptionAdapter(

        private var actionHandler: ActionHandler? = null,
        private var userId: String

) : RecyclerAdapterDelegate<Collection>() {

    // region ADAPTER DELEGATE

    override fun bind(view: ViewDataBinding, item: Collection, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new view model is created on every bind, so no state carries over when a recycled cell
        // is rebound.
        val vm = MACCollectionInfosCellVM(userId)
        vm.start(SingleJustConfig(item))
        this.autobind(view, vm, position, actionHandler)
        // The cast relies on the view coming from createView, and throws for any other binding
        // type.
        val bind = view as CellMacCollectionInfosBinding
        val vmFollowButton = FollowCollectionButtonVM();
        vmFollowButton.start(SingleJustConfig(item));
        bind.followButton.setVm(vmFollowButton)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellMacCollectionInfosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    // endregion

}
