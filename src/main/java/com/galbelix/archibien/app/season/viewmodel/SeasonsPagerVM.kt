/*
 * Loads a series' seasons for a list view model by running the season list request with params and
 * unwrapping the result into a plain list.
 */
package com.galbelix.archibien.app.season.viewmodel

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class SeasonsPagerVM : ListVM<SeriesSeasonApolloListQueryWrapper, Season>() {

    override fun makeRequest(): Single<out List<Season>> {
        return Requester.seriesSeasonListApollo(params).map {
            // A response without a seasons container yields an empty list.
            it.seasons?.dataList ?: listOf()
        }
    }
}
