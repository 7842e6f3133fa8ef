/*
 * Fetches showtimes for the user's MAC theaters. singleQuery uses the saved user theaters as
 * theater ids when there are any. Otherwise it first fetches the current user's MAC theaters list
 * and chains the showtimes request after it with flatMap. In both branches each result is grouped
 * per theater into showtimesTheatersMap, then passed to splitData.
 */
package com.galbelix.archibien.app.showtimelist.request

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtimelist.model.mapShowtimesToTheater
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester

/**
 * Query showtimes in MAC data source
 * @param userHasTheatersState observable state telling if the user's MAC theaters list is not empty
 * @param showtimesTheatersMap Map containing the showtimes for each theater
 * @param queryWrapper Query properties
 */
class MACTheaterShowtimesListDataSource(
    queryWrapper: TheaterShowtimesListQueryWrapper,
    private val userHasTheatersState: MutableState<Boolean>,
    private val showtimesTheatersMap: MutableLiveData<Map<String, List<Showtime>>>
) : BaseTheaterShowtimesListDataSource(queryWrapper) {

    override fun singleQuery(queryWrapper: TheaterShowtimesListQueryWrapper) =
        if (UserSharedPreferences.getUserTheaters().isNotEmpty()) {
            // Ids come from the locally saved theaters, so this branch makes no theaters-list
            // request and never touches userHasTheatersState.
            queryWrapper.setTheaterIds(UserSharedPreferences.getUserTheaters().map { it.id })
            Requester.theaterShowtimesApollo(queryWrapper).map {
                // Side effect inside map: the LiveData is set on each emission, before splitData
                // builds the returned value.
                showtimesTheatersMap.value = it.mapShowtimesToTheater()
                splitData(it)
            }
        } else {
            // With no saved theaters, the list is requested for the current user's id, which is
            // null when there is no current user, with 100 as the second argument.
            Requester.macTheatersListApollo(
                MACTheatersListQueryWrapper(
                    UserSharedPreferences.getCurrentUser()?.id,
                    100
                )
            )
                .flatMap { theatersList ->
                    queryWrapper.setTheaterIds(theatersList.dataList.map { it.id })
                    // An empty fetched list sets the state to false, but the showtimes request
                    // below still runs with an empty id list.
                    userHasTheatersState.value = theatersList.dataList.isNotEmpty()
                    Requester.theaterShowtimesApollo(queryWrapper).map {
                        showtimesTheatersMap.value = it.mapShowtimesToTheater()
                        splitData(it)
                    }

                }
        }
}
