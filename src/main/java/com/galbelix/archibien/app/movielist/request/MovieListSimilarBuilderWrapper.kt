/*
 * Adapts a MovieListSimilarQuery.Builder to ApolloQueryBuilder, so list wrappers can build the
 * query by delegating straight to the builder.
 */
package com.galbelix.archibien.app.movielist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MovieListSimilarQuery

class MovieListSimilarBuilderWrapper(val builder: MovieListSimilarQuery.Builder) :
    ApolloQueryBuilder<MovieListSimilarQuery.Data, MovieListSimilarQuery.Variables, MovieListSimilarQuery> {

    override fun build(): MovieListSimilarQuery {
        return builder.build()
    }
}
