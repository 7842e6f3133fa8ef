/*
 * Segmented sorting item for the best-rated series list. Building its query also records the sort
 * on the view model and calls tagSegmented.
 */
package com.galbelix.archibien.app.serieslist.model

import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.serieslist.viewmodel.SerieBestRatedListVM
import request.type.SeriesSorting

class SerieBestRatedSortingItem(
    val vm: SerieBestRatedListVM,
    sorting: SeriesSorting,
    selectedByDefault: Boolean = false
) : SerieSegmentedSortingItem(sorting, selectedByDefault) {
    override fun getSerieQuery(sort: SeriesSorting): SerieListQueryWrapper =
        SerieListQueryWrapper.sortedList(sort).also {
            // currentSegmented is set before tagSegmented runs, so that call already sees the new
            // sort.
            vm.currentSegmented = sort
            vm.tagSegmented()
        }
}
