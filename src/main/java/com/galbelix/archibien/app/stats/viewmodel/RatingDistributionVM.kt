/*
 * Fetches production stats for params but emits only the user review rating distribution.
 */
package com.galbelix.archibien.app.stats.viewmodel

import com.galbelix.archibien.app.stats.model.api.Distribution
import com.galbelix.archibien.app.stats.request.ProductionStatsQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Observable

class RatingDistributionVM :
        SingleLiveObjectVM<ProductionStatsQueryWrapper, Distribution>() {

    override fun makeRequest(): Observable<Distribution> =
            Requester.
                    productionStatsApollo(params)
                    .toObservable()
                    .flatMap {
                        // If stats, userReview or distribution is null, the stream completes empty
                        // instead of emitting, so subscribers receive no item for that response.
                        it.stats?.userReview?.distribution
                                ?.let { distribution -> Observable.just(distribution) }
                                ?: Observable.empty<Distribution>()
                    }
}
