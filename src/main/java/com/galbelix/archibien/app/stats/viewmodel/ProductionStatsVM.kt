/*
 * Fetches production stats for the current params and exposes them as the single object of this
 * view-model.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.app.stats.model.api.Stats
import com.galbelix.archibien.app.stats.request.ProductionStatsQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Observable

class ProductionStatsVM :
        SingleLiveObjectVM<ProductionStatsQueryWrapper, Stats>() {

    /**
     * makeRequest must return an Observable, so the request result is converted with toObservable.
     */
    override fun makeRequest(): Observable<Stats> = Requester
            .productionStatsApollo(params)
            .toObservable()
}
