package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper

import request.MovieFooterNetflixQuery
import request.type.CountryCode

/**
 * Wrapper for [MovieFooterNetflixQuery]
 */
class MovieFooterNetflixQueryWrapper : ApolloQueryWrapper<MovieFooterNetflixQuery.Data,
        MovieFooterNetflixQuery.Variables,
        MovieFooterNetflixQuery> {

    /** Builder accessor */
    val builder: MovieFooterNetflixQuery.Builder
        get() = (builderWrapper as MovieFooterNetflixBuilderWrapper).builder

    /** Main Constructor */
    constructor(builder: MovieFooterNetflixBuilderWrapper) : super(builder)

    /** Secondary Constructor for easier usage */
    constructor(parentId: String) : this(
        MovieFooterNetflixBuilderWrapper(
            MovieFooterNetflixQuery
                .builder()
                .id(parentId)
                .country(CountryCode.safeValueOf("BRAZIL"))
        )
    )
}
