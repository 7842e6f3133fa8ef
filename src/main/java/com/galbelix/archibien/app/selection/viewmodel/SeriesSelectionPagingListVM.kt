/*
 * Pages a series' selections for the given query wrapper. Every data source it creates receives
 * the same wonPricesCount state object, so all of them share one counter.
 */
package com.galbelix.archibien.app.selection.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.app.selection.request.SeriesSelectionListDataSource
import com.galbelix.archibien.app.selection.request.SeriesSelectionListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class SeriesSelectionPagingListVM(queryWrapper: SeriesSelectionListQueryWrapper) :
    BasePagingListVM<Selection, SeriesSelectionListQueryWrapper, SeriesSelectionListDataSource>(
        queryWrapper
    ) {

    /**
     * Starts at 0 and is created once per view model. Each new data source gets this object rather
     * than a fresh one.
     */
    val wonPricesCount = mutableStateOf(0)

    override fun getDatasource(queryWrapper: SeriesSelectionListQueryWrapper) =
        SeriesSelectionListDataSource(queryWrapper, wonPricesCount)
}
