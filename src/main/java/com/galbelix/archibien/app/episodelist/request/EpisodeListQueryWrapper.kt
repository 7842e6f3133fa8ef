/*
 * Holds one episode-list query for an id and pages it by setting the after cursor on the shared
 * builder.
 */
package com.galbelix.archibien.app.episodelist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.EpisodeListQuery

class EpisodeListQueryWrapper(builder: EpisodeListBuilderWrapper): ApolloListQueryWrapper<EpisodeListQuery.Data, EpisodeListQuery.Variables, EpisodeListQuery>(builder) {

    override fun setNextCursor(cursor: String?) {
        // The built query is discarded; only the cursor stored on the builder is kept for the next
        // build.
        this.builder.after(cursor).build()
    }

    /**
     * Starts the builder with the id and no cursor.
     */
    constructor(id: String): this(EpisodeListBuilderWrapper(EpisodeListQuery.builder().id(id)))

    val builder: EpisodeListQuery.Builder
        get() = (builderWrapper as EpisodeListBuilderWrapper).builder
}
