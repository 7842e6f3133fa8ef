/*
 * Adapts a MACSearchPlaceholderProductionQuery.Builder to ApolloQueryBuilder. build delegates to
 * the held builder, so values set on that builder beforehand appear in the built query.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MACSearchPlaceholderProductionQuery

class MACSearchPlaceholderProductionBuilderWrapper(val builder: MACSearchPlaceholderProductionQuery.Builder) : ApolloQueryBuilder<MACSearchPlaceholderProductionQuery.Data, MACSearchPlaceholderProductionQuery.Variables, MACSearchPlaceholderProductionQuery> {

    override fun build(): MACSearchPlaceholderProductionQuery {
        return builder.build()
    }
}
