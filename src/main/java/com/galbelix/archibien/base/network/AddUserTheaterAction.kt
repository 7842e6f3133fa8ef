package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences

private typealias TheaterRawType = Theater
private typealias TheaterAddResultType = Unit

private object AddUserTheaterAction : ((TheaterRawType) -> TheaterAddResultType) {

    override fun invoke(theater: TheaterRawType): TheaterAddResultType {

        // The list is read, appended to, then assigned back so the setter stores it. A theater
        // already saved is appended again.
        val theaters = UserSharedPreferences.userTheaters.also {
            it.add(theater)
        }

        UserSharedPreferences.userTheaters = theaters

        //ask for refresh of cached theaters list
        ShouldRefreshRequestManager.cinemaHpTheaterListInvalidated = true

    }

}
