/*
 * Adapts the generated unfollow-collection mutation builder to the ApolloQueryBuilder interface,
 * so the generic wrapper can produce the mutation by calling build().
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACUnfollowUserCollectionMutation

class MACUnfollowUserCollectionOperationBuilderWrapper(val builder: MACUnfollowUserCollectionMutation.Builder) :
    ApolloQueryBuilder<MACUnfollowUserCollectionMutation.Data, MACUnfollowUserCollectionMutation.Variables, MACUnfollowUserCollectionMutation> {

    override fun build(): MACUnfollowUserCollectionMutation = builder.build()

}
