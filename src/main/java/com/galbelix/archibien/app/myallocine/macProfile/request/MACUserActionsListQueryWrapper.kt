/*
 * Builds a single query for one user's social actions on one entity; unlike the followee and
 * follower wrappers, it extends ApolloQueryWrapper and has no cursor paging.
 */
package com.galbelix.archibien.app.myallocine.macProfile.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACUserActionsListQuery
import request.type.UserSocialActionType

class MACUserActionsListQueryWrapper(builder: MACUserActionsListBuilderWrapper)
    : ApolloQueryWrapper<MACUserActionsListQuery.Data, MACUserActionsListQuery.Variables, MACUserActionsListQuery>(builder){

    constructor(userId: String?, entityId: String?): this(
        MACUserActionsListBuilderWrapper(
            MACUserActionsListQuery
                .builder()
                .id(userId)
                .entityId(listOf(entityId))
                .action(listOf(UserSocialActionType.OPINION, UserSocialActionType.WANTTOSEE))
        )
    )

    fun getBuilder() = (builderWrapper as MACUserActionsListBuilderWrapper).builder
}
