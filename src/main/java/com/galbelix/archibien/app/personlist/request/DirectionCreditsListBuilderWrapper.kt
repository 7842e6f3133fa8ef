/*
 * Adapts a CreditListQuery.Builder to ApolloQueryBuilder, and build simply delegates to the
 * wrapped builder.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.CreditListQuery

class DirectionCreditsListBuilderWrapper(val builder: CreditListQuery.Builder) :
    ApolloQueryBuilder<CreditListQuery.Data, CreditListQuery.Variables, CreditListQuery> {
    override fun build(): CreditListQuery = builder.build()
}
