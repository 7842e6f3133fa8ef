/*
 * Pages a movie search. The constructor sets only the search term, and setNextCursor moves the
 * same builder to the following page.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.MACMovieSearchQuery

class MACMovieSearchQueryWrapper(builder: MACMovieSearchBuilderWrapper) : ApolloListQueryWrapper<MACMovieSearchQuery.Data, MACMovieSearchQuery.Variables, MACMovieSearchQuery>(builder) {

    constructor(search: String) : this(MACMovieSearchBuilderWrapper(MACMovieSearchQuery.builder().searchTerm(search)))

    /**
     * The cursor is stored in the shared builder; the query built here is not kept.
     */
    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }

    /**
     * The cast relies on builderWrapper being the MACMovieSearchBuilderWrapper given to the
     * constructor.
     */
    fun getBuilder(): MACMovieSearchQuery.Builder{
        return (builderWrapper as MACMovieSearchBuilderWrapper).builder
    }
}
