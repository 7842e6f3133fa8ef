/*
 * Builds the MACDeleteSeenIt mutation from its generated builder, wrapped so the shared
 * ApolloQueryWrapper base can create and run the request.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACDeleteSeenItMutation

/** Wrapper for GraphQL mutation MACDeleteSeenIt. */
class MACDeleteSeenItOperationWrapper(
  builder: MACDeleteSeenItOperationBuilderWrapper
) : ApolloQueryWrapper<MACDeleteSeenItMutation.Data, MACDeleteSeenItMutation.Variables, MACDeleteSeenItMutation>(builder) {
  /**
   * Sets entityIds to the given list and wraps that builder, so callers need to pass only the ids.
   */
  constructor(
    ids: List<String>
  ) : this(builder = MACDeleteSeenItOperationBuilderWrapper(MACDeleteSeenItMutation.builder().entityIds(ids)))
}
