/*
 * Shared base for view models that page through showtimes grouped by theater: before each request
 * an optional filter is copied into the query parameters, and subclasses pass each fetched page
 * through splitData to flatten it into list rows.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.app.showtimelist.model.ShowtimeList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Observable

abstract class BaseTheatersShowtimesPageableVM : GraphPageableVM<TheaterShowtimesListQueryWrapper, Any>() {
    var showtimeFilter: ShowtimeFilter? = null

    override fun request(forceReload: Boolean): Observable<out GraphQLListContainer<out Any>> {
        // The filter is applied only once params exist, and again on every request, so a filter
        // changed between pages reaches the next call.
        showtimeFilter?.takeIf { isParamsInit() }?.let { params.setFilter(it) }
        return super.request(forceReload)
    }

    // Each theater becomes its header followed by one list per showtime format
    fun splitData(data: TheaterShowtimeList): GraphQLListContainer<Any> =
        GraphQLListContainer.splitContentToNewContainer(data) { theaterShowtime ->
            val theater = theaterShowtime.theater ?: Theater()
            // groupBy keeps first-seen order, so formats [2D, 3D, 2D] yield the theater, then a
            // ShowtimeList of two 2D showtimes, then one of a single 3D showtime.
            theaterShowtime.showtimes
                    .groupBy { it.prettyFormat }
                    .values.map { ShowtimeList(it) }
                    .let { items -> ArrayList<Any>().apply { add(theater); addAll(items) } }
        }
}
