/*
 * Builds the list of showtime dates for a nearby search. The base request from prepareRequest may
 * get a start date from `from`, and the user's cached location with a search radius is added when
 * one is known. The stored filter is then applied and the dates are queried. Past days are
 * dropped, and the rest are completed and copied into the shared showtimesDates list. start and
 * restart run the same pipeline, but only start registers onDataAvailable on data.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.location.LocationManager
import io.reactivex.Single
import java.util.Date
import request.type.CoordinateType

class NearbyShowtimesDatesListVM : BaseShowtimesDatesListVM() {
    /**
     * When set, this becomes the query's start date; when null, the start date from prepareRequest
     * stays.
     */
    var from: Date? = null
    private var showtimeFilter: ShowtimeFilter? = null

    private fun prepareRequestNearby(parentId: String): Single<ShowtimeDatesQueryWrapper> {
        return prepareRequest(parentId).flatMap { dateListQuery ->
            from?.let { dateListQuery.setStartDate(it) }
            // Takes a single emission of the cached location; if it holds no location, the query
            // is sent without coordinates or radius.
            LocationManager.cachedLocation.firstOrError().map {
                return@map it.location?.let { loc ->
                    val coordinateType = CoordinateType.builder()
                        .lat(loc.latitude).lon(loc.longitude).build()
                    // Search radius around the user's position
                    dateListQuery.setLocationWithRadius(coordinateType, 20000.0)
                    dateListQuery
                } ?: dateListQuery
            }
        }
    }

    override fun restart(parentId: String) {
        // Captured once, before the request runs. A showtime later than this, or on the same
        // calendar day, survives the filter; for example, at 18:00 a 10:00 showtime today is kept
        // through isSameDay.
        val currentDate = Date()
        super.restart(
            SingleConfig(prepareRequestNearby(parentId).flatMap { dateWrapper ->
                showtimeFilter?.let { dateWrapper.setFilter(it) }

                Requester.showtimesDatesApollo(dateWrapper).map {
                    // An empty response returns an empty list and leaves showtimesDates as it was.
                    if (it.isEmpty()) {
                        listOf()
                    } else {
                        val filteredList =
                            it.filter { st -> st.date.after(currentDate) || st.date.isSameDay(currentDate) }
                        val result = completeDateList(ShowtimeDateList(filteredList))
                        // Clearing first makes the shared list hold only this response's completed
                        // dates, not the dates from earlier calls.
                        showtimesDates.clear()
                        showtimesDates.addAll(result)
                        getFirstSelectedPosition(result, dateItemsList.selectedDate)
                        result
                    }
                }
            })
        )
    }

    override fun start(parentId: String) {
        // observeForever keeps onDataAvailable attached until it is removed explicitly.
        data.observeForever(onDataAvailable)

        val currentDate = Date()
        super.start(
            SingleConfig(prepareRequestNearby(parentId).flatMap { dateWrapper ->
                showtimeFilter?.let { dateWrapper.setFilter(it) }

                Requester.showtimesDatesApollo(dateWrapper).map {
                    if (it.isEmpty()) {
                        listOf()
                    } else {
                        val filteredList =
                            it.filter { st -> st.date.after(currentDate) || st.date.isSameDay(currentDate) }
                        val result = completeDateList(ShowtimeDateList(filteredList))
                        showtimesDates.clear()
                        showtimesDates.addAll(result)
                        getFirstSelectedPosition(result, dateItemsList.selectedDate)
                        result
                    }
                }
            })
        )
    }
}
