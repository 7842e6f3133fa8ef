package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACUserTotalCountQuery

/**
 * As an ApolloListQueryWrapper it must provide setNextCursor, like the theater list wrapper.
 */
class MACUserTotalCountQueryWrapper(builder: MACUserTotalCountBuilderWrapper) :
    ApolloListQueryWrapper<MACUserTotalCountQuery.Data, MACUserTotalCountQuery.Variables, MACUserTotalCountQuery>(
        builder
    ) {

    val builder: MACUserTotalCountQuery.Builder
        get() = (builderWrapper as MACUserTotalCountBuilderWrapper).builder


    /**
     * The total-count query takes no cursor, so there is nothing to set and the query stays as built.
     */
    override fun setNextCursor(cursor: String?) {
    }

    /**
     * Only userId is set on the total-count query. No count or cursor is passed here.
     */
    constructor(
        userId: String?
    ) : this(
        MACUserTotalCountBuilderWrapper(
            MACUserTotalCountQuery.builder().userId(userId)
        )
    )
}
