/*
 * Shows similar news as a horizontal row, started from a single-value config holding a News rather
 * than from a news-list query.
 */
package com.galbelix.archibien.app.newslist.view

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.viewmodel.NewsSimilarListVM
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class NewsListSimilarRowViewCompositor(
    binding: ViewRecyclerCommonBinding,
    title: String? = null,
    overrideCount: Boolean = true,
    openNewsFragment: Boolean = false
) : BaseNewsListRowViewCompositor<SingleConfig<News>>(binding, title, overrideCount, openNewsFragment) {

    override fun composeRecycler(params: SingleConfig<News>) {
        super.composeRecycler(params)
        // Hands the same single-News config to the similar-list VM for paging.
        addRecyclerPageableVM(NewsSimilarListVM::class, params)
    }
}
