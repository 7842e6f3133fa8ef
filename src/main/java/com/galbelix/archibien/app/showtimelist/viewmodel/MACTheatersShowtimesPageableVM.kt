/*
 * Loads the theater list tied to the current user, then requests showtimes for exactly those
 * theater ids and flattens them with splitData.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACTheatersShowtimesPageableVM : BaseTheatersShowtimesPageableVM() {

    override fun requestSingleData(): Single<out GraphQLListContainer<out Any>> =
            Requester.macTheatersListApollo(MACTheatersListQueryWrapper(UserSharedPreferences.currentUser?.id)).flatMap { macTheatersList ->
                params.setTheaterIds(macTheatersList.dataList.map { it.id })
                // This runs only after params hold the fetched theater ids, because flatMap chains
                // it behind the theater request.
                Requester.theaterShowtimesApollo(params).map { showtimeList -> splitData(showtimeList) }
            }
}
