/*
 * Paging list view model of theaters with their showtimes, where the mutable selectedEntry picks
 * one of three data sources. Unlike TheaterShowtimesListVM, the tab is set after construction, and
 * none of the sources gets a shared state or map.
 */
package com.galbelix.archibien.app.showtimelist.viewmodel

import com.galbelix.archibien.app.showtime.model.TheaterWithShowtimeList
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.showtimelist.request.MACTheaterWithShowtimesListDataSource
import com.galbelix.archibien.app.showtimelist.request.NearbyTheaterWithShowtimesListDataSource
import com.galbelix.archibien.app.showtimelist.request.SearchTheaterWithShowtimesListDataSource
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class TheaterWithShowtimesListVM(queryWrapper: TheaterShowtimesListQueryWrapper) :
		BasePagingListVM<TheaterWithShowtimeList, TheaterShowtimesListQueryWrapper,
				BaseListDataSource<TheaterWithShowtimeList, TheaterShowtimesListQueryWrapper>>(queryWrapper) {

	/**
	 * Not read anywhere in this class.
	 */
	var movieId: String? = null
	/**
	 * Read only when getDatasource runs, so a change matters only for data sources created
	 * afterwards.
	 */
	var selectedEntry: ShowtimePageTabs? = null

	/**
	 * A null or any tab other than MY_THEATER and NEARBY uses the search source.
	 */
	override fun getDatasource(queryWrapper: TheaterShowtimesListQueryWrapper) = when (selectedEntry) {
		ShowtimePageTabs.MY_THEATER -> MACTheaterWithShowtimesListDataSource(queryWrapper)
		ShowtimePageTabs.NEARBY -> NearbyTheaterWithShowtimesListDataSource(queryWrapper)
		else -> SearchTheaterWithShowtimesListDataSource(queryWrapper)
	}
}
