/*
 * Ties the generic paging list to News items: the base class is given the query wrapper, and each
 * getDatasource call builds a new NewsListDataSource from the wrapper passed in. The class is open
 * so subclasses can change the ad settings.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.request.NewsListDataSource
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class NewsPagingListVM(

    queryWrapper: NewsListQueryWrapper

) : BasePagingListVM<News, NewsListQueryWrapper, NewsListDataSource>(queryWrapper) {

    override fun getDatasource(queryWrapper: NewsListQueryWrapper): NewsListDataSource {
        return NewsListDataSource(queryWrapper)
    }
}
