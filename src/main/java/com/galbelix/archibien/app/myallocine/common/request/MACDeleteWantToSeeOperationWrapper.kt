/*
 * Builds the MACDeleteWantToSee mutation from its generated builder, wrapped for the
 * ApolloQueryWrapper base, which takes the builder wrapper instead of a finished mutation.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACDeleteWantToSeeMutation

/** Wrapper for GraphQL mutation MACDeleteWantToSee. */
class MACDeleteWantToSeeOperationWrapper(
  builder: MACDeleteWantToSeeOperationBuilderWrapper
) : ApolloQueryWrapper<MACDeleteWantToSeeMutation.Data, MACDeleteWantToSeeMutation.Variables, MACDeleteWantToSeeMutation>(builder) {
  /**
   * Sets entityIds on a fresh mutation builder and wraps it, so callers need only the list of ids.
   */
  constructor(
    ids: List<String>
  ) : this(builder = MACDeleteWantToSeeOperationBuilderWrapper(MACDeleteWantToSeeMutation.builder().entityIds(ids)))
}
