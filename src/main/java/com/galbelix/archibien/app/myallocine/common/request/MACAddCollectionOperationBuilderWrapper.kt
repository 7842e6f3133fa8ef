/*
 * Exposes the generated AddCollection mutation builder through the ApolloQueryBuilder interface.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACAddCollectionMutation

/**
 * Builder for the query AddCollection
 */
class MACAddCollectionOperationBuilderWrapper(val builder: MACAddCollectionMutation.Builder) :
    ApolloQueryBuilder<MACAddCollectionMutation.Data, MACAddCollectionMutation.Variables, MACAddCollectionMutation> {

    /**
     * Builds from the wrapped builder as it stands when called.
     */
    override fun build(): MACAddCollectionMutation =
        builder.build()
}
