/*
 * Renders a SOCIAL_NETWORK text block. createView inflates its cell, and bind creates a
 * NewsSocialNetworkVM, starts it with the block wrapped in SingleJustConfig, then passes it, the
 * position and the optional action handler to autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsSocialNetworkVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsSocialNetworkBinding

class NewsSocialNetworkAdapter(val actionHandler: ActionHandler? = null) : BaseNewsBlockAdapter() {

    override val blockType: TextBlockType = TextBlockType.SOCIAL_NETWORK

    override fun bind(view: ViewDataBinding,
                      item: TextBlock,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        // Each bind makes its own view model, so state from a block shown earlier does not carry
        // over to the recycled cell.
        val vm = NewsSocialNetworkVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding
            = CellNewsSocialNetworkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
