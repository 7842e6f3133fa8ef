/*
 * Adapts the generated MACDoIFollowThisSeriesQuery builder to ApolloQueryBuilder; each build call
 * produces the query from the builder's current variables.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDoIFollowThisSeriesQuery

class MACDoIFollowThisSeriesQueryBuilderWrapper(
  val builder: request.MACDoIFollowThisSeriesQuery.Builder
) : ApolloQueryBuilder<MACDoIFollowThisSeriesQuery.Data, MACDoIFollowThisSeriesQuery.Variables, MACDoIFollowThisSeriesQuery> {
  override fun build(): MACDoIFollowThisSeriesQuery = builder.build()
}
