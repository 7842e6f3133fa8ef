/*
 * Adapts the generated AddCollectionEntities mutation builder to ApolloQueryBuilder, so that
 * ApolloQueryWrapper can build the operation itself.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACAddCollectionEntitiesMutation

/**
 * Builder for the query AddCollectionEntities
 */
class MACAddCollectionEntitiesOperationBuilderWrapper(val builder: MACAddCollectionEntitiesMutation.Builder) :
    ApolloQueryBuilder<MACAddCollectionEntitiesMutation.Data, MACAddCollectionEntitiesMutation.Variables, MACAddCollectionEntitiesMutation> {

    /**
     * Delegates to the wrapped builder, so the result reflects whatever values were set on it
     * before this call.
     */
    override fun build(): MACAddCollectionEntitiesMutation =
        builder.build()
}
