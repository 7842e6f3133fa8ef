/*
 * Exposes a generated MACSeenSeriesListQuery.Builder as an ApolloQueryBuilder; each build() makes
 * a query from the builder's current state, including any cursor set later.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACSeenSeriesListQuery

class MACSeenSeriesListBuilderWrapper(
    val builder: MACSeenSeriesListQuery.Builder
) : ApolloQueryBuilder<MACSeenSeriesListQuery.Data, MACSeenSeriesListQuery.Variables, MACSeenSeriesListQuery> {
    override fun build(): MACSeenSeriesListQuery {
        return builder.build()
    }
}
