/*
 * Builds the MACFollowSerie mutation from its generated builder, wrapped for the
 * ApolloQueryWrapper base, which receives the builder wrapper instead of a built mutation.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACFollowSerieMutation

/** Wrapper for GraphQL mutation MACFollowSerie. */
class MACFollowSerieOperationWrapper(
  builder: MACFollowSerieOperationBuilderWrapper
) : ApolloQueryWrapper<MACFollowSerieMutation.Data, MACFollowSerieMutation.Variables, MACFollowSerieMutation>(builder) {
  /**
   * Puts the whole list of ids into the mutation's seriesId variable and wraps the builder.
   */
  constructor(
    ids: List<String>
  ) : this(builder = MACFollowSerieOperationBuilderWrapper(MACFollowSerieMutation.builder().seriesId(ids)))
}
