/*
 * Wraps the paged movie selection query around one mutable builder, seeded with the movie id and
 * an optional page size, that each build of the wrapper reads.
 */
package com.galbelix.archibien.app.selection.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MovieSelectionListQuery

class MovieSelectionListQueryWrapper(
    builder: MovieSelectionsBuilderWrapper
) : ApolloListQueryWrapper<MovieSelectionListQuery.Data, MovieSelectionListQuery.Variables, MovieSelectionListQuery>(
    builder
) {

    constructor(id: String, first: Int? = null) : this(
        MovieSelectionsBuilderWrapper(MovieSelectionListQuery.builder()
            .id(id)
            .first(first)
        ))

    fun getBuilder(): MovieSelectionListQuery.Builder {
        return (builderWrapper as MovieSelectionsBuilderWrapper).builder
    }

    override fun setNextCursor(cursor: String?) {
        // Sets the after cursor on that shared builder, so the next build fetches the page
        // following it.
        getBuilder()
            .after(cursor)
            .build()
    }

}
