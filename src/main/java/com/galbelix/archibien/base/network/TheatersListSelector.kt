package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.theater.model.TheatersList
import com.galbelix.archibien.app.user.model.User

/**
 * Null when social data or its theaters list is absent.
 */
object TheatersListSelector : (User) -> TheatersList?{
    override fun invoke(it: User): TheatersList? {
        return it.social?.theatersList
    }
}
