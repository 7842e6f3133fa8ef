/*
 * Adapts a generated MovieTheaterShowtimesQuery.Builder to ApolloQueryBuilder, so each build call
 * produces a query from the builder's current state.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieTheaterShowtimesQuery

class MovieTheaterShowtimesBuilderWrapper(
    val builder: MovieTheaterShowtimesQuery.Builder,
) : ApolloQueryBuilder<MovieTheaterShowtimesQuery.Data, MovieTheaterShowtimesQuery.Variables, MovieTheaterShowtimesQuery> {
    override fun build(): MovieTheaterShowtimesQuery = builder.build()
}
