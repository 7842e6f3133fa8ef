/*
 * Lists the streaming providers of the configured production, only the best-pack providers when
 * bestPackProvidersOnly is set; Single.just reads params when makeRequest is called and emits that
 * list at once without a network call.
 */
package com.galbelix.archibien.app.svod.cell

import androidx.compose.runtime.internal.StabilityInferred

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.ProductionOfferConfig

import io.reactivex.Single

@StabilityInferred(parameters = 1)
class SvodProviderRedirectListVM : ListVM<ProductionOfferConfig, SvodProvider>() {
    override fun makeRequest(): Single<out List<SvodProvider>> = Single.just(
        if (params.bestPackProvidersOnly) {
            params.prod.bestPackProviders
        } else {
            params.prod.svodProviders
        }
    )
}
