/*
 * Adapts a generated MACFolloweesActionsListQuery.Builder to ApolloQueryBuilder, so build()
 * reflects whatever the wrapped builder holds at call time, including later cursor changes.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACFolloweesActionsListQuery

class MACFolloweesActionListBuilderWrapper(val builder: MACFolloweesActionsListQuery.Builder) : ApolloQueryBuilder<MACFolloweesActionsListQuery.Data, MACFolloweesActionsListQuery.Variables, MACFolloweesActionsListQuery> {

    override fun build(): MACFolloweesActionsListQuery {
        return builder.build()
    }
}
