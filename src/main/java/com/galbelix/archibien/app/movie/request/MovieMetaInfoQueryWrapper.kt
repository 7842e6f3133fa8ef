/*
 * Wraps MovieMetaInfoQuery in an ApolloQueryWrapper, with an id-only constructor that sets the id
 * and a fixed country code.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MovieMetaInfoQuery
import request.type.CountryCode

class MovieMetaInfoQueryWrapper(
    builder: MovieMetaInfoBuilderWrapper,
) : ApolloQueryWrapper<MovieMetaInfoQuery.Data, MovieMetaInfoQuery.Variables, MovieMetaInfoQuery>(builder) {

    constructor(id: String) : this(
        MovieMetaInfoBuilderWrapper(
            MovieMetaInfoQuery
                .builder()
                .id(id)
                .country(CountryCode.safeValueOf("BRAZIL")),
        ),
    )

    /**
     * The cast depends on builderWrapper being the MovieMetaInfoBuilderWrapper passed to the
     * primary constructor.
     */
    val builder: MovieMetaInfoQuery.Builder
        get() = (builderWrapper as MovieMetaInfoBuilderWrapper).builder
}
