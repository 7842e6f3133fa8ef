/*
 * Adapts a generated MovieTheatersCountsQuery.Builder to ApolloQueryBuilder, so each build call
 * produces a query from the builder's current state.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieTheatersCountsQuery

class MovieTheatersCountsBuilderWrapper(
    val builder: MovieTheatersCountsQuery.Builder,
) : ApolloQueryBuilder<MovieTheatersCountsQuery.Data, MovieTheatersCountsQuery.Variables, MovieTheatersCountsQuery> {
    override fun build(): MovieTheatersCountsQuery = builder.build()
}
