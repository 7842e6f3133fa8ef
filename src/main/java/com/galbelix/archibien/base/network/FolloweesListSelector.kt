package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.user.model.UserList

/**
 * Null when social data or connections are absent; no empty-list fallback.
 */
object FolloweesListSelector : (User) -> UserList?{
    override fun invoke(it: User): UserList? {
        return it.social?.userConnections?.followees
    }
}
