/*
 * Acts as the fallback delegate for text blocks. Its isHandlingSafely accepts only blocks whose
 * type is outside a fixed list of types. bind shows those blocks in a default cell through a new
 * NewsDefaultVM, which is started with the block and attached by autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsDefaultVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsDefaultBinding

class NewsDefaultAdapter(
    val actionHandler: ActionHandler? = null
) : BaseNewsBlockAdapter() {

    override val blockType = TextBlockType.UNKNOWN

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(view: ViewDataBinding, item: TextBlock, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm: SingleAsyncUpdatableBindingVM<TextBlock> = NewsDefaultVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    /**
     * Returns true only when the block's type string is not among the listed types. For example, a
     * PARAGRAPH block gives false, while a type missing from the list gives true. A type added to
     * TextBlockType with its own adapter also returns true here until it is added to this list.
     */
    override fun isHandlingSafely(item: TextBlock, position: Int): Boolean {
        val itemsHandled = listOf(
            TextBlockType.PARAGRAPH.type,
            TextBlockType.HEADING.type,
            TextBlockType.SOCIAL_NETWORK.type,
            TextBlockType.VIDEO.type,
            TextBlockType.QUIZZ.type,
            TextBlockType.AUDIO.type,
            TextBlockType.AC_IMAGE.type,
            TextBlockType.BLOCKQUOTE.type,
            TextBlockType.SEE_MORE.type,
            TextBlockType.BULLETED_LIST.type,
            TextBlockType.NUMBERED_LIST.type,
            TextBlockType.BOX_OFFICE_TABLE.type,
            TextBlockType.NATIVE.type,
            TextBlockType.ENTITY_ITEM.type,
            TextBlockType.CLUB_300.type
        )
        return item.type !in itemsHandled
    }
}
