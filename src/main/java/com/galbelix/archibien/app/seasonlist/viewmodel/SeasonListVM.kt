/*
 * Loads one Series through the base async view model, configured with a single
 * seriesSeasonListApollo request, and exposes only that series' seasons as derived LiveData.
 */
package com.galbelix.archibien.app.seasonlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

class SeasonListVM(queryWrapper: SeriesSeasonApolloListQueryWrapper) :
    BaseAsyncUpdatableVM<Series>() {
    val seasonList: LiveData<List<Season>?>

    init {
        start(SingleConfig(Requester.seriesSeasonListApollo(queryWrapper)))
        // The seasons block is nullable, so a Series without one yields a null list rather than an
        // empty list; the mapping runs again whenever data emits a new Series.
        seasonList = data.map { series ->
            series.seasons?.dataList
        }
    }
}
