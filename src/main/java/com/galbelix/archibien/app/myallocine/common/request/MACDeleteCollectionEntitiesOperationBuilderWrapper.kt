/*
 * Adapts a generated MACDeleteCollectionEntitiesMutation.Builder to ApolloQueryBuilder, so build()
 * delegates to the wrapped builder and returns the mutation ready for the wrapper class.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDeleteCollectionEntitiesMutation

class MACDeleteCollectionEntitiesOperationBuilderWrapper(
    val builder: MACDeleteCollectionEntitiesMutation.Builder
) : ApolloQueryBuilder<MACDeleteCollectionEntitiesMutation.Data, MACDeleteCollectionEntitiesMutation.Variables, MACDeleteCollectionEntitiesMutation> {
    override fun build(): MACDeleteCollectionEntitiesMutation = builder.build()
}
