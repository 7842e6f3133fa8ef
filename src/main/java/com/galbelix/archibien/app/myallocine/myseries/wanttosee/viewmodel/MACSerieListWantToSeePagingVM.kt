/*
 * Plugs the want-to-see series data source into the generic paging list view model, which asks for
 * a data source built from the query wrapper.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.viewmodel

import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACSerieListWantToSeeDataSource
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class MACSerieListWantToSeePagingVM(queryWrapper: MACWantToSeeSeriesListQueryWrapper) : BasePagingListVM<Any, MACWantToSeeSeriesListQueryWrapper, MACSerieListWantToSeeDataSource>(queryWrapper) {
	/**
	 * No ads are inserted into this list.
	 */
	override val insertAds: Boolean = false

	/**
	 * Each call makes a new data source over the same wrapper, so they share the cursor held in
	 * its builder.
	 */
	override fun getDatasource(queryWrapper: MACWantToSeeSeriesListQueryWrapper): MACSerieListWantToSeeDataSource {
		return MACSerieListWantToSeeDataSource(queryWrapper)
	}
}
