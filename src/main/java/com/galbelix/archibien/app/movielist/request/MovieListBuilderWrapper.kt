/*
 * Adapts a generated MovieListQuery builder to the ApolloQueryBuilder interface, so each build
 * call delegates to the wrapped builder.
 */
package com.galbelix.archibien.app.movielist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieListQuery

class MovieListBuilderWrapper(val builder: MovieListQuery.Builder) : ApolloQueryBuilder<MovieListQuery.Data, MovieListQuery.Variables,MovieListQuery> {
    override fun build(): MovieListQuery {
        return builder.build()
    }
}
