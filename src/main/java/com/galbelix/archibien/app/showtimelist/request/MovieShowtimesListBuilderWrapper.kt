/*
 * Adapts a MovieShowtimesQuery.Builder to ApolloQueryBuilder so generic Apollo code can build the
 * query; build simply delegates to the wrapped builder.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MovieShowtimesQuery

class MovieShowtimesListBuilderWrapper(
    val builder: MovieShowtimesQuery.Builder
) : ApolloQueryBuilder<MovieShowtimesQuery.Data, MovieShowtimesQuery.Variables, MovieShowtimesQuery> {
    override fun build(): MovieShowtimesQuery {
        return builder.build()
    }
}
