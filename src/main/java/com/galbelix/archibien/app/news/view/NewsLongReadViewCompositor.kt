/*
 * Lays out a news long-read as a vertical paged list on the Herve base. The list view model
 * receives the block config given to composeRecycler. The adapter gets this compositor so its
 * cells can route actions back through it. No click handling is overridden here.
 */
package com.galbelix.archibien.app.news.view

import com.galbelix.archibien.app.news.adapter.NewsLongReadAdapter
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsLongReadListVM
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.config.SingleNewsBlockConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class NewsLongReadViewCompositor(
    binding: ViewRecyclerCommonBinding,
) : Herve<SingleNewsBlockConfig<News>>(binding) {

    override fun composeRecycler(params: SingleNewsBlockConfig<News>) {
        // The params passed in are the only input to the list view model.
        addRecyclerPageableVM(NewsLongReadListVM::class, params)
        addAdapter(NewsLongReadAdapter(this))
        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(SpacingDecoration())
    }
}
