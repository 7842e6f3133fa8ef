/*
 * Adapts the generated update-collection mutation builder to ApolloQueryBuilder, and build()
 * delegates to the held builder each time it is called.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACUpdateCollectionMutation

class MACUpdateCollectionOperationBuilderWrapper(val builder: MACUpdateCollectionMutation.Builder) :
    ApolloQueryBuilder<MACUpdateCollectionMutation.Data, MACUpdateCollectionMutation.Variables, MACUpdateCollectionMutation> {

    override fun build(): MACUpdateCollectionMutation {
        return builder.build()
    }

}
