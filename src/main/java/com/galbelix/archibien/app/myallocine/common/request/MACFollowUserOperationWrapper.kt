/*
 * Builds the MACFollowUser mutation from its generated builder, wrapped for the ApolloQueryWrapper
 * base.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACFollowUserMutation

/** Wrapper for GraphQL mutation MACFollowUser. */
class MACFollowUserOperationWrapper(
  builder: MACFollowUserOperationBuilderWrapper
) : ApolloQueryWrapper<MACFollowUserMutation.Data, MACFollowUserMutation.Variables, MACFollowUserMutation>(builder) {
  /**
   * The given id becomes the mutation's idPublisher variable before the builder is wrapped.
   */
  constructor(
    id: String
  ) : this(builder =
      MACFollowUserOperationBuilderWrapper(MACFollowUserMutation.builder().idPublisher(id)))
}
