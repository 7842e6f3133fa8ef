/*
 * Pages similar-movie results. The wrapper keeps a MovieListSimilarBuilderWrapper, and
 * setNextCursor writes the cursor into that builder's after, so queries built later carry it.
 */
package com.galbelix.archibien.app.movielist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MovieListSimilarQuery

class MovieListSimilarQueryWrapper(builder: MovieListSimilarBuilderWrapper) :
    ApolloListQueryWrapper<MovieListSimilarQuery.Data, MovieListSimilarQuery.Variables, MovieListSimilarQuery>(builder) {

    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }

    /**
     * Throws ClassCastException if builderWrapper is not a MovieListSimilarBuilderWrapper.
     */
    fun getBuilder(): MovieListSimilarQuery.Builder {
        return (builderWrapper as MovieListSimilarBuilderWrapper).builder
    }
}
