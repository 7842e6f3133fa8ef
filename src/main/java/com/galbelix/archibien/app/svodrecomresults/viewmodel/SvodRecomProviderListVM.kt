/*
 * Lists SVOD providers taken from the ProductionOfferConfig params rather than a network call.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.ProductionOfferConfig
import io.reactivex.Single

class SvodRecomProviderListVM : ListVM<ProductionOfferConfig, SvodProvider>() {

    /**
     * Single.just wraps the list held in params.prod when makeRequest is called, so it emits that
     * list at once.
     */
    override fun makeRequest(): Single<out List<SvodProvider>> = Single.just(params.prod.svodProviders)
}
