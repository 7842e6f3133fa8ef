package com.galbelix.archibien.app.theaterlist.activity

import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersSearchVM

/**
 * Function object that forwards each search query to the view model unchanged.
 */
private class SearchTheatersReference(
    private val vm: NearbyTheatersSearchVM,
) : (String) -> Unit {
    override fun invoke(query: String) {
        vm.searchTheaters(query)
    }
}
