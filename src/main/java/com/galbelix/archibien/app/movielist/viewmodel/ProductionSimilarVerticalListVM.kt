/*
 * Supplies the text, visibility flags and click actions for one production cell in a vertical list
 * of similar titles, branching on whether the bound value is a Movie or a Series. Each call to
 * updateBinding first lets the parent refresh the cell and then requests the production's product
 * list, storing one offer per company in productOfferList. A later provider-button click publishes
 * that stored list through providerBtnClickEvent, so observers get whatever the last successful
 * request left there. Theater clicks open the showtime screen on a tab chosen from login and
 * location-permission state.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMyTheater
import com.galbelix.archibien.app.movie.actions.ClickNearbyTheater
import com.galbelix.archibien.app.movie.actions.ClickTheaterSearchBar
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.production.viewmodel.CellMultiConfigProductionVerticalListVM
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.app.svodrecomresults.action.ClickGlobalProviderButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.diffInYears
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import io.reactivex.rxkotlin.addTo
import request.type.ProductType
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

class ProductionSimilarVerticalListVM<D : Production> : CellMultiConfigProductionVerticalListVM<D>() {

    /**
     * Replaced wholesale by each successful product-list response; it starts empty, so a provider
     * click before any response publishes an empty list.
     */
    var productOfferList = listOf<ProductOffer>()

    /**
     * Observers receive the offer list when a ClickGlobalProviderButton action is handled.
     */
    val providerBtnClickEvent: MutableLiveData<List<ProductOffer>> = MutableLiveData()

    /**
     * Builds a product-list query for the bound production and, on success, reduces its flat
     * offers to one per company id. The error callback is empty, so a failed request leaves the
     * previous list in place. The subscription joins compositeDisposable and is disposed with the
     * view model's other subscriptions.
     */
    private fun getSvodProviderLink() {
        (data.value as? Production)?.let { production ->
            var providers = listOf(ProductType.SVOD)
            // REPLAY joins the query types when at least one SVOD provider is flagged as a replay
            // provider; further matches reassign the same list.
            production.svodProviders.forEach { prod ->
                if (prod.isReplayProvider) {
                    providers = listOf(ProductType.SVOD, ProductType.REPLAY)
                }
            }
            val svodProviderIds = production.svodProviders
            val request = ProductListQueryWrapper(
                id = production.id,
                types = providers
            )
            // Results arrive on the main thread through inMainThread, so productOfferList is
            // written there.
            Requester.productListApollo(request)
                .inMainThread()
                .subscribe({ products ->
                    val relatedProducts =
                        products.relatedProducts?.dataList ?: products.products
                    // relatedProducts' dataList is used when present; otherwise the top-level
                    // products are flattened.
                    val offers = products.getFlatOffers(relatedProducts)
                    // keep only the first offer of each company
                    productOfferList = offers.groupBy { productOffer -> productOffer.offer.company?.id }
                        .mapValues { productOffer -> productOffer.value[0] }.entries.map {
                            // groupBy keeps the encounter order of keys and of items within a
                            // group, so value[0] is the earliest offer per company, and offers
                            // with no company share the null key. Example: offers A(c1), B(c2),
                            // C(c1) become [A, B].
                            it.value
                        }

                }, {}).addTo(compositeDisposable)
        }
    }

    /**
     * Each case returns a lambda to run later rather than acting at once; unhandled actions go to
     * the parent. The theater lambdas do nothing unless the action's LiveData holds a Movie.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickTheaterSearchBar -> {
            {
                (action.movie.value as? Movie)?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.SEARCH)
                }
            }
        }
        is ClickNearbyTheater -> {
            {
                (action.movie.value as? Movie)?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.NEARBY)
                }
            }
        }
        is ClickMyTheater -> {
            {
                (action.movie.value as? Movie)?.let {
                    ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.MY_THEATER)
                }
            }
        }
        is ClickGlobalProviderButton -> {
            {
                // LiveData.setValue is synchronous and must be called on the main thread.
                providerBtnClickEvent.value = productOfferList
            }
        }
        else -> super.getHandler(action)
    }

    /**
     * Logged-in users go to My Theater; otherwise a granted location permission picks Nearby, and
     * the search bar is the last resort. The casts to MutableLiveData<Movie> are unchecked, which
     * is why the handlers re-check the value with as? Movie.
     */
    override fun ticketClickAction(): Action {
        return when {
            MACLoginManager.isLoggedIn() -> ClickMyTheater(data as MutableLiveData<Movie>)
            PermissionsManager.isLocationPermissionGranted(context) -> ClickNearbyTheater(
                data as MutableLiveData<Movie>
            )
            else -> ClickTheaterSearchBar(data as MutableLiveData<Movie>)
        }
    }

    override fun countdown(data: D): String? {
        // For a movie showing at theaters again, the re-release date is counted instead of the
        // original release date.
        val date = when (data) {
            is Movie -> if (!data.isAtTheaterAgain) {
                data.releaseDate
            } else {
                data.reReleaseDate?.date
            }
            is Series -> data.releaseDate
            else -> null
        }
        return if (date != null && date.isAfterToday()) {
            // DAYS.between counts whole days and drops any remainder; for example, a start at
            // midnight and a release 3 days and 12 hours later give 3.
            val diff = ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(), date.toThreeTenInstant())
            context.getString(R.string.general_daysRemaining_title, diff).trim()
        } else null
    }

    override fun formattedDuration(data: D): String? {
        return when (data) {
            is Movie -> {
                data.runtime?.let{
                    val duration = ReadableFormat.durationFromBackEndRuntimeFormat(it)
                    if (!duration.isZero) {
                        ReadableFormat.hourMinuteSecond(duration)
                    } else {
                        ""
                    }
                } ?: ""
            }
            is Series -> {
                // Example: a 2010 release whose last season started in 2014 and ended in 2015
                // shows "2010 - 2015"; without endsAt it shows "2010 - 2014".
                if (data.status == ProductionStatus.ENDED) {
                    (data.releaseDate)?.let { releaseDate ->
                        val endDate = data.lastSeason?.startsAt?.date?.toThreeTenInstant()?.toDate()
                            ?: releaseDate
                        // If the first and last season fall in the same year, one year is shown.
                        // Otherwise the text is "start - end", with the end taken from the last
                        // season's endsAt, or its start year when endsAt is missing.
                        if (releaseDate.diffInYears(endDate) == 0) {
                            ReadableFormat.yearFormat.format(releaseDate)
                        } else {
                            "${ReadableFormat.yearFormat.format(releaseDate)} - ${data.lastSeason?.endsAt?.date?.let { date ->
                                ReadableFormat.yearFormat.format(
                                    date
                                )
                            } ?: ReadableFormat.yearFormat.format(endDate)}"
                        }
                    }
                } else {
                    // A series that has not ended and has no release date yields null.
                    data.releaseDate?.let {
                        context.getMagicString(R.string.tag_styled_since_X, Args(ReadableFormat.yearFormat.format(it))).toString()
                    }
                }
            }
            else -> ""
        }
    }

    /**
     * The parameter is not used; the cell's current dataValue is cast instead.
     */
    override fun getProduction(data: D) = dataValue as Production?

    override fun isButtonVisible(data: D): Boolean {
        // Only movies can show the button, and only when hasShowtime is true; every other type
        // hides it.
        return when(data) {
            is Movie -> {
                if (data.releaseDateIsBeforeOrToday()) {
                    data.hasShowtime()
                } else {
                    data.hasShowtime()
                }
            }
            else -> false
        }
    }

    override fun rating(data: D): Float? {
        // Productions not yet released show 0 instead of their user rating.
        return if (data.releaseDateIsBeforeOrToday()) data.userRating else 0f
    }

    override fun secondLine(data: D): CharSequence {
        // Credits are deduplicated first, and entries without a person are dropped before names
        // are joined.
        var creditString: CharSequence = when (data) {
            is Movie -> getProduction(data)?.credits?.dataList?.distinct()
                ?.mapNotNull { it.person?.fullName() }?.joinToString(", ").orEmpty()
            is Series -> data.creditsCreator.distinct().mapNotNull { it.person?.fullName() }
                .joinToString(", ")
            else -> ""
        }
        // An empty credit line shows "-" inside the styled "from" text rather than leaving it
        // blank.
        if (creditString.isEmpty()) {
            creditString = "-"
        }
        return context.getMagicString(
            R.string.tag_styled_from_X,
            Args(creditString)
        )
    }

    override fun providersVisibility(data: D): Boolean {
        // Providers show only for released titles with at least one SVOD provider.
        return if (data.releaseDateIsBeforeOrToday()) {
            data.svodProviders.isNotEmpty()
        } else false
    }

    /**
     * The first two provider images fill the two cells, and providersMoreText counts the rest.
     */
    override fun providersFirstCell(data: D): Int? {
        return data.svodProviders.getOrNull(0)?.image
    }

    override fun providersSecondCell(data: D): Int? {
        return data.svodProviders.getOrNull(1)?.image
    }

    override fun providersMoreText(data: D): String? {
        // Example: 5 providers give "+3"; 2 or fewer give null, so no count is shown.
        val nbMore = data.svodProviders.size - 2
        return if (nbMore > 0) "+$nbMore" else null
    }

    override fun providersClick(data: D): Action {
        // getHandler turns this action into publishing productOfferList.
        return ClickGlobalProviderButton(data)
    }

    override fun trailerVisible(data: D): Boolean {
        // A movie shows a trailer when any of its videos has files; a series asks trailer()
        // instead.
        return when (data) {
            is Movie -> getProduction(data)?.videos?.any { video -> video.files != null } ?: false
            is Series -> (trailer(data) != null)
            else -> false
        }
    }

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        // Runs after the parent binding, so every rebind starts a new provider request.
        getSvodProviderLink()
    }
}
