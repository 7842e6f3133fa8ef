/*
 * Wraps the paged series selection query around one mutable builder, seeded with the series id and
 * an optional page size, that each build of the wrapper reads.
 */
package com.galbelix.archibien.app.selection.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.SeriesSelectionListQuery

class SeriesSelectionListQueryWrapper(
    builder: SeriesSelectionsBuilderWrapper
) : ApolloListQueryWrapper<SeriesSelectionListQuery.Data, SeriesSelectionListQuery.Variables, SeriesSelectionListQuery>(
    builder
) {

    constructor(id: String, first: Int? = null) : this(
        SeriesSelectionsBuilderWrapper(SeriesSelectionListQuery.builder()
            .id(id)
            .first(first)
        ))

    fun getBuilder(): SeriesSelectionListQuery.Builder {
        return (builderWrapper as SeriesSelectionsBuilderWrapper).builder
    }

    override fun setNextCursor(cursor: String?) {
        // Sets the after cursor on that shared builder, so the next build fetches the following
        // page.
        getBuilder()
            .after(cursor)
            .build()
    }

}
