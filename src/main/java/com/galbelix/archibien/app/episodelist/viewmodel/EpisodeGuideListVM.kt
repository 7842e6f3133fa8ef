/*
 * Loads the episodes for the configured graph id through the episode list request and unwraps the
 * response's data list into the list view model's items.
 */
package com.galbelix.archibien.app.episodelist.viewmodel

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.GraphIdConfig
import io.reactivex.Single

class EpisodeGuideListVM : ListVM<GraphIdConfig, Episode>() {
    override fun makeRequest(): Single<out List<Episode>> {
        // params must already hold the graph id when the request is built.
        return Requester.episodeListApollo(EpisodeListQueryWrapper(params.graphId))
            .map { it.dataList }
    }
}
