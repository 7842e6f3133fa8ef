/*
 * Pages news items through NewsListDataSource on top of BasePagingListVM, with native ads every
 * seven items and an optional ad unit. A refresh first clears the cached GraphQL list pages for
 * the query and then runs the base refresh, both inside viewModelScope.
 */
package com.galbelix.archibien.app.newslist.viewmodel

import com.galbelix.archibien.base.network.store.GraphQLStore
import androidx.lifecycle.viewModelScope
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.request.NewsListDataSource
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import kotlinx.coroutines.launch

open class NewsListPagingVM(queryWrapper: NewsListQueryWrapper, val adsUnit: Int? = null) : BasePagingListVM<News, NewsListQueryWrapper, NewsListDataSource>(queryWrapper) {

    override val disableAdBannerOnly: Boolean = true

    override val nativeAdFrequency: Int = 7

    override fun adsUnit(): Int {
        // A missing unit is passed on as 0.
        return adsUnit ?: 0
    }

    override fun getDatasource(queryWrapper: NewsListQueryWrapper): NewsListDataSource {
        return NewsListDataSource(queryWrapper)
    }

    override fun refresh(param: NewsListQueryWrapper, forceReload: Boolean) {
        viewModelScope.launch {
            // Clearing runs before the base refresh, so the reload cannot be served the cached
            // pages for this query.
            GraphQLStore.clearAllListPagesFromCache(param)
            super.refresh(param, forceReload)
        }
    }
}
