/*
 * Adapts a generated MovieFooterNetflixQuery.Builder to ApolloQueryBuilder, so generic Apollo code
 * can build the query; build only delegates to the wrapped builder.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MovieFooterNetflixQuery

/**
 * Wrapper for [MovieFooterNetflixQuery.Builder]
 */
class MovieFooterNetflixBuilderWrapper(val builder: MovieFooterNetflixQuery.Builder) :
    ApolloQueryBuilder<MovieFooterNetflixQuery.Data,
            MovieFooterNetflixQuery.Variables,
            MovieFooterNetflixQuery> {

    override fun build(): MovieFooterNetflixQuery = builder.build()

}
