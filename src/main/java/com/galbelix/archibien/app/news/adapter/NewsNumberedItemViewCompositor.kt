/*
 * Sets up the nested recycler for one numbered-list block: composeRecycler registers a BlockListVM
 * fed by the block config, a NewsNumberedCellsAdapter for the children, a vertical layout manager
 * and a spacing decoration. It then sets the container height to WRAP_CONTENT, so the inner list
 * takes the height of its rows inside the outer list.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.ViewGroup
import com.galbelix.archibien.app.news.viewmodel.BlockListVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class NewsNumberedItemViewCompositor(binding: ViewRecyclerCommonBinding)
    : Herve<SingleConfig<TextBlock>>(binding) {

    override fun composeRecycler(params: SingleConfig<TextBlock>) {
        addRecyclerPageableVM(BlockListVM::class, params)
        // The compositor itself is handed to the cells as their ActionHandler.
        addAdapter(NewsNumberedCellsAdapter(this))
        setLayoutManager(VerticalLayoutManager())
        addDecoration(SpacingDecoration(0, 0))
        (binding as ViewRecyclerCommonBinding).recyclerContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
