/*
 * Builds a paged search for stars with no country filter, letting the list wrapper reach later
 * pages through the shared builder.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.StarsSearchQuery

class StarsSearchQueryWrapper(builder: StarsSearchQueryBuilderWrapper) :
    ApolloListQueryWrapper<StarsSearchQuery.Data, StarsSearchQuery.Variables, StarsSearchQuery>(builder) {

    /**
     * first defaults to 10 items per page.
     */
    constructor(search: String, first: Int = 10) : this(
        StarsSearchQueryBuilderWrapper(
            StarsSearchQuery.builder()
                .searchTerm(search)
                .first(first)
        )
    )

    /**
     * The cast holds because the primary constructor only accepts a
     * StarsSearchQueryBuilderWrapper.
     */
    val builder: StarsSearchQuery.Builder
        get() = (builderWrapper as StarsSearchQueryBuilderWrapper).builder

    /**
     * The cursor is stored on the builder that build() reads.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }
}
