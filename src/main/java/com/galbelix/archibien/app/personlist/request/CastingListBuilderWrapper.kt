/*
 * Adapts a generated CastingListQuery builder to the ApolloQueryBuilder interface, so list
 * wrappers can rebuild the query after each cursor change.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.CastingListQuery

class CastingListBuilderWrapper(val builder: CastingListQuery.Builder) :
        ApolloQueryBuilder<CastingListQuery.Data, CastingListQuery.Variables, CastingListQuery> {

    override fun build(): CastingListQuery = builder.build()
}
