/*
 * Adapts the generated MACDoesFolloweesHaveActionOnThisEntityQuery builder to ApolloQueryBuilder,
 * so the list-query wrapper can build the query from whatever variables the builder holds.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDoesFolloweesHaveActionOnThisEntityQuery

class MACDoesFolloweesHaveActionOnThisEntityBuilderWrapper(
  val builder: request.MACDoesFolloweesHaveActionOnThisEntityQuery.Builder
) : ApolloQueryBuilder<MACDoesFolloweesHaveActionOnThisEntityQuery.Data, MACDoesFolloweesHaveActionOnThisEntityQuery.Variables, MACDoesFolloweesHaveActionOnThisEntityQuery> {
  override fun build(): MACDoesFolloweesHaveActionOnThisEntityQuery = builder.build()
}
