package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesActionsList
import com.galbelix.archibien.app.user.model.User

private typealias FolloweesActionsListRawType = User
private typealias FolloweesActionsListResultType = FolloweesActionsList

private object FolloweesActionsListExtractor : ((FolloweesActionsListRawType) -> FolloweesActionsListResultType) {

    override fun invoke(response: FolloweesActionsListRawType): FolloweesActionsListResultType {

        // Falls back to a default-constructed FolloweesActionsList, so callers never receive null,
        // as in FolloweesReviewListExtractor.
        return response.social?.followeesActionsList ?: FolloweesActionsList()
    }

}
