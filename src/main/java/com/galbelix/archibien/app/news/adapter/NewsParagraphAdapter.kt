/*
 * Renders a PARAGRAPH text block. createView inflates the paragraph cell once per holder and makes
 * its text view respond to link taps. bind wraps each block in a new NewsParagraphVM, starts it,
 * then passes it with the position and optional action handler to autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsParagraphVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsParagraphBinding

class NewsParagraphAdapter(val actionHandler: ActionHandler? = null) : BaseNewsBlockAdapter() {

    override val blockType: TextBlockType = TextBlockType.PARAGRAPH

    override fun bind(view: ViewDataBinding,
                      item: TextBlock,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        val vm = NewsParagraphVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val binding = CellNewsParagraphBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // LinkMovementMethod lets clickable spans in the paragraph text react to taps; it is set
        // at inflation, not in bind, because the text view is reused across binds.
        binding.tvParagraph.movementMethod = LinkMovementMethod.getInstance()
        return binding
    }
}
