/*
 * Wraps the generated productions-list query builder in the ApolloQueryBuilder interface, so list
 * wrappers can hold it and build the query when needed.
 */
package com.galbelix.archibien.app.speednoter.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACSpeedNoterProductionsListQuery

class MACSpeedNoterProductionsListBuilderWrapper(val builder: MACSpeedNoterProductionsListQuery.Builder) :
    ApolloQueryBuilder<MACSpeedNoterProductionsListQuery.Data, MACSpeedNoterProductionsListQuery.Variables, MACSpeedNoterProductionsListQuery> {
    /**
     * Builds from the builder's current fields, so a cursor set on it beforehand is included.
     */
    override fun build(): MACSpeedNoterProductionsListQuery {
        return builder.build()
    }
}
