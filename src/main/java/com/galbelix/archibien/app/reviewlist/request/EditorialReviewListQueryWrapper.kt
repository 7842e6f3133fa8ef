/*
 * Wraps the editorial-review-list query for one id by passing its builder wrapper to
 * ApolloQueryWrapper.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.EditorialReviewListQuery

class EditorialReviewListQueryWrapper(builder: EditorialReviewListBuilderWrapper) :
        ApolloQueryWrapper<EditorialReviewListQuery.Data, EditorialReviewListQuery.Variables, EditorialReviewListQuery>(builder) {

    /**
     * Casts the base builderWrapper back to the concrete type, which holds because every
     * constructor passes an EditorialReviewListBuilderWrapper.
     */
    val builder: EditorialReviewListQuery.Builder
        get() = (builderWrapper as EditorialReviewListBuilderWrapper).builder

    /**
     * Seeds a fresh generated builder with the id.
     */
    constructor(id: String) : this(EditorialReviewListBuilderWrapper(EditorialReviewListQuery.builder().id(id)))
}
