/*
 * Wraps the followees average rating query as an Apollo list query, built from a user id and an
 * entity id through the builder wrapper. The builder property recovers the generated builder from
 * the base class's stored wrapper.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.MACFolloweesAverageRatingQuery

class MACFolloweesAverageRatingQueryWrapper(builder: MACFolloweesAverageRatingBuilderWrapper) :
    ApolloListQueryWrapper<MACFolloweesAverageRatingQuery.Data, MACFolloweesAverageRatingQuery.Variables, MACFolloweesAverageRatingQuery>(
        builder
    ) {

    constructor(userId: String, entityId: String) : this(
        MACFolloweesAverageRatingBuilderWrapper(
            MACFolloweesAverageRatingQuery.builder()
                .userId(userId)
                .entityId(entityId)
        )
    )

    /**
     * The cast holds as long as builderWrapper is the MACFolloweesAverageRatingBuilderWrapper
     * passed to the primary constructor.
     */
    val builder: MACFolloweesAverageRatingQuery.Builder
        get() = (builderWrapper as MACFolloweesAverageRatingBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        builder.build()
    }

}
