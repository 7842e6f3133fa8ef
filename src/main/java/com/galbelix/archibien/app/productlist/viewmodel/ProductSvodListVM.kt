/*
 * Loads the subscription video providers of a movie, series or season. It picks the query from the
 * production type in params and maps the fetched production to its svodProviders for the ListVM
 * base to show.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.ProductSvodConfig

import io.reactivex.Single

/**
 * ViewModel class to display productList Material for a production
 */
class ProductSvodListVM : ListVM<ProductSvodConfig, SvodProvider>() {
    override fun makeRequest(): Single<out List<SvodProvider>> {
        // The when is an expression with no else branch, so every ProductionType value needs a
        // branch here.
        return when (params.type) {
            ProductionType.MOVIE -> Requester.movieApollo(MovieApolloQueryWrapper(params.graphId))
                .map { it.svodProviders }
            ProductionType.SERIES -> Requester.seriesGraphApollo(SeriesApolloQueryWrapper(params.graphId))
                .map { it.svodProviders }
            ProductionType.SEASON -> Requester.seasonApollo(SeasonApolloQueryWrapper(params.graphId))
                .map { it.svodProviders }
        }
    }
}
