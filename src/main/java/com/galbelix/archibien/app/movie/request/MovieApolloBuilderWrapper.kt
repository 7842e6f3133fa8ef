/*
 * Adapts a generated MovieQuery.Builder to ApolloQueryBuilder, so each build call produces a
 * MovieQuery from the builder's current state.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieQuery

class MovieApolloBuilderWrapper(
    val builder: MovieQuery.Builder,
) : ApolloQueryBuilder<MovieQuery.Data, MovieQuery.Variables, MovieQuery> {
    override fun build(): MovieQuery = builder.build()
}
