/*
 * Adapts the generated MACFollowUserMutation builder to ApolloQueryBuilder, so wrappers can build
 * the mutation on demand.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACFollowUserMutation

class MACFollowUserOperationBuilderWrapper(
  val builder: request.MACFollowUserMutation.Builder
) : ApolloQueryBuilder<MACFollowUserMutation.Data, MACFollowUserMutation.Variables, MACFollowUserMutation> {
  override fun build(): MACFollowUserMutation = builder.build()
}
