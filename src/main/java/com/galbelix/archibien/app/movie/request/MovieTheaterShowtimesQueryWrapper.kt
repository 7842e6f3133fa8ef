/*
 * Wraps MovieTheaterShowtimesQuery in an ApolloQueryWrapper, with a constructor that takes a
 * builder the caller has prepared.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MovieTheaterShowtimesQuery
import request.type.CountryCode

class MovieTheaterShowtimesQueryWrapper(
    builder: MovieTheaterShowtimesBuilderWrapper,
) : ApolloQueryWrapper<MovieTheaterShowtimesQuery.Data, MovieTheaterShowtimesQuery.Variables, MovieTheaterShowtimesQuery>(
    builder,
) {

    /**
     * Only the country is set here, replacing any country the caller gave; the caller supplies
     * every other variable.
     */
    constructor(builder: MovieTheaterShowtimesQuery.Builder) : this(
        MovieTheaterShowtimesBuilderWrapper(
            builder.country(CountryCode.safeValueOf("BRAZIL")),
        ),
    )

    /**
     * The cast depends on builderWrapper being the MovieTheaterShowtimesBuilderWrapper passed to
     * the primary constructor.
     */
    val builder: MovieTheaterShowtimesQuery.Builder
        get() = (builderWrapper as MovieTheaterShowtimesBuilderWrapper).builder
}
