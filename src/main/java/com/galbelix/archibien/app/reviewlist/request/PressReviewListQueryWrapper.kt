/*
 * Paged wrapper for one id's press-review list; paging works by writing the next cursor into the
 * builder held by the builder wrapper.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.PressReviewListQuery

class PressReviewListQueryWrapper(builder: PressReviewListBuilderWrapper) :
    ApolloListQueryWrapper<PressReviewListQuery.Data, PressReviewListQuery.Variables, PressReviewListQuery>(builder) {

    val builder: PressReviewListQuery.Builder
        get() = (builderWrapper as PressReviewListBuilderWrapper).builder

    /**
     * Sets the builder's after cursor, so the next build requests the page that follows it.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    /**
     * Seeds a fresh generated builder with the id.
     */
    constructor(id: String) : this(PressReviewListBuilderWrapper(PressReviewListQuery.builder().id(id)))

}
