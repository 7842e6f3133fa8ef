/*
 * Runs a theater search screen. It keeps a history of Theater items loaded from
 * SearchSharedPreferences, and runs autocomplete queries whose Theater results go to
 * nearbySearchItem. loadState reflects whichever source was filled last: the history at
 * construction, then each autocomplete response.
 */
package com.galbelix.archibien.app.theaterlist.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.search.viewmodel.AutocompleteListVM
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.config.SearchAutocompleteConfig
import com.galbelix.archibien.common.viewmodel.SearchVM

class NearbyTheatersSearchVM : SearchVM() {

	val autocompleteListVM: @JvmSuppressWildcards AutocompleteListVM =
		AutocompleteListVM()
	val nearbySearchItem = MutableLiveData<List<Theater>>()
	var searchHistory: SnapshotStateList<Theater> = mutableStateListOf<Theater>()
	/**
	 * Starts true only for users who are not premium; nothing in this class changes it afterwards.
	 */
	var waitTheBanner = MutableLiveData<Boolean>(!PremiumManager.isPremium())

	init {
		// Only Theater entries are kept from the stored history; items of any other type are
		// dropped.
		searchHistory.addAll(SearchSharedPreferences.getHistory(false).filterIsInstance<Theater>())
		loadState.value = if (searchHistory.isEmpty()) LoadState.EMPTY else LoadState.DATA_AVAILABLE
	}

	override fun adsUnit(): Int {
		return R.string.dfp_ad_unit_home_showtimes_place
	}

	fun searchTheaters(search: String) {
		query.value = search
		autocompleteListVM.apply {
			params = SearchAutocompleteConfig(
				"theater",
				search
			)
			makeRequest().subscribe(object : BaseObserver<List<Any>>() {
				override fun onSuccess(t: List<Any>) {
					nearbySearchItem.value = t.filterIsInstance<Theater>()
					// EMPTY is judged on the unfiltered response, so non-Theater results still
					// count as data.
					this@NearbyTheatersSearchVM.loadState.value = if (t.isEmpty()) LoadState.EMPTY else LoadState.DATA_AVAILABLE
				}
			})
		}
	}

	override fun clearHistory() {
		// Clears only the in-memory list; unlike deleteAnItem, nothing is removed from
		// SearchSharedPreferences here.
		searchHistory.clear()
	}

	fun deleteAnItem(data: Theater) {
		SearchSharedPreferences.deleteFromHistory(data)
		searchHistory.remove(data)
	}
}
