/*
 * Pages Theater items through a MACTheaterListDataSource and copies that source's isDataSetHistory
 * LiveData into a plain Boolean. Each getDatasource call builds a source, stores it in
 * dataSourceInstance and registers dataSetObserver on it. onCleared removes the observer from the
 * source that was stored last.
 */
package com.galbelix.archibien.app.theaterlist.viewmodel

import androidx.lifecycle.Observer
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.app.theaterlist.request.MACTheaterListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class MACTheaterListPagingVM(queryWrapper: MACTheatersListQueryWrapper) :
	BasePagingListVM<Theater, MACTheatersListQueryWrapper, MACTheaterListDataSource>(
		queryWrapper
	) {

	override fun getDatasource(queryWrapper: MACTheatersListQueryWrapper): MACTheaterListDataSource {
		val dataSource = MACTheaterListDataSource(queryWrapper)
		dataSourceInstance = dataSource

		// observeForever is not tied to a lifecycle, so the observer stays registered until
		// onCleared removes it.
		dataSource.isDataSetHistory.observeForever(dataSetObserver)

		return dataSource
	}

	override fun onCleared() {
		super.onCleared()
		dataSourceInstance?.isDataSetHistory?.removeObserver(dataSetObserver)
	}

	private var dataSourceInstance: MACTheaterListDataSource? = null
	/**
	 * Written only by dataSetObserver, so it stays false until the data source emits.
	 */
	var isDataSetHistory: Boolean = false

	private var dataSetObserver = Observer<Boolean> {
		isDataSetHistory = it
	}
}
