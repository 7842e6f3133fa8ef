/*
 * Exposes a news-list query builder through the generic Apollo query-building interface.
 */
package com.galbelix.archibien.app.newslist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.NewsListQuery

/**
 * Simple [ApolloQueryBuilder] wrapper for NewsList.
 */
class NewsListBuilderWrapper(val builder: NewsListQuery.Builder) :
    ApolloQueryBuilder<NewsListQuery.Data, NewsListQuery.Variables, NewsListQuery> {

    /**
     * Builds from the shared builder, so any cursor already set on it is included.
     */
    override fun build(): NewsListQuery = builder.build()
}
