/*
 * Adapts the generated theaters-list query builder to the ApolloQueryBuilder interface, so the
 * list query wrapper can produce the query through build().
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACTheatersListQuery

class MACTheatersListBuilderWrapper(val builder: MACTheatersListQuery.Builder) : ApolloQueryBuilder<MACTheatersListQuery.Data, MACTheatersListQuery.Variables, MACTheatersListQuery> {
    override fun build(): MACTheatersListQuery {
        return builder.build()
    }
}
