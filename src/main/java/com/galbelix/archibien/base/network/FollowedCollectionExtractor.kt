package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.user.model.User

private typealias FollowedCollectionRawType = User
private typealias FollowedCollectionResultType = CollectionsList?

private object FollowedCollectionExtractor : ((FollowedCollectionRawType) -> FollowedCollectionResultType) {

    override fun invoke(response: FollowedCollectionRawType): FollowedCollectionResultType {

        // Null when the user has no social data or no followed collections, so callers must handle
        // null.
        return response.social?.followedCollectionList
    }
}
