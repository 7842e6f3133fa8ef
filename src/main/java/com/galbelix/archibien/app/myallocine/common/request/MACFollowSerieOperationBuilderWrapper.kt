/*
 * Adapts the generated MACFollowSerieMutation builder to the ApolloQueryBuilder interface, so
 * wrappers can build the mutation when they need it.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACFollowSerieMutation

class MACFollowSerieOperationBuilderWrapper(
  val builder: request.MACFollowSerieMutation.Builder
) : ApolloQueryBuilder<MACFollowSerieMutation.Data, MACFollowSerieMutation.Variables, MACFollowSerieMutation> {
  override fun build(): MACFollowSerieMutation = builder.build()
}
