/*
 * Wraps MovieQuery in an ApolloQueryWrapper and offers an id-only constructor that fills the
 * builder with the id, a long synopsis, a fixed country code and the login state.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MovieQuery
import request.type.CountryCode

class MovieApolloQueryWrapper(
    builder: MovieApolloBuilderWrapper,
) : ApolloQueryWrapper<MovieQuery.Data, MovieQuery.Variables, MovieQuery>(builder) {

    /**
     * isLoggedIn is read once here, so the query keeps the login state from construction time
     * until the builder is changed.
     */
    constructor(id: String) : this(
        MovieApolloBuilderWrapper(
            MovieQuery
                .builder()
                .id(id)
                .longSynopsis(true)
                .country(CountryCode.safeValueOf("BRAZIL"))
                .isLogged(MACLoginManager.isLoggedIn()),
        ),
    )

    /**
     * The cast depends on builderWrapper being the wrapper passed to the primary constructor.
     */
    val builder: MovieQuery.Builder
        get() = (builderWrapper as MovieApolloBuilderWrapper).builder
}
