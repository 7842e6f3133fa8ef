/*
 * Narrows the base showtime dates request to whatever the user picked in the location search, and
 * swaps in a search-themed empty message. prepareRequest takes the base request and, for every
 * selection emitted by searchVM, writes a theater, city, free text or just the graph id into the
 * same wrapper. It then emits that same wrapper again, so each new selection yields a fresh
 * emission downstream.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.DataOrError
import com.galbelix.archibien.app.showtime.model.ShowtimeError
import com.galbelix.archibien.base.data.SearchItem
import com.galbelix.archibien.base.data.ShowtimeSearchItem
import com.galbelix.archibien.base.model.ShowtimeDateList
import io.reactivex.Observable

/**
 * Specialized [ShowtimeDatesVM] for theater search pages.
 */
class SearchTheaterShowtimeDatesVM : ShowtimeDatesVM() {
    /**
     * Must be assigned before a request is built, because prepareRequest reads it and an
     * unassigned lateinit property throws.
     */
    lateinit var searchVM: LocationSearchVM

    override fun prepareRequest(): Observable<DataOrError<ShowtimeDatesQueryWrapper>> {
        return super.prepareRequest().flatMap { showtimeDatesRequest ->
            searchVM.searchSelectionObservable.map { selection ->
                when (selection) {
                    is ShowtimeSearchItem ->
                        if (selection.objectType == SearchItem.Type.THEATER) {
                            // Theater
                            showtimeDatesRequest.data?.setTheaters(listOf(selection.id))
                        } else if (selection.objectType == SearchItem.Type.CITY) {
                            // search in city
                            showtimeDatesRequest.data?.setId(params.graphId)
                            // A city selection keeps the page's graph id and adds the city's
                            // objectId as a city filter.
                            showtimeDatesRequest.data?.setCity(listOf(selection.objectId))
                        } else {
                            showtimeDatesRequest.data?.setId(params.graphId)
                        }
                    is String -> // Text search
                        showtimeDatesRequest.data?.setSearch(selection)
                    else ->
                        showtimeDatesRequest.data?.setId(params.graphId)
                }
                showtimeDatesRequest
            }
        }
    }

    override val emptyError: DataOrError<ShowtimeDateList>
        get() = DataOrError(error = ShowtimeError(
                drawableId = R.drawable.ic_search,
                caption = getString(R.string.no_search_result),
                details = getString(R.string.no_search_result_hint)
        ))
}
