/*
 * Builds the MACUnfollowSerie mutation from its generated builder, wrapped for the
 * ApolloQueryWrapper base, which takes the builder wrapper instead of a built mutation.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACUnfollowSerieMutation

/** Wrapper for GraphQL mutation MACUnfollowSerie. */
class MACUnfollowSerieOperationWrapper(
  builder: MACUnfollowSerieOperationBuilderWrapper
) : ApolloQueryWrapper<MACUnfollowSerieMutation.Data, MACUnfollowSerieMutation.Variables, MACUnfollowSerieMutation>(builder) {
  /**
   * Puts the whole list of ids into the seriesId variable and wraps the resulting builder.
   */
  constructor(
    ids: List<String>
  ) : this(builder = MACUnfollowSerieOperationBuilderWrapper(MACUnfollowSerieMutation.builder().seriesId(ids)))
}
