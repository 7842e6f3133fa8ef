/*
 * Adapts the generated PressReviewListQuery builder to ApolloQueryBuilder; the builder stays
 * public so PressReviewListQueryWrapper can set the paging cursor before a build.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.PressReviewListQuery

class PressReviewListBuilderWrapper(
    builder: PressReviewListQuery.Builder
) : ApolloQueryBuilder<PressReviewListQuery.Data, PressReviewListQuery.Variables, PressReviewListQuery> {
    val builder: PressReviewListQuery.Builder = builder

    override fun build(): PressReviewListQuery = builder.build()
}
