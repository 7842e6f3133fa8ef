package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.user.model.UserList

/**
 * Null when social data or its suggested followees are absent.
 */
object SuggestedFolloweesListSelector : (User) -> UserList? {
    override fun invoke(it: User): UserList? {
        return it.social?.suggestedFollowees
    }
}
