/*
 * Wraps MovieBoxShowtimesQuery in an ApolloQueryWrapper, with an id-only constructor that sets the
 * id and a fixed country code on a new builder.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MovieBoxShowtimesQuery
import request.type.CountryCode

class MovieBoxShowtimesQueryWrapper(
    builder: MovieBoxShowtimesApolloBuilderWrapper,
) : ApolloQueryWrapper<MovieBoxShowtimesQuery.Data, MovieBoxShowtimesQuery.Variables, MovieBoxShowtimesQuery>(builder) {

    /**
     * Example: MovieBoxShowtimesQueryWrapper("42") builds a query with id "42" and the fixed
     * country.
     */
    constructor(id: String) : this(
        MovieBoxShowtimesApolloBuilderWrapper(
            MovieBoxShowtimesQuery
                .builder()
                .id(id)
                .country(CountryCode.safeValueOf("BRAZIL")),
        ),
    )

    /**
     * Changes made through this builder show up in later build calls, because build reads it each
     * time.
     */
    val builder: MovieBoxShowtimesQuery.Builder
        get() = (builderWrapper as MovieBoxShowtimesApolloBuilderWrapper).builder
}
