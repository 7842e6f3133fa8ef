package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.app.search.model.CityAndTheaterResearch
import com.galbelix.archibien.app.search.request.CityAndTheaterSearchQueryWrapper
import com.galbelix.archibien.base.data.ShowtimeSearchItem
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.BaseVM
import io.reactivex.subjects.BehaviorSubject

/** Theater/city search of the showtime search tab: emits the picked item (or typed text) to the lists. */
class LocationSearchVM : BaseVM() {

    val searchSelectionObservable: BehaviorSubject<Any> = BehaviorSubject.create()

    var searchResults: List<ShowtimeSearchItem> = emptyList()

    fun search(query: String) {
        searchSelectionObservable.onNext(query)
        Requester.searchCityAndTheater(CityAndTheaterSearchQueryWrapper(query))
            .subscribe(object : BaseObserver<CityAndTheaterResearch>() {
                override fun onSuccess(t: CityAndTheaterResearch) {
                    searchResults = t.getSearchResults()
                }
            })
    }

    fun onTheaterSelect(position: Int) {
        searchResults.getOrNull(position)?.let { searchSelectionObservable.onNext(it) }
    }
}
