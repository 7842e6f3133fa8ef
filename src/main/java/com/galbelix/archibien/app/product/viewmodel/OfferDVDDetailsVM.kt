/*
 * Builds the DVD detail lines for an offer. Each override reads one field from the product in
 * dataValue. When the whole chain is non-null, it fills the matching labelled string resource
 * through getMagicString. When any link is null, it returns null. updateCellClickAction pairs the
 * current data with productionID in a ClickOfferDVD action.
 */
package com.galbelix.archibien.app.product.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.actions.ClickOfferDVD
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.OfferDetailsVM

class OfferDVDDetailsVM : OfferDetailsVM<ProductOffer>() {

    override fun audio(data: ProductOffer) = this.dataValue?.product?.format?.audio?.let {
        context.getMagicString(R.string.audio_X, Args(it))
    }

    /**
     * Content is the only value returned as stored, with no label resource wrapped around it.
     */
    override fun content(data: ProductOffer): CharSequence? = this.dataValue?.product?.content

    override fun edition(data: ProductOffer) = this.dataValue?.product?.data?.specification?.let {
        context.getMagicString(R.string.edition_X, Args(it))
    }

    override fun editor(data: ProductOffer) = this.dataValue?.product?.data?.editor?.let {
        context.getMagicString(R.string.editor_X, Args(it))
    }

    override fun region(data: ProductOffer) = this.dataValue?.product?.data?.dvdRegion?.let {
        context.getMagicString(R.string.region_X, Args(it))
    }

    /**
     * The date is first turned into day-month-year text by ReadableFormat, and that text fills the
     * release_date resource.
     */
    override fun releaseDate(data: ProductOffer) = this.dataValue?.product?.releasedDate?.let {
        context.getMagicString(R.string.release_date,
                Args(ReadableFormat.dayMonthYearDateFormat.format(it)))
    }

    override fun subtitles(data: ProductOffer) = this.dataValue?.product?.format?.subtitle?.let {
        context.getMagicString(R.string.subtitles_X, Args(it))
    }

    override fun updateCellClickAction() = ClickOfferDVD(data, productionID)

    override fun video(data: ProductOffer) = this.dataValue?.product?.format?.video?.let {
        context.getMagicString(R.string.video_X, Args(it))
    }
}
