/*
 * Shows a NUMBERED_LIST text block by embedding a recycler in its cell. createView inflates the
 * shared recycler layout, and bind runs the base bind first, then builds a
 * NewsNumberedItemViewCompositor on that binding and starts it with the block.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class NewsNumberedListAdapter : BaseNewsBlockAdapter() {

    override val blockType: TextBlockType = TextBlockType.NUMBERED_LIST

    override fun bind(view: ViewDataBinding,
                      item: TextBlock,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        super.bind(view, item, position, isSelectable, isSelected)

        // The cast holds only because createView returns this binding type; a new compositor is
        // built on every bind.
        NewsNumberedItemViewCompositor(view as ViewRecyclerCommonBinding).createViewStartable(SingleJustConfig(item))
    }

    override fun createView(parent: ViewGroup): ViewRecyclerCommonBinding
            = ViewRecyclerCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
