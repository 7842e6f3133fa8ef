/*
 * Supplies the season header list for the configured graph id. The season request returns a single
 * season, which is wrapped in a one-element list so the generic list view model can show it.
 */
package com.galbelix.archibien.app.episodelist.viewmodel

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.GraphIdConfig
import io.reactivex.Single

class EpisodeGuideSeasonHeaderListVM : ListVM<GraphIdConfig, Season>() {
    override fun makeRequest(): Single<out List<Season>> {
        return Requester.seasonApollo(SeasonApolloQueryWrapper(params.graphId))
            .map { listOf(it) }
    }
}
