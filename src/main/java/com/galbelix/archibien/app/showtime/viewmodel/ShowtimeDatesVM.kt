/*
 * Loads the selectable showtime days for a movie or theater and turns them into a day-by-day
 * calendar. makeRequest waits for prepareRequest, which subclasses extend, then applies
 * showtimeFilter, queries the dates and drops past days. It then either returns emptyError or pads
 * the result with completeDateList. A theater graph id goes straight to the dates query, while any
 * other id first loads the movie to set the date range, and errors from the prepared request pass
 * through without a query.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.ShowtimeDatesApolloBuilderWrapper
import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.DataOrError
import com.galbelix.archibien.app.showtime.model.ShowtimeDate
import com.galbelix.archibien.app.showtime.model.ShowtimeError
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.extensions.plusFifteenDays
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.data.model.CalendarDate
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Date
import com.galbelix.archibien.R
import org.threeten.bp.temporal.ChronoUnit
import request.ShowtimesDatesQuery

/**
 * Data source for showtime dates. Subclasses can extend the request through [prepareRequest].
 */
open class ShowtimeDatesVM : SingleLiveObjectVM<GraphIdConfig, DataOrError<ShowtimeDateList>>() {

    /**
     * Returned when no date from today onward remains; subclasses override it with their own
     * message.
     */
    open val emptyError: DataOrError<ShowtimeDateList>
        get() = DataOrError(error = ShowtimeError(
                drawableId = R.drawable.ic_my_theaters,
                caption = getString(R.string.no_showtime),
                details = getString(R.string.no_showtime)
        ))

    /**
     * Applied to the query on every request when set; null leaves the query unfiltered.
     */
    var showtimeFilter: ShowtimeFilter? = null
    var from: Date? = null

    override fun makeRequest(): Observable<DataOrError<ShowtimeDateList>> {
        // Taken once so every date in one response is compared against the same moment.
        val now = Date()
        return prepareRequest().flatMap { showtimeDateRequest ->
            if (showtimeDateRequest.isError) {
                Observable.just(DataOrError(error = showtimeDateRequest.error))
            } else {
                showtimeFilter?.let { showtimeDateRequest.data?.setFilter(it) }
                Requester.showtimesDatesApollo(showtimeDateRequest.data!!)
                        .map {
                            // Past dates are filtered out before the empty check.
                            // Keeps only today and later days.
                            val upcomingDates = it.filter {
                                // A date earlier today fails after(now) but passes isSameDay, so
                                // it is kept.
                                it.date.after(now) || it.date.isSameDay(now)
                            }
                            if (upcomingDates.isEmpty()) {
                                emptyError
                            } else {
                                // Fills gaps in the range.
                                val distinctDates = completeDateList(ShowtimeDateList(upcomingDates))
                                DataOrError(distinctDates)
                            }
                        }
                        .toObservable()
            }
        }
    }

    /**
     * Builds one date per day from today up to the farthest given date (at least 14 days ahead).
     * Days missing from [showtimeDates] are deactivated.
     */
    fun completeDateList(showtimeDates: ShowtimeDateList): ShowtimeDateList {
        // makeRequest only calls this with a non-empty list; an empty list would make maxBy return
        // null and !! throw.
        val farthestDate = showtimeDates.maxBy { it.date.time }!!
        // Spans at least 14 days: a farthest date 20 days ahead gives 20, one 5 days ahead gives
        // 14, and the inclusive range below then yields 21 or 15 days.
        val numberOfDaysSelectable = Math.max(14L,
                ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(),
                        farthestDate.date.removeHours().toThreeTenInstant()))

        val completedList = ArrayList<ShowtimeDate>()

        (0..numberOfDaysSelectable).forEach { index ->
            val threeBpDate = Date().removeHours().toThreeTenInstant()
                    .plus(index, ChronoUnit.DAYS).toDate()
            // Each day is the start of today plus index days, with hours stripped, and starts out
            // activated.
            completedList.add(ShowtimeDate(CalendarDate(threeBpDate.removeHours().time), true))

        }

        // minus compares with equals, so each built day with no equal entry in showtimeDates is
        // deactivated while matching days stay active.
        completedList.minus(showtimeDates).forEach { it.activated = false }

        return ShowtimeDateList(completedList)
    }

    /**
     * Builds the showtime dates request; subclasses can override it to extend the request.
     */
    @CallSuper
    open fun prepareRequest(): Observable<DataOrError<ShowtimeDatesQueryWrapper>> {
        // Only theater graph ids skip the movie lookup; every other model name is handled as a
        // movie.
        return if (GraphObjectMetaData.extractModelNameAndInternalIdFromGraphId(params.graphId).first == GraphObjectMetaData.THEATER.graphObjectKey) {
            Observable.just(DataOrError(data = ShowtimeDatesQueryWrapper(params.graphId)))
        } else {
            // Fetch the movie first to compute the requested date range
            Requester.movieApollo(MovieApolloQueryWrapper(params.graphId))
                    .map {
                        val queryRequestWrapper = ShowtimesDatesQuery.builder()
                                .id(params.graphId)
                                .from(Date())
                                .to(if (it.isPresale()) it.releaseDate?.plusFifteenDays() else Date().plusFifteenDays())

                        DataOrError(ShowtimeDatesQueryWrapper(ShowtimeDatesApolloBuilderWrapper(queryRequestWrapper)))
                    }
                    .toObservable()
        }
    }
}
