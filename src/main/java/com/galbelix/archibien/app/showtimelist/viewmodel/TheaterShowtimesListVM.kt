/*
 * Paging list view model for theater showtimes whose data source is chosen by the tab passed at
 * construction.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtimelist.request.MACTheaterShowtimesListDataSource
import com.galbelix.archibien.app.showtimelist.request.NearbyTheaterShowtimesListDataSource
import com.galbelix.archibien.app.showtimelist.request.SearchTheaterShowtimesListDataSource
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class TheaterShowtimesListVM(
	queryWrapper: TheaterShowtimesListQueryWrapper, private val selectedEntry: ShowtimePageTabs? = null,
	private val userHasTheatersState: MutableState<Boolean>,
	private val showtimesTheatersMap: MutableLiveData<Map<String, List<Showtime>>>
) :
	BasePagingListVM<Any, TheaterShowtimesListQueryWrapper, BaseListDataSource<Any,
			TheaterShowtimesListQueryWrapper>>(queryWrapper) {

	/**
	 * MY_THEATER also hands userHasTheatersState to its source. All three sources share
	 * showtimesTheatersMap, and a null or any other tab falls back to the search source.
	 */
	override fun getDatasource(queryWrapper: TheaterShowtimesListQueryWrapper) = when (selectedEntry) {
		ShowtimePageTabs.MY_THEATER -> MACTheaterShowtimesListDataSource(queryWrapper, userHasTheatersState, showtimesTheatersMap)
		ShowtimePageTabs.NEARBY -> NearbyTheaterShowtimesListDataSource(queryWrapper, showtimesTheatersMap)
		else -> SearchTheaterShowtimesListDataSource(queryWrapper, showtimesTheatersMap)
	}

	/**
	 * Ad insertion is turned off for this list and its subclasses unless they override it.
	 */
	override val insertAds: Boolean
		get() = false
}
