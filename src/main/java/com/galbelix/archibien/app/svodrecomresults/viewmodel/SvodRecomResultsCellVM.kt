/*
 * Supplies the poster cell view model for streaming-recommendation results, filling the cell's
 * poster, rating, credits and provider logos from a Production and answering the cell's actions.
 * Each binding starts a product-list request whose offers, reduced to one per company, are kept in
 * productOfferList. The global provider button later posts that list through
 * providerBtnClickEvent. Movie and series clicks send an analytics event that joins the clicked
 * title with the bound production's provider parameters.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import com.gardenor.util.lifecycle.call
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.speednoter.action.InfoClickAction
import com.galbelix.archibien.app.svodrecomresults.action.ClickGlobalProviderButton
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsOrder
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM
import com.galbelix.archibien.old.data.DataManager
import io.reactivex.rxkotlin.addTo
import request.type.ProductType

open class SvodRecomResultsCellVM<D : Production> : CellPosterAndSubtitlesVM<D>() {
	/**
	 * Picks the rating source: press rating only when this is PRESS_RATE and the context is not
	 * isFilmstarts, user rating otherwise.
	 */
	var config: SvodRecomResultsOrder? = null
	var productOfferList: List<ProductOffer> = emptyList()
	/**
	 * Receives productOfferList as it stands at click time, which is empty until the request for
	 * the current binding has answered.
	 */
	val providerBtnClickEvent = MutableLiveData<List<ProductOffer>>()

	override val infoButtonVisibility = View.VISIBLE
	override val placeholderDrawable = R.drawable.poster_svod_placeholder
	override val isSvodRecomResults = true

	/**
	 * Returns a lambda for the caller to run rather than acting at once; actions not matched here
	 * go to the parent handler.
	 */
	override fun getHandler(action: Action): (() -> Unit)? = when (action) {
		is ClickGlobalProviderButton -> {
			{ providerBtnClickEvent.value = productOfferList }
		}
		is InfoClickAction -> {
			{ onInfoClickLiveEvent.call() }
		}
		is ClickMovie -> {
			{ action.movie.value?.let { ga4ProductionClickTracking(it) } }
		}
		is ClickSerie -> {
			{ action.series.value?.let { ga4ProductionClickTracking(it) } }
		}
		else -> super.getHandler(action)
	}

	override fun image(data: D) = data.poster?.url

	override fun firstLine(data: D) = ""

	override fun secondLine(data: D) = ""

	override fun rating(data: D): Float? {
		// Titles not yet released show 0f whatever config is.
		return if (data.releaseDateIsBeforeOrToday()) {
			if (config == SvodRecomResultsOrder.PRESS_RATE && !context.isFilmstarts) {
				data.pressRating
			} else {
				data.userRating
			}
		} else {
			0f
		}
	}

	override fun infoFirstLine(data: D) = data.title

	/**
	 * Credits are deduplicated, names that are null are dropped and the rest are joined with ", ",
	 * so two people A and B give "A, B". When no name remains, "-" is used.
	 */
	override fun infoSecondLine(data: D): String? =
		context.getMagicString(
			R.string.tag_styled_from_X,
			Args(data.credits?.dataList?.distinct()?.map { it.person?.fullName() }?.filterNotNull()?.joinToString(", ")
				?.takeIf { it.isNotEmpty() } ?: "-")
		).toString()

	/**
	 * Hidden for series.
	 */
	override fun infoSecondLineVisibility(data: D) = !data.isSeries()

	override fun providersVisibility(data: D) = !data.svodProviders.isNullOrEmpty()

	override fun providersClick(data: D): Action? {
		return ClickGlobalProviderButton(data)
	}

	override fun providersMoreText(data: D): String? {
		// The first two providers fill the two logo cells, so five providers give "+3" and two or
		// fewer give null.
		val extraProviderCount = data.svodProviders.size - 2
		return if (extraProviderCount > 0) "+$extraProviderCount" else null
	}

	override fun providersFirstCell(data: D) = data.svodProviders.getOrNull(0)?.image

	override fun providersSecondCell(data: D) = data.svodProviders.getOrNull(1)?.image

	override fun sponsored(data: D) = data.isSponsored
	override fun recommended(data: D): Boolean {
		// Only a sponsored title at listPosition 3 counts as recommended.
		if (data.isSponsored && this.listPosition == 3)
			return true
		return false
	}

	/**
	 * The preference defaults to 1, so the logo shows while the key is unset.
	 */
	override fun showNetflix(data: D) = data.isNetflix() &&
		DataManager.preferences.getInt("PREFKEY_NETFLIX_LOGO_ACTIVATED", 1) == 1

	override fun showShadows(data: D) = data.poster?.url != null

	override fun synopsis(data: D) = data.synopsis

	override fun updateBinding(data: D) {
		super.updateBinding(data)
		// Runs on every binding, so each rebind issues a new request; productOfferList is emptied
		// first and stays empty until a response arrives, and also when the request fails.
		productOfferList = emptyList()
		getSvodProviderLink()
	}

	private fun getSvodProviderLink() {
		// Does nothing when no production is bound.
		data.value?.let { production ->
			val productTypes = if (production.svodProviders.any { it.isReplayProvider }) {
				listOf(ProductType.SVOD, ProductType.REPLAY)
			} else {
				listOf(ProductType.SVOD)
			}
			// Offers are flattened from relatedProducts when it is present, else from products.
			// Offers whose company id is null share one group, so only one of them is kept.
			val subscription = Requester.productListApollo(
				ProductListQueryWrapper(
					id = production.id,
					types = productTypes
				)
			).inMainThread().subscribe({ products ->
				val flatProductOffers = products.getFlatOffers(products.relatedProducts?.dataList ?: products.products)
				// keep only the first offer of each company
				productOfferList = flatProductOffers.groupBy { it.offer.company?.id }.map { it.value[0] }
			}, {
				// errors are ignored
			})
			// The subscription is held in compositeDisposable so it is disposed along with the
			// view model's other subscriptions.
			subscription.addTo(compositeDisposable)
		}
	}

	internal fun ga4ProductionClickTracking(production: Production) {
		// The entity key depends on the clicked title's type, and a production that is neither
		// Movie nor Series adds none. Provider parameters come from the bound production, not from
		// the clicked one.
		TaggingModule().tag(GA4Tagger(
			"streaming_engine_click",
			bundleOf().also {
				if (production is Movie) {
					it.putString("movie_entity", production.ga4EntityName())
				} else if (production is Series) {
					it.putString("series_entity", production.ga4EntityName())
				}
				(data.value as? Production)?.svodProviders?.let { producer ->
					it.putAll(producer.ga4ParametersSvodProviderList())
				}
			},
			type = GA4Tagger.GA4TaggerType.EVENT
		))
	}
}
