/*
 * Wraps the paged suggested-followees query. The constructor sets the user and page size on a
 * builder, and setNextCursor stores the after cursor on that same builder for the next page.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACSuggestedFolloweesListQuery

class MACSuggestedFolloweesListQueryWrapper(builder: MACSuggestedFolloweesListBuilderWrapper) :
        ApolloListQueryWrapper<MACSuggestedFolloweesListQuery.Data,
                MACSuggestedFolloweesListQuery.Variables,
                MACSuggestedFolloweesListQuery>(builder) {


    val builder: MACSuggestedFolloweesListQuery.Builder get() = (builderWrapper as MACSuggestedFolloweesListBuilderWrapper).builder

    /**
     * Only the after value left on the builder matters; the built query is discarded.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    /**
     * Page size defaults to 10; a null count is passed to the builder as is.
     */
    constructor(userId: String?, count: Int? = 10) :
            this(MACSuggestedFolloweesListBuilderWrapper(
                    MACSuggestedFolloweesListQuery.builder()
                            .userId(userId)
                            .count(count)))
}
