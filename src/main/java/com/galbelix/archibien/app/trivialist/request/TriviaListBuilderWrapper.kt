/*
 * Wraps an Apollo TriviaListQuery builder so the generic query wrapper can build the query on
 * demand, while the builder stays reachable for later changes.
 */
package com.galbelix.archibien.app.trivialist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.TriviaListQuery

class TriviaListBuilderWrapper(val builder: TriviaListQuery.Builder) : ApolloQueryBuilder<TriviaListQuery.Data, TriviaListQuery.Variables, TriviaListQuery> {
    override fun build(): TriviaListQuery = builder.build()
}
