/*
 * Adapts a StarAwardsQuery builder to the ApolloQueryBuilder interface and exposes the builder so
 * the paging wrapper can set its cursor.
 */
package com.galbelix.archibien.app.person.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.StarAwardsQuery

class StarAwardsListBuilderWrapper(val builder: StarAwardsQuery.Builder) : ApolloQueryBuilder<StarAwardsQuery.Data, StarAwardsQuery.Variables, StarAwardsQuery> {

    override fun build(): StarAwardsQuery {
        return builder.build()
    }
}
