/*
 * Builds the display text and click action for one VOD offer cell. After the base class stores the
 * offer, updateBinding fills title, format, price and buttonText in that order from their builder
 * methods, which read the offer through dataValue. title ignores the offer and comes only from a
 * string resource.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.actions.ClickOfferVOD
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import request.type.ProductType

class CellProductVODOfferVM : SingleAsyncUpdatableBindingVM<ProductOffer>() {

    val title = MutableLiveData<String>()
    val format = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()

    override fun updateBinding(data: ProductOffer) {
        super.updateBinding(data)
        title.value = title()
        format.value = format()
        price.value = price()
        buttonText.value = buttonText()
    }

    fun buttonClickAction(): Action? = data?.run { ClickOfferVOD(this) }

    fun title(): String? = context.getString(R.string.vod_movieItem_title)

    fun format(): String? {
        // Empty when any link in the chain is null; tags "FR" and "EN" with a definition give "FR
        // - EN | " followed by the translated definition.
        val tags = dataValue?.product?.tags?.localizationTagList?.joinToString(" - ") { it.name } ?: ""
        val definition = dataValue?.product?.definition?.let { " | ${it.translate()}" } ?: ""
        return "$tags$definition"
    }

    fun price(): String =
            "${context.getString(R.string.vod_price_title)} ${dataValue?.offer?.displayPrice}"

    /**
     * Null when there is no offer or no offer url; SVOD subscribes, VODEST purchases, and any
     * other type, null included, rents.
     */
    fun buttonText(): String? = dataValue?.let { productOffer ->
        if (productOffer.offer?.url != null) {
            if (productOffer.product?.type == ProductType.SVOD) {
                getString(R.string.vod_subscribe_button)
            } else {
                if (productOffer.product?.type == ProductType.VODEST)
                    getString(R.string.vod_purchase_button)
                else
                    getString(R.string.vod_rent_button)
            }
        } else
            null
    }
}
