/*
 * Shows a box office table text block in a data-bound cell. createView inflates the table cell
 * layout, and bind starts a new NewsBoxOfficeTableVM with the block through a SingleJustConfig
 * before autobind ties it to the view, the position and the optional action handler.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeTableVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsBoxOfficeTableBinding

class NewsBoxOfficeTableAdapter(
    val actionHandler: ActionHandler? = null
) :
    BaseNewsBlockAdapter() {

    override val blockType = TextBlockType.BOX_OFFICE_TABLE

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsBoxOfficeTableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: TextBlock,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Created on each bind so that a recycled cell never reuses the previous block's view
        // model.
        var vm: SingleAsyncUpdatableBindingVM<TextBlock> = NewsBoxOfficeTableVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }
}
