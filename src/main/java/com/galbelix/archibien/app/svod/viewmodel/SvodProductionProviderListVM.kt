/*
 * Loads one Production by type and id and exposes its SVOD providers reordered for display. start
 * builds the request for that type and hands it to the base class inside a SingleConfig. The base
 * class publishes the result in data, and providerList is derived from data. So providerList
 * changes each time a new Production arrives, and stays empty until start has run and the request
 * has succeeded.
 */
package com.galbelix.archibien.app.svod.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.moveTf1AndArteToFirstPosition
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

class SvodProductionProviderListVM : BaseAsyncUpdatableVM<Production>() {
    /**
     * LiveData map recomputes only when data emits and providerList has an active observer.
     */
    val providerList: LiveData<List<SvodProvider>> = data.map { production ->
        // Move TF1 & ARTE to first position
        production.svodProviders.moveTf1AndArteToFirstPosition()
    }

    fun start(type: ProductionType, id: String) {
        // As an expression with no else branch, this when must cover every ProductionType, so a
        // new type will not compile without a matching request.
        val request = when (type) {
            ProductionType.MOVIE -> Requester.movieApollo(MovieApolloQueryWrapper(id))
            ProductionType.SERIES -> Requester.seriesGraphApollo(SeriesApolloQueryWrapper(id))
            ProductionType.SEASON -> Requester.seasonApollo(SeasonApolloQueryWrapper(id))
        }
        super.start(SingleConfig(request))
    }
}
