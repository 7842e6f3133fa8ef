/*
 * Exposes a followers-list query builder through the ApolloQueryBuilder interface.
 */
package com.galbelix.archibien.app.myallocine.macProfile.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACFollowersListQuery

class MACFollowersListBuilderWrapper(val builder: MACFollowersListQuery.Builder) :
    ApolloQueryBuilder<MACFollowersListQuery.Data, MACFollowersListQuery.Variables, MACFollowersListQuery> {
    /**
     * Builds from the held builder, so values set on it later reach the next query.
     */
    override fun build(): MACFollowersListQuery {
        return builder.build()
    }
}
