/*
 * Builds a paged theater search; unlike the city-and-theater search, it sets no country filter.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.TheatersSearchQuery

class TheatersSearchQueryWrapper(builder: TheatersSearchQueryBuilderWrapper) :
    ApolloListQueryWrapper<TheatersSearchQuery.Data, TheatersSearchQuery.Variables, TheatersSearchQuery>(builder) {

    /**
     * first defaults to 10 items per page.
     */
    constructor(search: String, first: Int = 10) : this(
        TheatersSearchQueryBuilderWrapper(
            TheatersSearchQuery.builder()
                .searchTerm(search)
                .first(first)
        )
    )

    /**
     * The cast holds because the primary constructor only accepts a
     * TheatersSearchQueryBuilderWrapper.
     */
    val builder: TheatersSearchQuery.Builder
        get() = (builderWrapper as TheatersSearchQueryBuilderWrapper).builder

    /**
     * after() stores the cursor on the builder that later build() calls read, so the next query
     * starts past it.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }
}
