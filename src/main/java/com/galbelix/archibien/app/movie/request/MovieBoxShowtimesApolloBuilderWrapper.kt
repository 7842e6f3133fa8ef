/*
 * Adapts a generated MovieBoxShowtimesQuery.Builder to ApolloQueryBuilder, so each build call
 * produces a query from the builder's current state.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieBoxShowtimesQuery

class MovieBoxShowtimesApolloBuilderWrapper(
    val builder: MovieBoxShowtimesQuery.Builder,
) : ApolloQueryBuilder<MovieBoxShowtimesQuery.Data, MovieBoxShowtimesQuery.Variables, MovieBoxShowtimesQuery> {
    override fun build(): MovieBoxShowtimesQuery = builder.build()
}
