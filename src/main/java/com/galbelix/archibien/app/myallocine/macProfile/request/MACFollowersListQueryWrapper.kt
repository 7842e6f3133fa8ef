/*
 * Pages through a followers list: the constructor seeds a query builder with the user and follower
 * ids, and setNextCursor writes the paging cursor into that same builder.
 */
package com.galbelix.archibien.app.myallocine.macProfile.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACFollowersListQuery

class MACFollowersListQueryWrapper(builder: MACFollowersListBuilderWrapper)
    : ApolloListQueryWrapper<MACFollowersListQuery.Data, MACFollowersListQuery.Variables, MACFollowersListQuery>(builder
){

    constructor(userId: String?, followerIds: List<String?>?): this(
        MACFollowersListBuilderWrapper(
            MACFollowersListQuery
                .builder()
                .userId(userId)
                .followerIds(followerIds)
        )
    )

    /**
     * The cast holds when builderWrapper is the wrapper given to the primary constructor, which
     * accepts only this type.
     */
    fun getBuilder() = (builderWrapper as MACFollowersListBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }
}
