/*
 * Adapts the generated videos search builder to ApolloQueryBuilder; each build() makes a query
 * from the variables set so far, cursor included.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.VideosSearchQuery

class VideosSearchQueryBuilderWrapper(val builder: VideosSearchQuery.Builder) :
    ApolloQueryBuilder<VideosSearchQuery.Data, VideosSearchQuery.Variables, VideosSearchQuery> {

    override fun build(): VideosSearchQuery = builder.build()
}
