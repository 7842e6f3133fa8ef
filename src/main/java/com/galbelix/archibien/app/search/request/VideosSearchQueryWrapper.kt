/*
 * Wraps a videos search query builder for paged list loading. The secondary constructor seeds it
 * with the search term and a page size of 10 by default, and setNextCursor moves the builder's
 * after cursor before the next page is requested.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.VideosSearchQuery

class VideosSearchQueryWrapper(builder: VideosSearchQueryBuilderWrapper) :
    ApolloListQueryWrapper<VideosSearchQuery.Data, VideosSearchQuery.Variables, VideosSearchQuery>(
        builder
    ) {
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    /**
     * Casts the base class's builderWrapper back to the concrete wrapper passed in by the primary
     * constructor.
     */
    val builder: VideosSearchQuery.Builder
        get() = (builderWrapper as VideosSearchQueryBuilderWrapper).builder

    constructor(
        search: String,
        first: Int = 10
    ) : this(
        VideosSearchQueryBuilderWrapper(
            VideosSearchQuery.builder().searchTerm(search).first(first)
        )
    )
}
