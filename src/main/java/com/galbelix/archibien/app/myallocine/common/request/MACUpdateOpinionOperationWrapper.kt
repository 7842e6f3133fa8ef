/*
 * Packages the opinion-update mutation into an ApolloQueryWrapper, building its variables from an
 * entity id, a rating and an optional review text.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACUpdateOpinionMutation

class MACUpdateOpinionOperationWrapper(builder: MACUpdateOpinionOperationBuilderWrapper)
    : ApolloQueryWrapper<MACUpdateOpinionMutation.Data, MACUpdateOpinionMutation.Variables, MACUpdateOpinionMutation>(builder) {

    constructor(id: String, rating: Float, review: String? = null)
            : this(MACUpdateOpinionOperationBuilderWrapper(MACUpdateOpinionMutation.builder().apply {
        entityId(id)
        rating(rating)
        // isReview follows the review argument: passing a text sets it true, while omitting it
        // (default null) sets it false.
        isReview(review != null)
        // review is only set when present, so a rating-only call leaves it unset on the builder.
        if (review != null) {
            review(review)
        }
    }))
}
