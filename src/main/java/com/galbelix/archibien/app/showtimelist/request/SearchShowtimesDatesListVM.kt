/*
 * Loads the dates that have showtimes for a search, narrowed by optional city, theater, search
 * text and start date. Both start and restart build the same chain. prepareRequest gives the base
 * query wrapper, and prepareRequestSearch copies each non-null criterion onto it. The dates
 * request then runs, past days are dropped, and completeDateList expands the rest. That result
 * replaces showtimesDates before the selected position is looked up. The built Single reaches the
 * base class wrapped in a SingleConfig. Only start registers onDataAvailable on data, so it must
 * come before restart.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.base.extensions.isSameDay
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.SingleConfig
import io.reactivex.Single
import java.util.Date

class SearchShowtimesDatesListVM(city: List<String>?,
                                 theater: List<String>?,
                                 search: String?) : BaseShowtimesDatesListVM() {

    /**
     * When null, no start date is sent and the server's default range applies.
     */
    var from: Date? = null
    private var showtimeFilter: ShowtimeFilter? = null
    /**
     * city, theater and search are read each time start or restart builds a request, so changing
     * them takes effect on the next restart.
     */
    var city : List<String>? = city
    var theater : List<String>? = theater
    var search : String? = search

    private fun prepareRequestSearch(parentId: String,
                                     city: List<String>?,
                                     theater:List<String>?,
                                     search: String?): Single<ShowtimeDatesQueryWrapper> {
        // Each criterion is optional: a null value leaves the wrapper's field untouched instead of
        // clearing it.
        return prepareRequest(parentId).flatMap { showtimeDatesRequest ->
            from?.let { original: Date ->
                showtimeDatesRequest.setStartDate(original)
            }
            city?.let { original: List<String> ->
                showtimeDatesRequest.setCity(original)
            }
            theater?.let { original: List<String> ->
                showtimeDatesRequest.setTheaters(original)
            }
            search?.let { original: String ->
                showtimeDatesRequest.setSearch(original)
            }

            Single.just(showtimeDatesRequest)
        }
    }

    override fun start(parentId: String) {
        // observeForever is not tied to a lifecycle, so the observer stays registered until it is
        // removed explicitly.
        data.observeForever(onDataAvailable)
        // today is fixed when the chain is built, not when the response arrives.
        val today = Date()
        val prepareSingle = prepareRequestSearch(parentId, city, theater, search).flatMap {
            showtimeFilter?.let { shWrapper -> it.setFilter(shWrapper) }
            // An empty response yields an empty list and leaves showtimesDates as it was.
            Requester.showtimesDatesApollo(it).map { list ->
                if (list.isEmpty()) listOf() else {
                    // A date is kept if it is later than today or on the same calendar day. At
                    // 15:00, a date stamped 09:00 today still passes through isSameDay, while
                    // yesterday's date is dropped.
                    val showtimeDateList = ShowtimeDateList(list.filter { date ->
                        date.date.after(today) || date.date.isSameDay(today)
                    })
                    // also returns the completed list as the mapped result, while showtimesDates
                    // is refilled with the same items first.
                    completeDateList(showtimeDateList).also { result ->
                        showtimesDates.clear()
                        showtimesDates.addAll(result)
                        // This runs after showtimesDates holds the new list, matching it against
                        // the date currently selected in dateItemsList.
                        getFirstSelectedPosition(result, dateItemsList.selectedDate)
                    }
                }
            }
        }
        super.start(SingleConfig(prepareSingle))
    }

    /**
     * Same chain as start, without registering the data observer again.
     */
    override fun restart(parentId: String) {
        val today = Date()

        val prepareSingle = prepareRequestSearch(parentId, city, theater, search).flatMap {
            showtimeFilter?.let { shWrapper -> it.setFilter(shWrapper) }
            Requester.showtimesDatesApollo(it).map { list ->
                if (list.isEmpty()) listOf() else {
                    val showtimeDateList = ShowtimeDateList(list.filter { date ->
                        date.date.after(today) || date.date.isSameDay(today)
                    })
                    completeDateList(showtimeDateList).also { result ->
                        showtimesDates.clear()
                        showtimesDates.addAll(result)
                        getFirstSelectedPosition(result, dateItemsList.selectedDate)
                    }
                }
            }
        }
        super.restart(SingleConfig(prepareSingle))
    }
}
