/*
 * Builds and runs the request for the showtime dates of a parent id, first attaching the user's
 * theater ids to it. Theater ids come from shared preferences when some are stored; otherwise
 * theaters are fetched for the current user, stored, and their ids used. The date response is
 * filtered to today onward, passed through completeDateList and copied into showtimesDates before
 * the Single goes to the base start or restart.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.ShowtimeDate
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.extensions.toSingleConfig
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.SingleConfig
import io.reactivex.Single
import java.util.Date

class MACShowtimesDatesListVM : BaseShowtimesDatesListVM() {

    /**
     * When non-null, it is set on each date request that start and restart build.
     */
    private var showtimeFilter: ShowtimeFilter? = null

    fun prepareRequestMAC(parentId: String): Single<ShowtimeDatesQueryWrapper> {
        return prepareRequest(parentId).run {
            // This check runs when the Single is built, not when it is subscribed, so the branch
            // follows the stored theaters at that moment.
            if (UserSharedPreferences.getUserTheaters().isNotEmpty()) {
                flatMap { showtimeDatesRequest: ShowtimeDatesQueryWrapper ->
                    val theaterIds = UserSharedPreferences.getUserTheaters().map { it.id }
                    showtimeDatesRequest.setTheaters(theaterIds)
                    Single.just(showtimeDatesRequest)
                }
            } else {
                // If the fetch returns no theaters, an empty list is stored and the next call
                // takes this branch again.
                flatMap { showtimeDatesRequest: ShowtimeDatesQueryWrapper ->
                    Requester.macTheatersListApollo(
                        MACTheatersListQueryWrapper(
                            UserSharedPreferences.getCurrentUser()?.id,
                            100
                        )
                    ).map {
                        val data = it.dataList
                        showtimeDatesRequest.setTheaters(data.map { theater -> theater.id })
                        UserSharedPreferences.setUserTheaters(data)
                        showtimeDatesRequest
                    }.toSingleConfig().single
                }
            }
        }
    }

    override fun start(parentId: String) {
        data.observeForever(onDataAvailable)
        // Captured once when start is called, so the filter compares against this moment rather
        // than the response time.
        val today = Date()
        val single = prepareRequestMAC(parentId).flatMap { showtimeDatesRequest ->
            showtimeFilter?.let {
                showtimeDatesRequest.setFilter(it)
            }
            Requester.showtimesDatesApollo(showtimeDatesRequest)
                .map { response: ShowtimeDateList ->
                    if (response.isEmpty()) return@map listOf<ShowtimeDate>()
                    // An empty response returns early, so showtimesDates keeps its previous
                    // contents. A date passes if it is later than today or on the same day, so a
                    // 9:00 showtime today still passes at 15:00.
                    val filteredResponse = response.filter {
                        (it.date.after(today) || it.date.isSameDay(today))
                    }
                    val completeResult = completeDateList(ShowtimeDateList(filteredResponse))
                    // The list is cleared before the new dates are added, so no dates from the
                    // previous response remain.
                    showtimesDates.clear()
                    showtimesDates.addAll(completeResult)
                    getFirstSelectedPosition(completeResult, dateItemsList.selectedDate)
                    return@map completeResult
                }
        }
        super.start(SingleConfig(single))
    }

    /**
     * Builds the same pipeline as start, but hands the Single to the base restart.
     */
    override fun restart(parentId: String) {
        data.observeForever(onDataAvailable)
        val today = Date()
        val single = prepareRequestMAC(parentId).flatMap { showtimeDatesRequest ->
            showtimeFilter?.let {
                showtimeDatesRequest.setFilter(it)
            }
            Requester.showtimesDatesApollo(showtimeDatesRequest)
                .map { response: ShowtimeDateList ->
                    if (response.isEmpty()) return@map listOf<ShowtimeDate>()
                    val filteredResponse = response.filter {
                        (it.date.after(today) || it.date.isSameDay(today))
                    }
                    val completeResult = completeDateList(ShowtimeDateList(filteredResponse))
                    showtimesDates.clear()
                    showtimesDates.addAll(completeResult)
                    getFirstSelectedPosition(completeResult, dateItemsList.selectedDate)
                    return@map completeResult
                }
        }
        super.restart(SingleConfig(single))
    }
}
