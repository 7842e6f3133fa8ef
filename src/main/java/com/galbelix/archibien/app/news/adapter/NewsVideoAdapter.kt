/*
 * Renders a VIDEO text block. createView inflates the video cell, and bind builds a NewsVideoVM,
 * starts it with the block wrapped in SingleJustConfig, and hands it with the position and
 * optional action handler to autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsVideoVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsVideoBinding

/**
 * actionHandler defaults to null, and in that case autobind is called with a null handler.
 */
class NewsVideoAdapter(val actionHandler: ActionHandler? = null) : BaseNewsBlockAdapter() {

    override val blockType: TextBlockType = TextBlockType.VIDEO

    override fun bind(view: ViewDataBinding,
                      item: TextBlock,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        val vm = NewsVideoVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding
            = CellNewsVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
