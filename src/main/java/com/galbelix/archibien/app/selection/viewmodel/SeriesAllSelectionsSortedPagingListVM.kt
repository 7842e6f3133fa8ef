/*
 * Pages a series' selections grouped by festival, with ad insertion turned off. It builds its
 * query wrapper from the series id and the number 100, and lets the caller override the ad unit.
 */
package com.galbelix.archibien.app.selection.viewmodel

import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.app.selection.request.SeriesAllSelectionsSortedListDataSource
import com.galbelix.archibien.app.selection.request.SeriesSelectionListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class SeriesAllSelectionsSortedPagingListVM(seriesId: String, val adsUnit: Int? = null) :
    BasePagingListVM<SelectionByFestival, SeriesSelectionListQueryWrapper, SeriesAllSelectionsSortedListDataSource>(
        SeriesSelectionListQueryWrapper(seriesId, 100)
    ) {

    override val insertAds = false

    /**
     * Uses the constructor's ad unit, or the base class value when that is null.
     */
    override fun adsUnit(): Int {
        return adsUnit ?: super.adsUnit()
    }

    override fun getDatasource(queryWrapper: SeriesSelectionListQueryWrapper) =
        SeriesAllSelectionsSortedListDataSource(queryWrapper)
}
