/*
 * Renders a SEE_MORE text block. createView inflates the cell and enables link taps on its text
 * view. bind builds a NewsSeeMoreVM from the block, starts it, and gives it with the position and
 * optional action handler to autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsSeeMoreVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsSeeMoreBinding

class NewsSeeMoreAdapter(val actionHandler: ActionHandler? = null) : BaseNewsBlockAdapter() {

    override val blockType: TextBlockType = TextBlockType.SEE_MORE

    override fun bind(view: ViewDataBinding,
                      item: TextBlock,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        val vm = NewsSeeMoreVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val binding = CellNewsSeeMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without LinkMovementMethod, link spans in this text would show but ignore taps; setting
        // it once at inflation covers every later bind of this holder.
        binding.tvSeeMore.movementMethod = LinkMovementMethod.getInstance()
        return binding
    }

}
