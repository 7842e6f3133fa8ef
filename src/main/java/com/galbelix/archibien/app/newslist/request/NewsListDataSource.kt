/*
 * Supplies news items to the generic paged list source by running the wrapped news-list query
 * through the shared Requester.
 */
package com.galbelix.archibien.app.newslist.request

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class NewsListDataSource(queryWrapper: NewsListQueryWrapper) :
    BaseListDataSource<News, NewsListQueryWrapper>(queryWrapper) {

    /**
     * Requester.newsListApollo receives the whole wrapper, including its filters and current
     * cursor.
     */
    override fun singleQuery(queryWrapper: NewsListQueryWrapper): Single<out GraphQLListContainer<out News>> =
        Requester.newsListApollo(queryWrapper)
}
