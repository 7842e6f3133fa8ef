/*
 * Holds the season list query for one series id, optionally limited to a count, and lets paging
 * move it forward by cursor.
 */
package com.galbelix.archibien.app.seasonlist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.SeriesSeasonListQuery

class SeriesSeasonApolloListQueryWrapper(builder: SeriesSeasonApolloListBuilderWrapper) :
    ApolloListQueryWrapper<SeriesSeasonListQuery.Data, SeriesSeasonListQuery.Variables, SeriesSeasonListQuery>(builder) {

    constructor(id: String) : this(
        SeriesSeasonApolloListBuilderWrapper(SeriesSeasonListQuery.builder().id(id)))

    constructor(id: String, first: Int) : this(
        SeriesSeasonApolloListBuilderWrapper(SeriesSeasonListQuery
            .builder()
            .id(id)
            .count(first)))

    val builder get() = (builderWrapper as SeriesSeasonApolloListBuilderWrapper).builder

    /**
     * Sets the after cursor on the shared builder and discards the query built here, so the new
     * cursor only appears in later builds.
     */
    override fun setNextCursor(cursor: String?) {
        builder
            .after(cursor)
            .build()
    }
}
