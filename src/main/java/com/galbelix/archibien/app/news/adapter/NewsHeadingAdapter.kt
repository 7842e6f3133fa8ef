/*
 * Renders HEADING text blocks by inflating the heading cell and, on each bind, starting a new
 * NewsHeadingVM with the block. It then passes that view model to autobind along with the position
 * and action handler.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsHeadingVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsHeadingBinding

class NewsHeadingAdapter(
    val actionHandler: ActionHandler? = null
) : BaseNewsBlockAdapter() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsHeadingBinding.inflate(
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
        // A fresh view model per bind means nothing from the block previously shown in a recycled
        // cell carries over.
        val newsHeadingVM = NewsHeadingVM()
        newsHeadingVM.start(SingleJustConfig(item))
        autobind(view, newsHeadingVM, position, actionHandler)
    }

    /**
     * This block type lets the base class decide which blocks this delegate renders.
     */
    override val blockType: TextBlockType = TextBlockType.HEADING
}
