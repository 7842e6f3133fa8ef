/*
 * Binds BlockHeader items in a recycler list to the common header layout. createView inflates
 * ViewBlockHeaderCommonBinding without attaching it to the parent. bind builds a
 * BlockHeaderCommonVM for the item, starts it with the item wrapped in SingleJustConfig, and then
 * hands the binding, view model, position and optional actionHandler to autobind.
 */
package com.galbelix.archibien.common.header.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderCommonVM
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderVM
import com.galbelix.archibien.databinding.ViewBlockHeaderCommonBinding

class HeaderAdapter (
    private var actionHandler : ActionHandler? = null
) : RecyclerAdapterDelegate<BlockHeader>() {

    override fun bind(
        view: ViewDataBinding,
        item: BlockHeader,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model is made on every bind call, so no header state carries over when a
        // recycled view is given another item.
        val vm : BlockHeaderVM<BlockHeader> = BlockHeaderCommonVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return ViewBlockHeaderCommonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
