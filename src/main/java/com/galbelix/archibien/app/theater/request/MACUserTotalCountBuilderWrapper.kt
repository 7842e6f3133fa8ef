/*
 * Adapts the generated user total-count query builder to the ApolloQueryBuilder interface, so
 * generic wrapper code can produce the query through build().
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACUserTotalCountQuery

class MACUserTotalCountBuilderWrapper(val builder: MACUserTotalCountQuery.Builder) :
    ApolloQueryBuilder<MACUserTotalCountQuery.Data, MACUserTotalCountQuery.Variables, MACUserTotalCountQuery> {
    override fun build(): MACUserTotalCountQuery {
        return builder.build()
    }
}
