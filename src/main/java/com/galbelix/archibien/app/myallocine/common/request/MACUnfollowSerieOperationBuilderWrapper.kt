/*
 * Adapts the generated MACUnfollowSerieMutation builder to the ApolloQueryBuilder interface, so
 * wrappers can build the mutation when they need it.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACUnfollowSerieMutation

class MACUnfollowSerieOperationBuilderWrapper(
  val builder: request.MACUnfollowSerieMutation.Builder
) : ApolloQueryBuilder<MACUnfollowSerieMutation.Data, MACUnfollowSerieMutation.Variables, MACUnfollowSerieMutation> {
  override fun build(): MACUnfollowSerieMutation = builder.build()
}
