/*
 * Adapts the generated theaters search builder to ApolloQueryBuilder; each build() makes a query
 * from the variables set so far, including any cursor.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.TheatersSearchQuery

class TheatersSearchQueryBuilderWrapper(val builder: TheatersSearchQuery.Builder) :
    ApolloQueryBuilder<TheatersSearchQuery.Data, TheatersSearchQuery.Variables, TheatersSearchQuery> {

    override fun build(): TheatersSearchQuery = builder.build()
}
