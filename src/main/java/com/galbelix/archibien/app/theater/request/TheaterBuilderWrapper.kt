/*
 * Adapts the generated theater query builder to the ApolloQueryBuilder interface, so generic
 * wrapper code can call build().
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.TheaterQuery

class TheaterBuilderWrapper(val builder: TheaterQuery.Builder) : ApolloQueryBuilder<TheaterQuery.Data, TheaterQuery.Variables, TheaterQuery> {
    override fun build(): TheaterQuery {
        return builder.build()
    }
}
