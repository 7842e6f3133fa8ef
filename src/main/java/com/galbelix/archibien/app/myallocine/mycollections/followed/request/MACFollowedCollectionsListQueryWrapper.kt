package com.galbelix.archibien.app.myallocine.mycollections.followed.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.MACFollowedCollectionsListQuery

/**
 * Wrapper query of [MACFollowedCollectionsListQuery].
 */
class MACFollowedCollectionsListQueryWrapper(builder: MACFollowedCollectionsListBuilderWrapper) : ApolloListQueryWrapper<MACFollowedCollectionsListQuery.Data, MACFollowedCollectionsListQuery.Variables,MACFollowedCollectionsListQuery>(builder) {

    /**
     * Retrieves the native builder from the Apollo wrapper builder.
     */
    val builder get() = (builderWrapper as MACFollowedCollectionsListBuilderWrapper).builder

    /**
     * Builds the query with a given [userId].
     */
    constructor(userId: String?) :
            this(MACFollowedCollectionsListBuilderWrapper(MACFollowedCollectionsListQuery.builder().userId(userId ?: "")))

    /**
     * after() stores the cursor on the shared builder, so later builds of this wrapper ask for the
     * page after it. A null cursor is passed on unchanged.
     */
    override fun setNextCursor(cursor: String?) {
            // Add the next cursor to the query
            builder.after(cursor).build()

    }
}
