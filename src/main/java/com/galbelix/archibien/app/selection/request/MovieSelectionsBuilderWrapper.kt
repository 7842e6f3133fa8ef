/*
 * Adapts a movie selection query builder to ApolloQueryBuilder; build reads the builder's current
 * state, so a cursor set on it later appears in each new query.
 */
package com.galbelix.archibien.app.selection.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieSelectionListQuery

class MovieSelectionsBuilderWrapper(
    val builder: MovieSelectionListQuery.Builder
) : ApolloQueryBuilder<MovieSelectionListQuery.Data, MovieSelectionListQuery.Variables, MovieSelectionListQuery> {

    override fun build(): MovieSelectionListQuery {
        return builder.build()
    }

}
