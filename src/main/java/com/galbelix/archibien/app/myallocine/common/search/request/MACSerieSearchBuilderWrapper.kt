/*
 * Adapts an Apollo MACSerieSearchQuery builder to ApolloQueryBuilder, and build() delegates to it,
 * so variables set on builder later appear in later builds.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACSerieSearchQuery

class MACSerieSearchBuilderWrapper(
    val builder: MACSerieSearchQuery.Builder
) : ApolloQueryBuilder<MACSerieSearchQuery.Data, MACSerieSearchQuery.Variables, MACSerieSearchQuery> {
    override fun build(): MACSerieSearchQuery {
        return builder.build()
    }
}
