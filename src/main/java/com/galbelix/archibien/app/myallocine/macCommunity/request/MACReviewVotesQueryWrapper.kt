/*
 * Wraps a non-paged query for a user's votes on reviews. The convenience constructor puts the
 * query variables into a nested builder adapter. The builder getter exposes that same builder, so
 * callers can still change the variables.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACReviewVotesQuery

class MACReviewVotesQueryWrapper(builder: MACReviewVotesQueryWrapperBuilderWrapper) : ApolloQueryWrapper<MACReviewVotesQuery.Data, MACReviewVotesQuery.Variables, MACReviewVotesQuery>(builder) {

    /**
     * count is fixed at 20; a null reviewIds is passed through to reviewsIds as is.
     */
    constructor(userId: String?, reviewIds: List<String>? = null) :
            this(MACReviewVotesQueryWrapperBuilderWrapper(
                    MACReviewVotesQuery.builder()
                            .userId(userId)
                            .count(20)
                            .reviewsIds(reviewIds)))

    /**
     * The cast holds while builderWrapper is the nested adapter that the primary constructor
     * takes.
     */
    val builder: MACReviewVotesQuery.Builder get() = (builderWrapper as MACReviewVotesQueryWrapperBuilderWrapper).builder

    class MACReviewVotesQueryWrapperBuilderWrapper(val builder: MACReviewVotesQuery.Builder) :
            ApolloQueryBuilder<MACReviewVotesQuery.Data, MACReviewVotesQuery.Variables, MACReviewVotesQuery> {
        override fun build(): MACReviewVotesQuery {
            return builder.build()
        }
    }
}
