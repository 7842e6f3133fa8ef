/*
 * Adapts an OperationQuery.Builder to the ApolloQueryBuilder interface, so build() forwards to the
 * wrapped builder and returns the query it produces.
 */
package com.galbelix.archibien.base.ads.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.OperationQuery

class OperationBuilderWrapper(val builder: OperationQuery.Builder) : ApolloQueryBuilder<OperationQuery.Data, OperationQuery.Variables, OperationQuery> {
    override fun build(): OperationQuery {
        return builder.build()
    }
}
