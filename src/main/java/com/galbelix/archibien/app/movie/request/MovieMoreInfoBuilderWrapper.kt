/*
 * Adapts a generated MovieMoreInfoQuery.Builder to ApolloQueryBuilder, so each build call produces
 * a query from the builder's current state.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieMoreInfoQuery

class MovieMoreInfoBuilderWrapper(
    val builder: MovieMoreInfoQuery.Builder,
) : ApolloQueryBuilder<MovieMoreInfoQuery.Data, MovieMoreInfoQuery.Variables, MovieMoreInfoQuery> {
    override fun build(): MovieMoreInfoQuery = builder.build()
}
