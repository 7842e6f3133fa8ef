/*
 * Adapts the generated stars search builder to ApolloQueryBuilder; each build() makes a query from
 * the variables set so far, cursor included.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.StarsSearchQuery

class StarsSearchQueryBuilderWrapper(val builder: StarsSearchQuery.Builder) :
    ApolloQueryBuilder<StarsSearchQuery.Data, StarsSearchQuery.Variables, StarsSearchQuery> {

    override fun build(): StarsSearchQuery = builder.build()
}
