/*
 * Adapts a generated NewsQuery.Builder to ApolloQueryBuilder, with build() delegating to it. The
 * public builder lets callers set more variables before building.
 */
package com.galbelix.archibien.app.news.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.NewsQuery

class NewsBuilderWrapper(val builder: NewsQuery.Builder) :
        ApolloQueryBuilder<NewsQuery.Data, NewsQuery.Variables, NewsQuery> {
    override fun build(): NewsQuery {
        return builder.build()
    }
}
