/*
 * Adapts a MACProductionSearchQuery.Builder to ApolloQueryBuilder, and build delegates to the held
 * builder, so setters applied to it earlier appear in the next query.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MACProductionSearchQuery

class MACProductionSearchBuilderWrapper(val builder: MACProductionSearchQuery.Builder) : ApolloQueryBuilder<MACProductionSearchQuery.Data, MACProductionSearchQuery.Variables, MACProductionSearchQuery> {

    override fun build(): MACProductionSearchQuery {
        return builder.build()
    }
}
