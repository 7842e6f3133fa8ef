/*
 * Pages Theater items for a TheatersListQueryWrapper. Each getDatasource call hands the given
 * wrapper to a new NearbyTheatersListDataSource, and the view model keeps no other state of its
 * own.
 */
package com.galbelix.archibien.app.theaterlist.viewmodel

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theaterlist.request.NearbyTheatersListDataSource
import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class NearbyTheatersListPagingVM(queryWrapper: TheatersListQueryWrapper) : BasePagingListVM<Theater,
TheatersListQueryWrapper, NearbyTheatersListDataSource>(queryWrapper) {

	override fun getDatasource(queryWrapper: TheatersListQueryWrapper): NearbyTheatersListDataSource =
		NearbyTheatersListDataSource(queryWrapper)
}
