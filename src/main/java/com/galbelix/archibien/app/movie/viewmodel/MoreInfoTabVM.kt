/*
 * Builds the tab list for a movie's extra-information screen, using the graph id held in params.
 * The movie request only gates the result: once it succeeds, a single synopsis tab is emitted,
 * whatever the response contains.
 */
package com.galbelix.archibien.app.movie.viewmodel

import com.galbelix.archibien.app.movie.model.MoreInfoTab
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.MoreInfoTabConfig
import io.reactivex.Single

class MoreInfoTabVM : ListVM<GraphIdConfig, MoreInfoTabConfig>() {

    override fun makeRequest(): Single<out List<MoreInfoTabConfig>> =
            Requester.movieMoreInfo(MovieMoreInfoQueryWrapper(params.graphId))
                    .map { listOf(MoreInfoTab.SYNOPSIS).map { MoreInfoTabConfig(params.graphId, it) } }
}
