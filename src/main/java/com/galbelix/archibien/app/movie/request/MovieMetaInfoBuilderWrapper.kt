/*
 * Adapts a generated MovieMetaInfoQuery.Builder to ApolloQueryBuilder, so each build call produces
 * a query from the builder's current state.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieMetaInfoQuery

class MovieMetaInfoBuilderWrapper(
    val builder: MovieMetaInfoQuery.Builder,
) : ApolloQueryBuilder<MovieMetaInfoQuery.Data, MovieMetaInfoQuery.Variables, MovieMetaInfoQuery> {
    override fun build(): MovieMetaInfoQuery = builder.build()
}
