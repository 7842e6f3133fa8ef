package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.user.model.User

private typealias FollowedCollectionsListRawType = User
private typealias FollowedCollectionsListResultType = CollectionsList?

private object FollowedCollectionsListExtractor : ((FollowedCollectionsListRawType) -> FollowedCollectionsListResultType) {

    override fun invoke(response: FollowedCollectionsListRawType): FollowedCollectionsListResultType {

        // Gives the same result as FollowedCollectionExtractor: the followed collection list, or
        // null when social data is missing.
        return response.social?.followedCollectionList
    }

}
