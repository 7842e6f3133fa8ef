/*
 * Shows a blockquote text block in a data-bound cell. createView inflates the cell layout. bind
 * gives each bound block its own NewsBlockQuoteVM, starts it with the block through a
 * SingleJustConfig, and then autobind attaches it to the view together with the position and the
 * optional action handler.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsBlockQuoteVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsBlockQuoteBinding

class NewsBlockQuoteAdapter(
    val actionHandler: ActionHandler? = null
) :
    BaseNewsBlockAdapter() {

    override val blockType = TextBlockType.BLOCKQUOTE

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsBlockQuoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: TextBlock,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model is made on every bind, so a recycled cell keeps nothing from the block
        // it showed before.
        var vm: SingleAsyncUpdatableBindingVM<TextBlock> = NewsBlockQuoteVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }
}
