/*
 * Adapts the generated EditorialReviewListQuery builder to ApolloQueryBuilder, so a generic query
 * wrapper can build the query whenever it needs one.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.EditorialReviewListQuery

class EditorialReviewListBuilderWrapper(builder: EditorialReviewListQuery.Builder) :
        ApolloQueryBuilder<EditorialReviewListQuery.Data, EditorialReviewListQuery.Variables, EditorialReviewListQuery> {
    /**
     * Public so EditorialReviewListQueryWrapper can reach the raw builder.
     */
    val builder: EditorialReviewListQuery.Builder = builder

    override fun build(): EditorialReviewListQuery = builder.build()
}
