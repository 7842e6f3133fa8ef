/*
 * Adapts a generated CreditListQuery builder to ApolloQueryBuilder, letting credit list wrappers
 * rebuild the query after each cursor change.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.CreditListQuery

class CreditsListBuilderWrapper(val builder: CreditListQuery.Builder) :
        ApolloQueryBuilder<CreditListQuery.Data, CreditListQuery.Variables, CreditListQuery> {

    override fun build(): CreditListQuery = builder.build()
}
