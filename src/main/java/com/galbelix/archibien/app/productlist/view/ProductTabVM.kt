/*
 * Decides which product tabs a work gets. For a movie or a series it requests the graph by id and
 * adds VOD if the VOD product list is non-empty, then DVD if the DVD list is non-empty. Each tab
 * becomes a ProductTabConfig carrying the same graph id. Any other production type yields an empty
 * list at once. For example, a movie with no VOD data and two DVD items gives a single DVD config.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.config.ProductTabConfig
import com.galbelix.archibien.common.config.ProductTabOeuvre
import io.reactivex.Single

class ProductTabVM : ListVM<ProductTabOeuvre, ProductTabConfig>() {
    override fun makeRequest(): Single<out List<ProductTabConfig>> {
        // Movies and series use different requests but the same checks.
        if (params.productionType == ProductionType.MOVIE) {
            return Requester.movieApollo(MovieApolloQueryWrapper(params.graphId))
                .map {
                    mutableListOf<ProductTab>().apply {
                        // A null vodProducts or a null or empty dataList all count as having no
                        // VOD offers.
                        if (!(
                                it.vodProducts
                                    ?.dataList
                                    .isNullOrEmpty()
                                )
                        ) add(ProductTab.VOD)
                        // DVD is checked after VOD, so when both exist the order is VOD then DVD.
                        if (!(
                                it.dvdProducts
                                    ?.dataList
                                    .isNullOrEmpty()
                                )
                        ) add(ProductTab.DVD)
                    }.map {
                        ProductTabConfig(
                            graphId = params.graphId,
                            productTab = it
                        )
                    }
                }
        } else if (params.productionType == ProductionType.SERIES) {
            // Same checks as the movie branch, against the series graph.
            return Requester.seriesGraphApollo(SeriesApolloQueryWrapper(params.graphId))
                .map {
                    mutableListOf<ProductTab>().apply {
                        if (!(
                                it.vodProducts
                                    ?.dataList
                                    .isNullOrEmpty()
                                )
                        ) add(ProductTab.VOD)
                        if (!(
                                it.dvdProducts
                                    ?.dataList
                                    .isNullOrEmpty()
                                )
                        ) add(ProductTab.DVD)
                    }.map {
                        ProductTabConfig(
                            graphId = params.graphId,
                            productTab = it
                        )
                    }
                }
        }

        // Mapping an empty list gives an empty config list, so other production types get no tabs.
        return Single.just(
            listOf<ProductTab>()
                .map {
                    ProductTabConfig(
                        graphId = params.graphId,
                        productTab = it
                    )
                }
        )
    }
}
