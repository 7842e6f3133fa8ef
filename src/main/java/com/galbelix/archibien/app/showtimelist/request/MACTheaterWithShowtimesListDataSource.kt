/*
 * Fetches the user's MAC theaters with their showtimes and keeps only theaters that have at least
 * one showtime. Theater ids come from the saved user theaters when there are any. Otherwise they
 * come from a chained MAC theaters list request for the current user. Both branches run the same
 * filter and then pass the list to sortData.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester

class MACTheaterWithShowtimesListDataSource(
    queryWrapper: TheaterShowtimesListQueryWrapper
) : BaseTheaterWithShowtimesListDataSource(queryWrapper) {

    override fun singleQuery(queryWrapper: TheaterShowtimesListQueryWrapper) =
        if (UserSharedPreferences.getUserTheaters().isNotEmpty()) {
            // Saved theaters take priority, so the theaters-list request is skipped in this
            // branch.
            queryWrapper.setTheaterIds(UserSharedPreferences.getUserTheaters().map { it.id })
            Requester.theaterShowtimesApollo(queryWrapper)
                .map { theaterShowtimeList ->
                    theaterShowtimeList.executeOnList { data ->
                        data.filter {
                            // The lambda keeps only entries whose showtimes list is non-empty, and
                            // sortData runs after this filter.
                            it.showtimes.isNotEmpty()
                        }
                    }
                    sortData(theaterShowtimeList)
                }
        } else {
            Requester.macTheatersListApollo(
                MACTheatersListQueryWrapper(
                    UserSharedPreferences.getCurrentUser()?.id,
                    100
                )
            )
                .flatMap { theatersList ->
                    queryWrapper.setTheaterIds(theatersList.dataList.map { it.id })
                    // Same filter and sort as the saved-theaters branch, applied to the fetched
                    // ids. An empty fetched list still triggers this request.
                    Requester.theaterShowtimesApollo(queryWrapper).map { theaterShowtimeList ->
                        theaterShowtimeList.executeOnList { data ->
                            data.filter {
                                it.showtimes.isNotEmpty()
                            }
                        }
                        sortData(theaterShowtimeList)

                    }

                }
        }
}
