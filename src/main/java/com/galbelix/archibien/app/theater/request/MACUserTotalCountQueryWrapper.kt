package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACTheatersListQuery
import request.MACUserTotalCountQuery

/**
 * As an ApolloListQueryWrapper it must provide setNextCursor, like the theater list wrapper.
 */
class MACUserTotalCountQueryWrapper(builder: MACUserTotalCountBuilderWrapper) :
    ApolloListQueryWrapper<MACUserTotalCountQuery.Data, MACUserTotalCountQuery.Variables, MACUserTotalCountQuery>(
        builder
    ) {

    val builder: MACTheatersListQuery.Builder
        get() = (builderWrapper as MACTheatersListBuilderWrapper).builder


    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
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
