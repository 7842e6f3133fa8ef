/*
 * Exposes a user-actions query builder through the ApolloQueryBuilder interface.
 */
package com.galbelix.archibien.app.myallocine.macProfile.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACUserActionsListQuery

class MACUserActionsListBuilderWrapper(val builder: MACUserActionsListQuery.Builder) :
    ApolloQueryBuilder<MACUserActionsListQuery.Data, MACUserActionsListQuery.Variables, MACUserActionsListQuery> {
    /**
     * Builds from the held builder each time, so values set on it later reach the next query.
     */
    override fun build(): MACUserActionsListQuery {
        return builder.build()
    }
}
