/*
 * Adapts the generated opinion-list query builder to ApolloQueryBuilder, so generic Apollo list
 * code can build the query without knowing its concrete type.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACOpinionListQuery

class MACOpinionListBuilderWrapper(val builder: MACOpinionListQuery.Builder) :
        ApolloQueryBuilder<MACOpinionListQuery.Data, MACOpinionListQuery.Variables, MACOpinionListQuery> {
    override fun build(): MACOpinionListQuery = builder.build()
}
