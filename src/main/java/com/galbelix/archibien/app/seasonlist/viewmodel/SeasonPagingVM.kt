/*
 * Supplies the base paging view model with season data sources built from a
 * SeriesSeasonApolloListQueryWrapper, with ad insertion switched off.
 */
package com.galbelix.archibien.app.seasonlist.viewmodel

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.seasonlist.request.SeasonListDataSource
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

class SeasonPagingVM(queryWrapper: SeriesSeasonApolloListQueryWrapper) :
    BasePagingListVM<Season, SeriesSeasonApolloListQueryWrapper, SeasonListDataSource>(
        queryWrapper
    ) {

    override val insertAds: Boolean = false

    /**
     * Each call builds a new SeasonListDataSource from the wrapper passed in and does not reuse an
     * earlier instance.
     */
    override fun getDatasource(queryWrapper: SeriesSeasonApolloListQueryWrapper): SeasonListDataSource =
        SeasonListDataSource(queryWrapper)

}
