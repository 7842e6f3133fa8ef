/*
 * Renders AC_IMAGE text blocks by inflating the image cell and, on each bind, starting a new
 * NewsImageVM with the block. It then connects that view model to the cell through autobind with
 * the position and action handler.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsImageVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsImageBinding

class NewsImageAdapter(
    val actionHandler: ActionHandler? = null
) : BaseNewsBlockAdapter() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(
        view: ViewDataBinding,
        item: TextBlock,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model per bind, so a recycled cell keeps no state from the image it showed
        // before.
        val newsImageVM = NewsImageVM()
        newsImageVM.start(SingleJustConfig(item))
        autobind(view, newsImageVM, position, actionHandler)
    }

    /**
     * Ties this delegate to AC_IMAGE blocks in the base class's type matching.
     */
    override val blockType: TextBlockType = TextBlockType.AC_IMAGE
}
