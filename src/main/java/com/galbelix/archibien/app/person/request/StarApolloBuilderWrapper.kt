/*
 * Adapts a StarQuery builder to the ApolloQueryBuilder interface so generic query code can build
 * it.
 */
package com.galbelix.archibien.app.person.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.StarQuery

class StarApolloBuilderWrapper(val builder: StarQuery.Builder) : ApolloQueryBuilder<StarQuery.Data, StarQuery.Variables, StarQuery> {

    override fun build(): StarQuery {
        return builder.build()
    }
}
