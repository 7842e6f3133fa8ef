/*
 * Sets up a paged query for the actions of a user's followees. The secondary constructor fills the
 * wrapped builder with defaults, the builder getter reaches that same mutable builder, and
 * setNextCursor writes the cursor into it so later builds fetch the next page.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACFolloweesActionsListQuery
import request.type.CountryCode
import request.type.UserSocialActionType

class MACFolloweesActionListQueryWrapper(builder: MACFolloweesActionListBuilderWrapper) :
        ApolloListQueryWrapper<
                MACFolloweesActionsListQuery.Data,
                MACFolloweesActionsListQuery.Variables,
                MACFolloweesActionsListQuery>(builder) {


    /**
     * The cast holds while builderWrapper is the MACFolloweesActionListBuilderWrapper that the
     * primary constructor requires.
     */
    val builder: MACFolloweesActionsListQuery.Builder get() = (builderWrapper as MACFolloweesActionListBuilderWrapper).builder
    override fun setNextCursor(cursor: String?) {
        // The returned query is dropped; only the after value stored on the builder carries over.
        builder.after(cursor).build()
    }

    /**
     * Defaults to pages of 20 and all five action types; the country is set the same way whatever
     * the caller passes.
     */
    constructor(userId: String?,
                first: Int? = 20,
                entityIds: List<String>? = null,
                actions: List<UserSocialActionType?> = listOf(UserSocialActionType.OPINION, UserSocialActionType.WANTTOSEE, UserSocialActionType.FOLLOW, UserSocialActionType.HELPFUL, UserSocialActionType.UNHELPFUL)) :
            this(MACFolloweesActionListBuilderWrapper(
                    MACFolloweesActionsListQuery.builder()
                            .userId(userId)
                            .first(first)
                            .actions(actions)
                            .country(CountryCode.safeValueOf("BRAZIL"))
                            .apply {
                                // With null entityIds the entity filter stays unset on the
                                // builder.
                                if (entityIds != null) {
                                    entityId(entityIds)
                                }
                            }))
}
