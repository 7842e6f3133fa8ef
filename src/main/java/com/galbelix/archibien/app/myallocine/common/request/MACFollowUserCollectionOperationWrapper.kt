/*
 * Builds the MACFollowUserCollection mutation from its generated builder, which is wrapped so the
 * ApolloQueryWrapper base can create the request from one collection id.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACFollowUserCollectionMutation

/** Wrapper for GraphQL mutation MACFollowUserCollection. */
class MACFollowUserCollectionOperationWrapper(
  builder: MACFollowUserCollectionOperationBuilderWrapper
) : ApolloQueryWrapper<MACFollowUserCollectionMutation.Data, MACFollowUserCollectionMutation.Variables, MACFollowUserCollectionMutation>(builder) {
  /**
   * Sets the single collectionId on a fresh builder and wraps it, so callers pass just that id.
   */
  constructor(
    collectionId: String
  ) : this(builder =
      MACFollowUserCollectionOperationBuilderWrapper(MACFollowUserCollectionMutation
          .builder().collectionId(collectionId)))
}
