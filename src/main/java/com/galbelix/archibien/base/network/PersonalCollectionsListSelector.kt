package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.user.model.User

/**
 * Null when social data or its collection list is absent.
 */
object PersonalCollectionsListSelector : (User) -> CollectionsList?{
    override fun invoke(it: User): CollectionsList? {
        return it.social?.collectionList
    }
}
