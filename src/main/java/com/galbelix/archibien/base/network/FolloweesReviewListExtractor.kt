package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesActionsList
import com.galbelix.archibien.app.user.model.User

private typealias FolloweesActionsListRawType = User
private typealias FolloweesActionsListResultType = FolloweesActionsList

private object FolloweesReviewListExtractor : (FolloweesActionsListRawType) -> FolloweesActionsListResultType {

    override fun invoke(response: FolloweesActionsListRawType): FolloweesActionsListResultType {

        // A user with no social data or no actions list yields a default-constructed list, never
        // null.
        return response.social?.followeesActionsList ?: FolloweesActionsList()
    }

}
