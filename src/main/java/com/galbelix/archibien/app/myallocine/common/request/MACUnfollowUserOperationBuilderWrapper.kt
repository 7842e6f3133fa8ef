/*
 * Exposes the generated unfollow-user mutation builder as an ApolloQueryBuilder whose build()
 * simply delegates to it.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACUnfollowUserMutation

class MACUnfollowUserOperationBuilderWrapper(val builder: MACUnfollowUserMutation.Builder) :
    ApolloQueryBuilder<MACUnfollowUserMutation.Data, MACUnfollowUserMutation.Variables, MACUnfollowUserMutation> {

    override fun build(): MACUnfollowUserMutation = builder.build()

}
