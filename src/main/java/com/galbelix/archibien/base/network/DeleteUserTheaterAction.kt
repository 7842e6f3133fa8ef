package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences

private typealias TheaterRawType = Theater
private typealias TheaterDeleteResultType = Unit

private object DeleteUserTheaterAction : ((TheaterRawType) -> TheaterDeleteResultType) {

    override fun invoke(theater: TheaterRawType): TheaterDeleteResultType {

        val theaters = UserSharedPreferences.userTheaters

        // Matching is by id, so another Theater object with the same id counts. Only the first
        // match is removed.
        val indexToRemove = theaters.indexOfFirst { it ->
            it.id == theater.id
        }

        if(indexToRemove != -1)
            theaters.removeAt(indexToRemove)

        // The list is written back and a refresh is flagged even when no theater matched.
        UserSharedPreferences.userTheaters = theaters

        //ask for refresh of cached theaters list
        ShouldRefreshRequestManager.cinemaHpTheaterListInvalidated = true

    }

}
