/*
 * Adapts the generated MACFollowUserCollectionMutation builder to ApolloQueryBuilder; build
 * creates the mutation from the builder's current variables.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACFollowUserCollectionMutation

class MACFollowUserCollectionOperationBuilderWrapper(
  val builder: request.MACFollowUserCollectionMutation.Builder
) : ApolloQueryBuilder<MACFollowUserCollectionMutation.Data, MACFollowUserCollectionMutation.Variables, MACFollowUserCollectionMutation> {
  override fun build(): MACFollowUserCollectionMutation = builder.build()
}
