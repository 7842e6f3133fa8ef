/*
 * Turns a ProductOffer into display state for a VOD offer: title, format line, price, button label
 * and click action are all set when the state is built. The click action holds the offer in a
 * MutableLiveData. getHandler turns that action into a lambda that opens the offer URL and sends
 * an analytics event, and passes any other action to the base state.
 */
package com.galbelix.archibien.app.productlist.state

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.actions.ClickOfferVOD
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.tagging.TaggingModule
import request.type.ProductType

@Stable
open class ProductOfferVODState(
    data: ProductOffer
) : BaseDataState<ProductOffer>(data) {
    /**
     * Open so that subclasses can replace this generic movie title with one taken from the
     * product.
     */
    open val title = applicationContext.getString(R.string.vod_movieItem_title)
    /**
     * Worked out once at construction from the constructor's data, so format() and buttonText()
     * are not called again later.
     */
    val format = format()
    val price = data.offer.displayPrice
    val buttonText = buttonText()
    val buttonClickAction = ClickOfferVOD(MutableLiveData(data))

    /**
     * With no URL there is no button text; otherwise SVOD gives the subscribe label, VODEST the
     * purchase label and any other type the rent label.
     */
    fun buttonText(): String? =
        if (data.offer.url != null) {
            when (data.product.type) {
                ProductType.SVOD -> applicationContext.getString(R.string.vod_subscribe_button)
                ProductType.VODEST -> applicationContext.getString(R.string.vod_purchase_button)
                else -> applicationContext.getString(R.string.vod_rent_button)
            }
        } else {
            null
        }

    fun format(): String {
        // Null when the product has no tags or no localization list, and empty when that list is
        // empty.
        val languageFormat = data.product.tags?.localizationTagList?.joinToString(applicationContext.getString(R.string.hyphen_separator)) { it.name }

        val technicalFormat = when (data.product.definition) {
            "Standard" -> applicationContext.getString(R.string.product_quality_standard_definition)
            "HighDefinition" -> applicationContext.getString(R.string.product_quality_high_definition)
            else -> ""
        }
        // Example: with languages A and B and HighDefinition, the result is A, the hyphen
        // separator, B, the bullet separator, then the HD label; with no languages it is only the
        // HD label, and with any other definition only the languages.
        return "%s%s".format(
            languageFormat.orEmpty(),
            technicalFormat.takeIf { it.isNotEmpty() && !languageFormat.isNullOrEmpty() }
                ?.let { applicationContext.getString(R.string.bullet_separator) + it }
                ?: technicalFormat
        )
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOfferVOD -> {
                {
                    // Does nothing if the LiveData holds no offer or the offer has no URL, and in
                    // that case no tag is sent either.
                    action.product.value?.let { offer ->
                        offer.offer.url?.let { url ->
                            action.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            // The event name uses this state's own product type: vod_buy_click for
                            // VODEST and vod_rent_click for any other type.
                            TaggingModule(MetaInfoRequester.metaInfo(offer.product.parentId))
                                .tag(
                                    GA4Tagger(
                                        type = GA4Tagger.GA4TaggerType.EVENT,
                                        screenOrLabelName = String.format(
                                            "vod_%s_click",
                                            if (data.product.type == ProductType.VODEST) "buy" else "rent"
                                        ),
                                        parameters = bundleOf().apply {
                                            // The provider name is lowercased and its spaces
                                            // become underscores, so "Big Studio" becomes
                                            // "big_studio".
                                            putString(
                                                "vod_providers",
                                                offer.offer.company?.name?.lowercase()?.replace(" ", "_")
                                            )
                                        }
                                    )
                                )
                        }
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }
}
