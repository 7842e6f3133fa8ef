/*
 * Holds the showtime search screen's history and suggestions as LiveData. History is loaded once
 * at construction from stored history and grows in memory through addSearchToHistory.
 * searchTheaters records the query and fills suggestions when the city-and-theater request
 * succeeds.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.search.model.CityAndTheaterResearch
import com.galbelix.archibien.app.search.request.CityAndTheaterSearchQueryWrapper
import com.galbelix.archibien.app.showtime.composable.ShowtimeSearchUIState
import com.galbelix.archibien.app.showtime.composable.toShowtimeSearchUIState
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.model.City
import com.galbelix.archibien.common.viewmodel.SearchVM

class ShowtimeSearchVM : SearchVM() {

    /**
     * Search history
     */
    var showtimeSearchHistory = MutableLiveData<List<ShowtimeSearchUIState>>()

    val showtimeSearchSuggestions = MutableLiveData<List<ShowtimeSearchUIState>>()

    init {
        // Only Theater and City entries are kept, each converted to a UI state; any other stored
        // type is dropped.
        showtimeSearchHistory.value = SearchSharedPreferences.getHistory(false).filter { it is Theater || it is City }.mapNotNull {
            when (it) {
                is Theater -> it.toShowtimeSearchUIState()
                is City -> it.toShowtimeSearchUIState()
                else -> null
            }
        }
    }

    override fun adsUnit(): Int {
        return R.string.dfp_ad_unit_showtimes
    }

    override fun clearHistory() {
        // Only the in-memory list is emptied; nothing here writes to SearchSharedPreferences.
        showtimeSearchHistory.value = emptyList()
    }

    fun addSearchToHistory(search: ShowtimeSearchUIState) {
        if (showtimeSearchHistory.value != null) {
            // A search whose id is already listed is ignored, so a repeat keeps its original
            // position; new ids are appended at the end.
            if (showtimeSearchHistory.value?.firstOrNull { it.id == search.id } == null) {
                showtimeSearchHistory.value = showtimeSearchHistory.value?.plus(search)
            }
        } else showtimeSearchHistory.value = listOf(search)
    }

    fun searchTheaters(search: String) {
        query.value = search
        Requester.searchCityAndTheater(CityAndTheaterSearchQueryWrapper(search))
            .subscribe(object : BaseObserver<CityAndTheaterResearch>() {
                override fun onSuccess(t: CityAndTheaterResearch) {
                    // Sorting by the negated ordinal puts the highest objectType ordinal first;
                    // ordinals 0, 1, 2 come out as 2, 1, 0. Only success updates suggestions, so
                    // they keep their previous value otherwise.
                    showtimeSearchSuggestions.value =
                        t.getSearchResults().sortedBy { it.objectType.ordinal * -1 }.map { researchedItem ->
                            researchedItem.toShowtimeSearchUIState()
                        }

                }

            })
    }

}
