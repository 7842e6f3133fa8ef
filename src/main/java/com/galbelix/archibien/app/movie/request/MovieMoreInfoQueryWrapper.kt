/*
 * Wraps MovieMoreInfoQuery in an ApolloQueryWrapper and carries a box-office target country next
 * to the query; both secondary constructors set the id and a fixed country code on a new builder.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MovieMoreInfoQuery
import request.type.CountryCode

class MovieMoreInfoQueryWrapper(
    builder: MovieMoreInfoBuilderWrapper,
) : ApolloQueryWrapper<MovieMoreInfoQuery.Data, MovieMoreInfoQuery.Variables, MovieMoreInfoQuery>(builder) {

    /**
     * Not put into the query variables; it stays FR unless the two-argument constructor or a
     * caller sets it.
     */
    var boxOfficeTargetedCountry: BoxOfficeCountry = BoxOfficeCountry.FR

    constructor(id: String) : this(
        MovieMoreInfoBuilderWrapper(
            MovieMoreInfoQuery
                .builder()
                .id(id)
                .country(CountryCode.safeValueOf("BRAZIL")),
        ),
    )

    constructor(
        id: String,
        boxOfficeCountry: BoxOfficeCountry,
    ) : this(
        MovieMoreInfoBuilderWrapper(
            MovieMoreInfoQuery.builder().id(id).country(CountryCode.safeValueOf("BRAZIL")),
        ),
    ) {
        // Runs after the delegated constructor and this property's initializer, so it replaces the
        // FR default.
        this.boxOfficeTargetedCountry = boxOfficeCountry
    }

    /**
     * The cast depends on builderWrapper being the MovieMoreInfoBuilderWrapper passed to the
     * primary constructor.
     */
    val builder: MovieMoreInfoQuery.Builder
        get() = (builderWrapper as MovieMoreInfoBuilderWrapper).builder
}
