/*
 * Wraps the AddOpinion mutation, which sets a rating on one entity and may attach review text. The
 * secondary constructor fills the builder from these arguments.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACAddOpinionMutation

/**
 * Wrapper for the AddOpinion graphQL Query
 */
class MACAddOpinionOperationWrapper(builder: MACAddOpinionOperationBuilderWrapper) :
    ApolloQueryWrapper<MACAddOpinionMutation.Data, MACAddOpinionMutation.Variables, MACAddOpinionMutation>(
        builder
    ) {

    constructor(
        id: String,
        rating: Float,
        review: String? = null,
    ) : this(
        MACAddOpinionOperationBuilderWrapper(
            MACAddOpinionMutation.builder().apply {
                entityId(id)
                rating(rating)
                // The flag is derived from the argument: review = null gives false, and any
                // supplied string gives true.
                isReview(review != null)
                // The review is set only when it is non-null, so a rating-only opinion leaves that
                // field unset.
                review?.let {
                    review(it)
                }
            },
        ),
    )
}
