/*
 * Loads the replay providers of a movie, series or season by fetching that production by its graph
 * id. It keeps each ReplayProvider whose same-named SvodProvider the production reports as one of
 * its providers. The ListVM base supplies params and consumes the Single that makeRequest returns.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.productlist.model.ReplayProvider
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.ProductReplayConfig

import io.reactivex.Single

class ProductReplayListVM : ListVM<ProductReplayConfig, ReplayProvider>() {
    override fun makeRequest(): Single<out List<ReplayProvider>> {
        // The when is used as an expression with no else branch, so a new ProductionType value
        // needs its own branch here.
        return when (params.type) {
            // The branches differ only in which query they send; all of them share the same
            // mapping to replay providers.
            ProductionType.MOVIE -> Requester.movieApollo(MovieApolloQueryWrapper(params.graphId)).map { it.replayProviders }
            ProductionType.SERIES -> Requester.seriesGraphApollo(SeriesApolloQueryWrapper(params.graphId)).map { it.replayProviders }
            ProductionType.SEASON -> Requester.seasonApollo(SeasonApolloQueryWrapper(params.graphId)).map { it.replayProviders }
        }
    }
}

// Replay entries whose provider of the same name is one of the production's providers.
private val Production.replayProviders: List<ReplayProvider> get() = ReplayProvider.values().filter { isProvider(SvodProvider.valueOf(it.name)) }
