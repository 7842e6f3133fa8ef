/*
 * Loads a page of theater showtimes filtered by the user's search choice. The first selection that
 * the location search view model emits shapes the shared request params, and the response is then
 * split into list data. A selection can be a ShowtimeSearchItem or free text.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import com.galbelix.archibien.app.showtime.viewmodel.LocationSearchVM
import com.galbelix.archibien.base.data.SearchItem
import com.galbelix.archibien.base.data.ShowtimeSearchItem
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class SearchTheatersShowtimePageableVM : BaseTheatersShowtimesPageableVM() {

    // The LocationSearchVM holding the search interaction.
    lateinit var searchVM: LocationSearchVM

    /**
     * When used with [LocationSearchVM], requestSingleData takes the selection from the [SearchItem]s.
     */
    override fun requestSingleData(): Single<out GraphQLListContainer<out Any>> =
        searchVM.searchSelectionObservable
            .firstOrError()
            .flatMap {
                val builder = params.builder
                // Only the matching filter is set on the builder. An item of another type, or a
                // ShowtimeSearchItem whose type is neither THEATER nor CITY, sends the request
                // with whatever the params already held.
                when (it) {
                    is ShowtimeSearchItem -> {
                        when (it.objectType) {
                            SearchItem.Type.THEATER -> builder.theaterIds(listOf(it.id))
                            SearchItem.Type.CITY -> {
                                // For a city, extra must be a String or this cast throws, which
                                // fails the Single. The subtitle is used as the zip code.
                                builder.city(it.extra as String)
                                builder.zip(it.objectSubtitle)
                            }
                        }
                    }
                    is String -> builder.search(it)
                }

                // The request runs only after the builder has been updated, so it reads the chosen
                // filter.
                Requester.theaterShowtimesApollo(params)
                    .map { response -> splitData(response) }
            }
}
