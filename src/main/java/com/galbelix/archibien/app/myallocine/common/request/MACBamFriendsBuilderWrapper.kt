/*
 * Adapts a generated MACBamFriendsQuery.Builder to ApolloQueryBuilder, and its build() delegates
 * straight to that builder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACBamFriendsQuery

class MACBamFriendsBuilderWrapper(
    val builder: MACBamFriendsQuery.Builder
) : ApolloQueryBuilder<MACBamFriendsQuery.Data, MACBamFriendsQuery.Variables, MACBamFriendsQuery> {
    override fun build(): MACBamFriendsQuery = builder.build()
}
