/*
 * Base for every news list view: whatever start config a subclass takes, it shows its rows through
 * a NewsAdapter.
 */
package com.galbelix.archibien.app.newslist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.newslist.adapter.NewsAdapter
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.data.common.config.StartConfig

abstract class NewsListViewCompositor<S : StartConfig>(binding: ViewRecyclerCommonBinding) : Herve<S>(binding) {

    private var newsIdList = arrayListOf<String>()

    @CallSuper
    override fun composeRecycler(params: S) {
        // @CallSuper flags overrides that skip this, so subclasses keep the news adapter.
        addAdapter(NewsAdapter(this))
    }
}
