/*
 * Adapts the generated UserReviewListQuery builder to ApolloQueryBuilder, so a generic query
 * wrapper can build the user-review query whenever needed.
 */
package com.galbelix.archibien.app.reviewlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.UserReviewListQuery

class UserReviewListBuilderWrapper(builder: UserReviewListQuery.Builder) : ApolloQueryBuilder<UserReviewListQuery.Data, UserReviewListQuery.Variables, UserReviewListQuery> {
    val builder: UserReviewListQuery.Builder

    override fun build(): UserReviewListQuery = builder.build()

    init {
        this.builder = builder
    }
}
