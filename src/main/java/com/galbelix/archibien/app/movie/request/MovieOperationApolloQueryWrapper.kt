/*
 * Wraps MovieOperationQuery in an ApolloQueryWrapper, with an id-only constructor.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MovieOperationQuery

class MovieOperationApolloQueryWrapper(
    builder: MovieOperationApolloBuilderWrapper,
) : ApolloQueryWrapper<MovieOperationQuery.Data, MovieOperationQuery.Variables, MovieOperationQuery>(builder) {

    /**
     * Unlike the other movie queries here, only the id is set, with no country code.
     */
    constructor(id: String) : this(
        MovieOperationApolloBuilderWrapper(
            MovieOperationQuery.builder().id(id),
        ),
    )

    val builder: MovieOperationQuery.Builder
        get() = (builderWrapper as MovieOperationApolloBuilderWrapper).builder
}
