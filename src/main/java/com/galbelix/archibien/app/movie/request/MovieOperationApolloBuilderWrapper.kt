/*
 * Adapts a generated MovieOperationQuery.Builder to ApolloQueryBuilder, so each build call
 * produces a query from the builder's current state.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieOperationQuery

class MovieOperationApolloBuilderWrapper(
    val builder: MovieOperationQuery.Builder,
) : ApolloQueryBuilder<MovieOperationQuery.Data, MovieOperationQuery.Variables, MovieOperationQuery> {
    override fun build(): MovieOperationQuery = builder.build()
}
