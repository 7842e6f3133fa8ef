/*
 * Adapts a mutable TheatersListQuery.Builder to ApolloQueryBuilder, so build() returns a query
 * made from the builder's current state.
 */
package com.galbelix.archibien.app.theaterlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.TheatersListQuery

class TheatersListBuilderWrapper(val builder: TheatersListQuery.Builder) :
    ApolloQueryBuilder<TheatersListQuery.Data, TheatersListQuery.Variables, TheatersListQuery> {
    override fun build(): TheatersListQuery = builder.build()
}
