/*
 * Drives a vertical-list cell for trending subscription titles: the inherited binding fills the
 * cell's text lines, and each rebind also requests the title's subscription offers. updateBinding
 * calls getSvodProviderLink, which replaces any earlier request and, on success, stores one offer
 * per company in productOfferList (or an empty list on error). A ClickGlobalProviderButton action
 * then posts whatever list is held at that moment through providerBtnClickEvent, so a click before
 * the request completes sends the previous or empty list.
 */
package com.galbelix.archibien.app.svod.cell

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.production.viewmodel.CellMultiConfigProductionVerticalListVM
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.svod.action.ClickGlobalProviderButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import request.type.ProductType

/**
 * tabConfig picks the rating source: "PRESS" shows the press rating, and any other value shows the
 * user rating.
 */
class SvodVerticalListTrendVM<D : Production>(
    private var tabConfig: String,
    private val companyLimitationId: Int
) : CellMultiConfigProductionVerticalListVM<D>() {

    override val affinityVisibility: Int = View.VISIBLE

    /**
     * Filled asynchronously by getSvodProviderLink and reset to empty when the request fails.
     */
    var productOfferList: List<ProductOffer> = listOf()

    /**
     * Carries the offer list out of the cell when the provider button is clicked.
     */
    val providerBtnClickEvent: MutableLiveData<List<ProductOffer>> =
        MutableLiveData<List<ProductOffer>>()

    /**
     * Holds the latest offer request so the next binding can drop it before starting another.
     */
    private var offerDisposable: Disposable? = null

    private fun getSvodProviderLink() {
        val productTypes: List<ProductType> = listOf(ProductType.SVOD)

        // Nothing is requested while the cell has no data.
        data.value?.let { production ->
            offerDisposable?.let { compositeDisposable.remove(it) }
            val subscribeOn = Requester.productListApollo(
                ProductListQueryWrapper(
                    id = production.id,
                    types = productTypes,
                )
            )
                .inMainThread()
                .subscribe({ products ->

                    val relatedProducts = products.relatedProducts?.dataList ?: products.products
                    // Related products are preferred, and the top-level products are used only
                    // when there are none.
                    val flatOffers = products.getFlatOffers(products = relatedProducts)

                    // keep one offer per company
                    productOfferList = flatOffers.groupBy { productOffer ->
                        productOffer.offer.company?.id
                    }.map { entry ->
                        entry.value[0]
                    }
                }, {
                    // error
                    productOfferList = listOf()
                })

            subscribeOn.addTo(compositeDisposable)
            offerDisposable = subscribeOn
        }
    }

    /**
     * Ignores its argument and returns the cell's current dataValue.
     */
    override fun getProduction(data: D): Production? {
        return dataValue
    }

    override fun rating(data: D): Float? {
        // Titles not yet released always rate 0.0f, whatever the tab.
        return if (data.releaseDateIsBeforeOrToday()) {
            if (tabConfig == "PRESS") data.pressRating
            else data.userRating
        } else 0.0f
    }

    /**
     * Movies show their runtime unless it parses to zero, series show "since" their first aired
     * date, and anything else gets an empty string.
     */
    override fun formattedDuration(data: D): String {
        var formattedDuration: CharSequence = ""

        if (data is Movie) {
            data.runtime?.let { runtime ->
                val rawDuration = ReadableFormat.durationFromBackEndRuntimeFormat(runtime)
                if (!rawDuration.isZero) {
                    formattedDuration = ReadableFormat.hourMinuteSecond(rawDuration)
                }
            }
        }
        if (data is Series) {
            data.originalBroadcast?.firstAiredDate?.let {
                formattedDuration = context.getMagicString(
                    R.string.since_X,
                    Args(ReadableFormat.mediumCalendarDateFormat.format(it.date))
                )
            }
        }
        return formattedDuration.toString()
    }

    /**
     * Duplicate credits are removed before names are read, credits without a person are skipped,
     * and an empty result becomes "-".
     */
    override fun secondLine(data: D): CharSequence {
        var people = ""
        if (data is Movie) {
            people =
                getProduction(data)?.credits?.dataList?.distinct()?.mapNotNull { it.person?.fullName() }
                    ?.joinToString(", ").orEmpty()
        }
        if (data is Series) {
            people = data.creditsCreator.distinct().mapNotNull { it.person?.fullName() }
                .joinToString(", ")
        }
        people = people.ifEmpty { "-" }
        return context.getMagicString(R.string.from_X, Args(people))
    }

    /**
     * A movie needs at least one video with files; types other than Movie and Series never show a
     * trailer.
     */
    override fun trailerVisible(data: D): Boolean {
        return when (data) {
            is Movie -> getProduction(data)?.videos?.any { it.files != null } == true
            is Series -> trailer(data) != null
            else -> return false
        }
    }

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        // Runs after the base binding so the offer request uses the newly bound data.
        getSvodProviderLink()
    }

    override fun getHandler(action: Action): Function0<Unit>? = when (action) {
        is ClickGlobalProviderButton -> {
            {
                // Read at click time, so the click sends the current result of the latest offer
                // request.
                providerBtnClickEvent.value = productOfferList
            }
        }
        else -> super.getHandler(action)
    }
}
