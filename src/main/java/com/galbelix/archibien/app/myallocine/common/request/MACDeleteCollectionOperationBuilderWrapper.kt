/*
 * Adapts a generated MACDeleteCollectionMutation.Builder to the ApolloQueryBuilder interface, and
 * build() delegates to the wrapped builder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDeleteCollectionMutation

class MACDeleteCollectionOperationBuilderWrapper(
    val builder: MACDeleteCollectionMutation.Builder
) : ApolloQueryBuilder<MACDeleteCollectionMutation.Data, MACDeleteCollectionMutation.Variables, MACDeleteCollectionMutation> {
    override fun build(): MACDeleteCollectionMutation = builder.build()
}
