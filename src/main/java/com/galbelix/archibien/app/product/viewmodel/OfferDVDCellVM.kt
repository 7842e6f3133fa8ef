/*
 * Supplies the text, images and click actions for a cell showing one DVD or Blu-ray offer of a
 * product. Each value is read from the bound ProductOffer, and clicks produce buy or detail
 * actions built from the cell's data.
 */
package com.galbelix.archibien.app.product.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.actions.ClickBuyOfferDVD
import com.galbelix.archibien.app.product.actions.ClickOfferDVD
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.CellDetailsOfferVM
import request.type.ProductType

class OfferDVDCellVM : CellDetailsOfferVM<ProductOffer>() {

    override fun buttonText(data: ProductOffer) =
        if (data.offer.url != null) getString(R.string.vod_purchase_button) else null

    override fun buyClickAction(): ClickBuyOfferDVD = ClickBuyOfferDVD(data)

    override fun updateCellClickAction(): ClickOfferDVD = ClickOfferDVD(data, productionID)

    override fun companyImage(data: ProductOffer) = data.offer.company?.poster?.url

    override fun offerImage(data: ProductOffer) = data.product.image?.url

    /**
     * The colon is added only when a price follows, giving the DVD state title, then " : ", then
     * the price.
     */
    override fun packaging(data: ProductOffer) =
        getString(R.string.dvd_state_title) + if (price(data) != null) " : " else ""

    override fun price(data: ProductOffer) = data.offer.displayPrice

    /**
     * Without a release date the result is null; otherwise the date is slash-formatted into a
     * styled string resource.
     */
    override fun release(data: ProductOffer) = data.product.releasedDate?.let {
        context.getMagicString(
            R.string.tag_styled_release_date,
            Args(ReadableFormat.dateSlashDateFormat.format(it)),
            emptyMap()
        )
    }

    /**
     * DVD shows the enum's own name in brackets, Blu-ray a localized label, and other types the
     * bare name.
     */
    override fun title(data: ProductOffer) = data.product.run {
        when (type) {
            ProductType.DVD -> name + " (" + type + ")"
            ProductType.BLU_RAY -> name + " (" + context.resources.getString(R.string.blu_ray) + ")"
            else -> name
        }
    }
}
