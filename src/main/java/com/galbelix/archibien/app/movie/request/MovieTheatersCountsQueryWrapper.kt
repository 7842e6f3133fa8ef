/*
 * Wraps a MovieTheatersCountsQuery builder so the shared Apollo query wrapper can hold it, and
 * hands that builder back to callers through a cast of the stored builder wrapper.
 */
package com.galbelix.archibien.app.movie.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MovieTheatersCountsQuery

class MovieTheatersCountsQueryWrapper : ApolloQueryWrapper<MovieTheatersCountsQuery.Data, MovieTheatersCountsQuery.Variables, MovieTheatersCountsQuery> {

    constructor(builder: MovieTheatersCountsQuery.Builder) : super(MovieTheatersCountsBuilderWrapper(builder))

    constructor(builder: MovieTheatersCountsBuilderWrapper) : super(builder)

    /**
     * The cast assumes builderWrapper is the MovieTheatersCountsBuilderWrapper passed through one
     * of the constructors.
     */
    val builder: MovieTheatersCountsQuery.Builder
        get() = (this.builderWrapper as MovieTheatersCountsBuilderWrapper).builder
}
