/*
 * Exposes a followees-list query builder through the ApolloQueryBuilder interface.
 */
package com.galbelix.archibien.app.myallocine.macProfile.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACFolloweesListQuery

class MACFolloweesListBuilderWrapper(val builder: MACFolloweesListQuery.Builder) :
    ApolloQueryBuilder<MACFolloweesListQuery.Data, MACFolloweesListQuery.Variables, MACFolloweesListQuery> {
    /**
     * Builds from the held builder, so values set on it later reach the next query.
     */
    override fun build(): MACFolloweesListQuery {
        return builder.build()
    }
}
