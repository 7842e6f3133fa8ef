/*
 * Binds collection cells in a recycler. For each item it builds and starts a cell view model,
 * connects it to the shared action handler through autobind, fills the illustration from the
 * poster URLs of the collection's entities and attaches a follow-button view model. Both view
 * models are created anew on every bind and started with the item wrapped in a SingleJustConfig.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowCollectionButtonVM
import com.galbelix.archibien.app.myallocine.mycollections.followed.viewmodel.MACFollowedCollectionCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellCollectionBinding

/**
 * Adapter that is used to define collection cell, bind data, define events for each cell.
 * @param actionHandler is the "father" that receives the actions of the cells and sends them to upper hierarchy.
 *
 */
class MACFollowedCollectionsVerticalAdapter(var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Collection>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(view: ViewDataBinding, item: Collection, position: Int,
                      isSelectable: Boolean, isSelected: Boolean) {

        val vm: SingleAsyncUpdatableBindingVM<Collection> = MACFollowedCollectionCellVM()

        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)

        // The cast relies on createView having inflated a CellCollectionBinding for this view.
        val binding = view as CellCollectionBinding
        // Skipped when entities is null; a poster without a url adds a null entry, so the list has
        // one entry per entity.
        item.entities?.let { entities ->
            binding.collectionIllustration.setup(
                    entities.typedList.dataList.map {
                        it.poster?.url
                    }
            )
        }

        val followVm = FollowCollectionButtonVM()
        followVm.start(SingleJustConfig(item))
        binding.followButton.vm = followVm
    }

}
