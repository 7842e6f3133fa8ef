/*
 * Adapts a generated MACDeleteSeenItMutation.Builder to the ApolloQueryBuilder interface, and
 * build() returns the mutation from the wrapped builder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDeleteSeenItMutation

class MACDeleteSeenItOperationBuilderWrapper(
    val builder: MACDeleteSeenItMutation.Builder
) : ApolloQueryBuilder<MACDeleteSeenItMutation.Data, MACDeleteSeenItMutation.Variables, MACDeleteSeenItMutation> {
    override fun build(): MACDeleteSeenItMutation = builder.build()
}
