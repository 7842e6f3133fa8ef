/*
 * A list-cell view model for productions that shows streaming provider icons, a rank, a rating, a
 * duration and creator names, and fetches the production's purchasable offers when bound. Each
 * updateBinding clears the cached offers and starts a product-list request whose result, reduced
 * to one offer per company, fills productOfferList. A provider-button click arrives as a
 * ClickGlobalProviderButton action, and its handler posts whatever productOfferList holds at that
 * moment to providerBtnClickEvent. The live request is tracked in svodRequest and
 * compositeDisposable, and is replaced on each rebinding.
 */
package com.galbelix.archibien.app.svod.cell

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
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.util.text.ReadableFormat
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import request.type.ProductType

open class SvodVerticalListMultiProviderVM<D : Production>(private val tabConfig: String) : CellMultiConfigProductionVerticalListVM<D>() {

    var productOfferList: List<ProductOffer> = emptyList()

    /**
     * Kept so a rebinding can remove the previous subscription from compositeDisposable, which
     * disposes it, before starting a new one.
     */
    private var svodRequest: Disposable? = null

    val providerBtnClickEvent = MutableLiveData<List<ProductOffer>>()

    private fun getSvodProviderLink() {
        data.value?.let { item ->
            var productListQueryWrapper: ProductListQueryWrapper = ProductListQueryWrapper(item.id, listOf(ProductType.SVOD))
            // Replay offers are requested as well only when one of the item's providers is a
            // replay provider.
            if (item.getSvodProviders().any { it.isReplayProvider }) {
                productListQueryWrapper = ProductListQueryWrapper(item.id, listOf(ProductType.SVOD, ProductType.REPLAY))
            }
            svodRequest?.let { compositeDisposable.remove(it) }
            svodRequest = Requester.productListApollo(productListQueryWrapper)
                .inMainThread()
                .subscribe({
                    // The related products' list is used when present, otherwise the top-level
                    // products.
                    val list = it.relatedProducts?.dataList ?: it.products
                    val productOffers: List<ProductOffer> =
                        it.getFlatOffers(list)

                    // Keep only the first offer of each company
                    val groupedOffers = productOffers.groupBy { it.offer.company?.id }.toMutableMap()
                    val uniqueOffers = mutableListOf<ProductOffer>()
                    // groupBy keeps first-seen order, so value[0] is the earliest offer of each
                    // company; offers A(c1), B(c2), C(c1) become [A, B]. Offers with no company id
                    // share one group and keep only their first.
                    groupedOffers.forEach {
                        uniqueOffers.add(it.value[0])
                    }
                    // A failed request runs the empty error handler, so the list stays empty.
                    productOfferList = uniqueOffers
                }, {}).addTo(compositeDisposable)
        }

    }

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        // Cleared before the new request so a click made before it completes never shows the
        // previous production's offers.
        productOfferList = emptyList()

        getSvodProviderLink()
    }

    override fun getProduction(data: D): Production? {
        // Returns the bound value rather than the parameter; secondLine and trailerVisible read
        // Movie credits and videos through it.
        return dataValue
    }

    override fun rank(data: D): String? {
        // listPosition counts from zero, so position 0 shows rank "1".
        return (listPosition?.plus(1)).toString()
    }

    override fun rating(data: D): Float? {
        return if (data.releaseDateIsBeforeOrToday()) {
            // The tab config picks the press rating for "PRESS" and the user rating for any other
            // value; unreleased productions get 0f.
            if (tabConfig == "PRESS") {
                (data as Production?)?.pressRating
            } else {
                (data as Production?)?.userRating
            }
        } else {
            0f
        }
    }

    override fun formattedDuration(data: D): String {
        var formatted: CharSequence = ""
        if (data is Movie) {
            data.runtime?.let {
                val duration = ReadableFormat.durationFromBackEndRuntimeFormat(it)
                // A zero runtime yields an empty string instead of a formatted duration.
                formatted = if (!duration.isZero) ReadableFormat.hourMinuteSecond(duration) else ""
            }
        }
        if (data is Series) {
            data.originalBroadcast?.firstAiredDate?.let {
                formatted = context.getMagicString(R.string.tag_styled_since_X, Args(ReadableFormat.mediumCalendarDateFormat.format(it.date)))
            }
        }
        return formatted.toString()
    }

    override fun secondLine(data: D): CharSequence {
        val creators = when (data) {
            is Movie -> getProduction(data)?.credits?.dataList?.distinct()?.mapNotNull { it.person?.fullName() }?.joinToString(", ") ?: ""
            is Series -> data.creditsCreator.distinct().mapNotNull { it.person?.fullName() }.joinToString(", ")
            else -> ""
        }.toString()
        // Shows "-" when no creator names were found.
        return context.getMagicString(
                R.string.tag_styled_from_X,
                Args(if (creators.isEmpty()) "-" else creators))
    }

    override fun trailerVisible(data: D): Boolean {
        return when (data) {
            is Movie -> getProduction(data)?.videos?.any { it.files != null } ?: false
            is Series -> trailer(data) != null
            else -> false
        }
    }

    override fun providersVisibility(data: D): Boolean {
        return data.getSvodProviders()?.isNotEmpty() ?: false
    }

    override fun providersFirstCell(data: D): Int? {
        return data.getSvodProviders().getOrNull(0)?.image
    }

    override fun providersSecondCell(data: D): Int? {
        return data.getSvodProviders().getOrNull(1)?.image
    }

    override fun providersMoreText(data: D): String? {
        // Two providers get icons; five providers give "+3", and two or fewer give null.
        return data.getSvodProviders().size.minus(2).let { if (it > 0) "+$it" else null }
    }

    override fun providersClick(data: D): Action? {
        return ClickGlobalProviderButton(data)
    }

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickGlobalProviderButton -> {
            {
                // Posts the current list, which is empty if the offer request has not finished or
                // failed.
                providerBtnClickEvent.value = productOfferList
            }
        }
        else -> super.getHandler(action)
    }

}
