/*
 * Drives the footer that shows which providers carry a Production. The provider cells come from
 * bestPackProviders: the first two images fill the two cells and a "+N" text counts the rest. A
 * click is bound only once a Production is loaded. The click posts productOfferList to
 * providerBtnClickEvent, so the caller must set that list first.
 */
package com.galbelix.archibien.app.svod.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.svod.action.ClickGlobalProviderButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.viewmodel.BaseSvodFooterVM

class SvodFooterVM : BaseSvodFooterVM<Production>() {
    override val logo = 0
    override val wording: String = getString(R.string.footer_available_on_title)

    var productOfferList = listOf<ProductOffer>()

    val providerBtnClickEvent = MutableLiveData<List<ProductOffer>>()

    /**
     * Returns null while data holds no Production yet; once it does, the action wraps that
     * Production.
     */
    override fun updateCellClickAction(): ClickGlobalProviderButton? {
        val dataValue = data.value
        return if (dataValue != null) ClickGlobalProviderButton(
            dataValue
        ) else null
    }

    override fun providersSecondCell(data: Production): Int? {
        return data.bestPackProviders.getOrNull(1)?.image
    }

    /**
     * The two cells already show two providers, so only the rest are counted: five providers give
     * "+3", and two or fewer give null.
     */
    override fun providersMoreText(data: Production): String? {
        val additionalProvidersNumbers = data.bestPackProviders.size - 2
        return if (additionalProvidersNumbers > 0) {
            "+$additionalProvidersNumbers"
        } else {
            null
        }
    }

    override fun providersVisibility(data: Production): Boolean {
        return !data.bestPackProviders.isNullOrEmpty()
    }

    override fun providersFirstCell(data: Production): Int? {
        return data.bestPackProviders.getOrNull(0)?.image
    }

    /**
     * The lambda reads productOfferList when the click runs, not when the handler is built, so a
     * list set later is still sent. That list starts empty. Other actions fall through to the base
     * handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickGlobalProviderButton -> {
                { providerBtnClickEvent.value = productOfferList }
            }

            else -> super.getHandler(action)
        }
    }
}
