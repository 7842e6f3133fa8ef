/*
 * Adapts an already configured BroadcastListQuery builder to the ApolloQueryBuilder interface, so
 * build() just delegates to it.
 */
package com.galbelix.archibien.app.broadcastlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.BroadcastListQuery

class BroadcasListBuilderWrapper(val builder: BroadcastListQuery.Builder) : ApolloQueryBuilder<BroadcastListQuery.Data, BroadcastListQuery.Variables, BroadcastListQuery> {
    override fun build(): BroadcastListQuery {
        return builder.build()
    }
}
