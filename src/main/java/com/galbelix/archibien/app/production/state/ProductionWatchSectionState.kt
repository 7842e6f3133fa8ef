/*
 * Holds the watch-section state for one production: three list view models (providers, DVD, VOD),
 * the current production and the selected product tab, all observable by Compose.
 * launchStateRequests must run first, because it stores the production and starts every view model
 * with its id. Until then, a header click does nothing, since its handler only acts once a
 * production is set. Any action other than a header click falls back to BaseState's handler.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.activity.ProductionProductListActivity
import com.galbelix.archibien.app.productlist.viewmodel.ProductProductionDVDListVM
import com.galbelix.archibien.app.productlist.viewmodel.ProductProductionVODListVM
import com.galbelix.archibien.app.svod.viewmodel.SvodProductionProviderListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.header.actions.ClickOnHeader

@Stable
class  ProductionWatchSectionState: BaseState() {

    val svodProvidersVM = SvodProductionProviderListVM()
    val dvdProductsVM = ProductProductionDVDListVM()
    val vodProductsVM = ProductProductionVODListVM()

    val production = mutableStateOf<Production?>(null)
    /**
     * Defaults to VOD and is forwarded to the list activity.
     */
    val selectedProductTab = mutableStateOf(ProductTab.VOD)

    /**
     * Returns a lambda rather than running it, so values are read at click time; a null list
     * counts as empty and passes false.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                { production.value?.let { production ->
                        ProductionProductListActivity.startActivity(
                            action.context,
                            production.id,
                            vodProductsVM.vodList.value?.isNotEmpty() == true,
                            dvdProductsVM.dvdList.value?.isNotEmpty() == true,
                            selectedProductTab.value
                        )
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Only the provider view model receives type; DVD and VOD start from the id alone.
     */
    fun launchStateRequests(production: Production, type: ProductionType) {
        this.production.value = production
        svodProvidersVM.start(type, production.id)
        dvdProductsVM.start(production.id)
        vodProductsVM.start(production.id)
    }
}
