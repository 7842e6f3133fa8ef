/*
 * Bottom-sheet view model that, when a streaming provider button is clicked, chooses a URL for
 * that provider from the listed offers, opens it, and tags the item. The handler reads itemData,
 * the flag and productOffers at click time, so they must be set before the action arrives.
 */
package com.galbelix.archibien.common.viewmodel

import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.urlRedirect
import com.galbelix.archibien.app.svod.action.ClickSpecificProviderButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.viewmodel.BaseComposeVM

class SvodProviderBottomSheetVM : BaseComposeVM() {

    var itemData: Production? = null

    var shouldUseSpecificCustomerUrl: Boolean = false

    var providers: List<SvodProvider> = listOf()

    var productOffers: List<ProductOffer> = listOf()

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickSpecificProviderButton -> {
                {
                    // A null provider makes the click do nothing, including the tag call.
                    action.provider?.let { provider ->

                        val offerForSvodProvider =
                            productOffers.filter { provider.companyId == it.offer.company?.id }
                        val item = itemData
                        // The custom redirect is used only when the flag is on and an item is set;
                        // otherwise the first matching offer URL wins, else the provider's default
                        // link.
                        val url = if (shouldUseSpecificCustomerUrl && item != null) {
                            provider.urlRedirect(
                                ctx = action.context,
                                offerUrl = offerForSvodProvider.firstOrNull()?.offer?.url,
                                data = item,
                                isExclusive = false
                            )
                        } else {
                            if (offerForSvodProvider.isNotEmpty()) {
                                offerForSvodProvider[0].offer.url
                            } else {
                                provider.defaultLink
                            }
                        }
                        // A null URL opens nothing, but the item is still tagged below.
                        url?.let { action.context.startUri(it) }

                        BatchAttributeTagger().tagBatchStreamingCustomData(itemData)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }
}
