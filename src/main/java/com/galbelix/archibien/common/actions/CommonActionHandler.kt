/*
 * Turns a click Action into a deferred lambda that opens the matching screen, web page or player,
 * or starts an offer request, when it is run. getHandler hands each action to the companion's
 * createActionHandler, which tests the action's type in order and returns the first matching
 * branch. Most branches read the action's LiveData only when the lambda runs, so a click with no
 * value does nothing. Actions no branch recognises go to the handler's getFallbackHandler. The
 * watch-on-providers branch also issues a product request, then either fills and opens a provider
 * bottom sheet or opens a single provider and sends GA4 and Batch tags.
 */
package com.galbelix.archibien.common.actions

import android.content.Intent
import android.net.Uri
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.episode.action.ClickEpisodeTrailer
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.myallocine.collection.action.ClickCollection
import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity
import com.galbelix.archibien.app.news.actions.ClickNews
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.person.actions.ClickCast
import com.galbelix.archibien.app.person.actions.ClickCredit
import com.galbelix.archibien.app.person.actions.ClickFilmography
import com.galbelix.archibien.app.person.actions.ClickStar
import com.galbelix.archibien.app.person.activity.StarActivity
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.product.actions.ClickBuyOfferDVD
import com.galbelix.archibien.app.product.actions.ClickCompanyProductVOD
import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.productlist.model.urlRedirect
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.activity.ReviewPagerActivity
import com.galbelix.archibien.app.season.actions.ClickSeason
import com.galbelix.archibien.app.season.activity.SeasonActivity
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.model.serieNameAndSeasonNumber
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.activity.SeriesActivity
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.slideshow.activity.SlideshowActivity
import com.galbelix.archibien.app.stats.actions.ClickEditorialRating
import com.galbelix.archibien.app.stats.actions.ClickFolloweeRating
import com.galbelix.archibien.app.stats.actions.ClickPressRating
import com.galbelix.archibien.app.stats.actions.ClickUserRating
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.app.theater.action.ClickTheater
import com.galbelix.archibien.app.theater.action.ClickTheaterDolby
import com.galbelix.archibien.app.theater.action.ClickTheaterEclairColor
import com.galbelix.archibien.app.theater.action.ClickTheaterMacDo
import com.galbelix.archibien.app.theater.action.ClickTheaterMap
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.app.theater.activity.TheaterMapActivity
import com.galbelix.archibien.app.video.actions.ClickDownloadVideo
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.actions.downloadVideoActionHandler
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.extensions.startDeeplink
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.model.ga4CanalEntityType
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.common.webview.WebViewActivity
import com.galbelix.archibien.old.OldActivityOpener
import com.galbelix.archibien.old.data.DataManager
import request.type.ProductType

/**
 * Action handler mixin whose default getHandler covers the app's shared click actions before
 * falling back to screen-specific handling.
 */
interface CommonActionHandler : ActionHandler {

    @CallSuper
    override fun getHandler(action: Action): (() -> Unit)? {
        return CommonActionHandler.createActionHandler(this, action)
    }

    companion object {
        /**
         * Builds the handler for an action. The handler argument is used for two things:
         * re-dispatching a derived ClickVideo, and getFallbackHandler for unknown actions. A null
         * return means nothing is run for the action.
         */
        @CallSuper
        fun createActionHandler(handler: CommonActionHandler, action: Action): (() -> Unit)? {
            // The when is checked top to bottom and only the first matching type wins. Each branch
            // yields the lambda itself, not its result, except the trailer, download and fallback
            // branches.
            return when {
                // The movie is read from its LiveData when the lambda runs, not when the handler
                // is built, so a null value at click time makes the click a no-op.
                action is ClickMovie -> {
                    {
                        action.movie.value?.let { movie ->
                            MovieActivity.startActivity(action.context, movie.id)
                        }
                    }
                }
                // Same pattern as movies: the season id opens the season screen.
                action is ClickSeason -> {
                    {
                        action.season.value?.let { season ->
                            SeasonActivity.startActivity(action.context, season.id)
                        }
                    }
                }
                // Same pattern: the series id opens the series screen.
                action is ClickSerie -> {
                    {
                        action.series.value?.let { series ->
                            SeriesActivity.startActivity(action.context, series.id)
                        }
                    }
                }
                // This branch is not wrapped in a lambda. The episode is read when the handler is
                // requested, and the result is whatever getHandler returns for a ClickVideo built
                // from the first video. It is null when there is no episode or its video list is
                // null or empty.
                action is ClickEpisodeTrailer -> {
                    action.episode.value?.let { episode ->
                        episode.videos?.takeIf { it.isNotEmpty() }?.let { videos ->
                            handler.getHandler(ClickVideo(MutableLiveData<Video>().apply { value = videos[0] }))
                        }
                    }
                }
                // Opens the news pager with a one-item id list and that same id selected.
                action is ClickNews -> {
                    {
                        action.news.value?.let { news ->
                            NewsPagerActivity.startActivity(action.context, arrayListOf(news.id), news.id, false, 0)
                        }
                    }
                }
                // An image with a parentId opens its parent's slideshow at image.position, which
                // defaults to 0. An image without one opens a slideshow of just that image.
                action is ClickImage -> {
                    {
                        action.image.value?.let { image ->
                            image.parentId?.let { parentId ->
                                SlideshowActivity.startActivity(action.context, parentId, image.position ?: 0)
                            } ?: SlideshowActivity.startActivityWithList(action.context, listOf(image))
                        }
                    }
                }
                // Playback happens inside the when conditions: each cast that succeeds calls
                // playVideo in place and yields a non-null value, so its branch body is empty.
                action is ClickVideo -> {
                    {
                        action.video.value?.let { video ->
                            val videoAction = action
                            // The context is tried as VideoPlayerWrapperActivity, then
                            // VideoPlayerWrapperComposableActivity, then HomeActivity. For
                            // example, a HomeActivity context fails the first two casts and plays
                            // in the home screen's own player.
                            when {
                                (action.context as? VideoPlayerWrapperActivity<*>)?.let {
                                    // The video is read from the LiveData again here. If it became
                                    // null, this condition is null and the next cast is tried.
                                    videoAction.video.value?.let { video -> it.playVideo(video.toCoreVideo(), video, videoAction.adUnit) }
                                } != null -> {}
                                (action.context as? VideoPlayerWrapperComposableActivity)?.let {
                                    videoAction.video.value?.let { video -> it.playVideo(video.toCoreVideo(), video, videoAction.adUnit) }
                                } != null -> {}
                                (action.context as? HomeActivity)?.let {
                                    videoAction.video.value?.let { video -> it.playVideo(video.toCoreVideo(), video, videoAction.adUnit) }
                                } != null -> {}
                                else -> {
                                    // This is reached only when the context is none of the three
                                    // player hosts, or the re-read video was null. It opens the
                                    // standalone player by the video's internalId.
                                    NewVideoPlayerActivity.openMe(action.context, video.internalId, 0)
                                }
                            }
                        }
                    }
                }
                action is ClickDownloadVideo -> {
                    // The handler built by downloadVideoActionHandler is returned unchanged.
                    downloadVideoActionHandler(action)
                }
                // A season is cast to Season so its title shows the series name with the season
                // number; other productions use their title. The cast relies on isSeason() only
                // being true for Season instances. Only user ratings pick the season review type
                // for seasons, and login state is read at click time.
                action is ClickUserRating -> {
                    {
                        action.production.value?.let { production ->
                            val movieName = if (production.isSeason()) { (production as Season).serieNameAndSeasonNumber() } else production.title
                            ReviewPagerActivity.startActivity(action.context, production.id, if (production.isSeason()) ReviewType.getSeasonReviewType(MACLoginManager.isLoggedIn()) else ReviewType.getDefaultReviewType(MACLoginManager.isLoggedIn()), ReviewType.USER, movieName)
                        }
                    }
                }
                // Same as user ratings, but it always uses the default review type and opens on
                // the press tab.
                action is ClickPressRating -> {
                    {
                        action.production.value?.let { production ->
                            val movieName = if (production.isSeason()) { (production as Season).serieNameAndSeasonNumber() } else production.title
                            ReviewPagerActivity.startActivity(action.context, production.id, ReviewType.getDefaultReviewType(MACLoginManager.isLoggedIn()), ReviewType.PRESS, movieName)
                        }
                    }
                }
                // Same as press ratings, opening on the editorial tab.
                action is ClickEditorialRating -> {
                    {
                        action.production.value?.let { production ->
                            val movieName = if (production.isSeason()) { (production as Season).serieNameAndSeasonNumber() } else production.title
                            ReviewPagerActivity.startActivity(action.context, production.id, ReviewType.getDefaultReviewType(MACLoginManager.isLoggedIn()), ReviewType.EDITORIAL, movieName)
                        }
                    }
                }
                // Same as press ratings, opening on the followees tab.
                action is ClickFolloweeRating -> {
                    {
                        action.production.value?.let { production ->
                            val movieName = if (production.isSeason()) { (production as Season).serieNameAndSeasonNumber() } else production.title
                            ReviewPagerActivity.startActivity(action.context, production.id, ReviewType.getDefaultReviewType(MACLoginManager.isLoggedIn()), ReviewType.FOLLOWEES, movieName)
                        }
                    }
                }
                // A cast entry with no actor opens nothing.
                action is ClickCast -> {
                    {
                        action.cast.value?.let { cast ->
                            cast.actorOrNull?.let { actor ->
                                StarActivity.startActivity(action.context, actor.id)
                            }
                        }
                    }
                }
                // Credit, person and person id can each be null, and any null stops the
                // navigation.
                action is ClickCredit -> {
                    {
                        action.credit.value?.let { credit ->
                            credit.person?.let { person ->
                                person.id?.let { id ->
                                    StarActivity.startActivity(action.context, id)
                                }
                            }
                        }
                    }
                }
                // A star without an id opens nothing.
                action is ClickStar -> {
                    {
                        action.star.value?.let { star ->
                            star.id?.let { id -> StarActivity.startActivity(action.context, id) }
                        }
                    }
                }
                // Opens only the cheapest offer's URL in an external ACTION_VIEW intent. A product
                // with no cheapest offer or no URL does nothing.
                action is ClickCompanyProductVOD -> {
                    {
                        action.product.value?.let { productByCompany ->
                            productByCompany.cheapestOffer?.let { cheapestOffer ->
                                cheapestOffer.url?.let { url ->
                                    action.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }
                            }
                        }
                    }
                }
                // The DVD offer's URL goes through the startUri extension, not a raw ACTION_VIEW
                // intent.
                action is ClickBuyOfferDVD -> {
                    {
                        action.product.value?.let { productOffer ->
                            productOffer.offer?.let { offer ->
                                offer.url?.let { url ->
                                    action.context.startUri(url)
                                }
                            }
                        }
                    }
                }
                // Theaters without an id are ignored.
                action is ClickTheater -> {
                    {
                        action.theater.value?.let { theater ->
                            theater.id?.let { id ->
                                TheaterActivity.startActivity(action.context, id)
                            }
                        }
                    }
                }
                // The screen tag is sent only when a Dolby Cinema URL is configured, and it is
                // sent before the web view opens.
                action is ClickTheaterDolby -> {
                    {
                        DataManager.dolbyCinemaUrl?.let { url ->
                            TaggingModule().tag(BatchScreenTagger("Theater_Page_DolbyCinema"))
                            WebViewActivity.startActivity(action.context, url)
                        }
                    }
                }
                // Runs unconditionally: no value on the action is read.
                action is ClickTheaterEclairColor -> {
                    {
                        OldActivityOpener.openEclairColor(action.context)
                    }
                }
                // The map gets the theater itself as the item to show, keyed by the theater id.
                action is ClickTheaterMap -> {
                    {
                        action.theater.value?.let { theater ->
                            TheaterMapActivity.startActivity(action.context, theater.id, theater)
                        }
                    }
                }
                // Same map screen and theater id, but the item shown is the theater's closest
                // restaurant.
                action is ClickTheaterMacDo -> {
                    {
                        action.theater.value?.let { theater ->
                            TheaterMapActivity.startActivity(action.context, theater.id, theater.closestRestaurant)
                        }
                    }
                }
                action is ClickLogin -> {
                    {
                        action.context.showLoginBottomSheet()
                    }
                }
                // action.collection.value is passed as is, including when it is null, with no
                // guard.
                action is ClickCollection -> {
                    {
                        MACCollectionDetailActivity.startActivity(action.context, action.collection.value)
                    }
                }
                // Works without a filmography work open nothing. The isMovie, isSeason and
                // isSeries checks run in that order, and unknown work types do nothing.
                action is ClickFilmography -> {
                    {
                        action.data.value?.let { filmographyWorkNode ->
                            filmographyWorkNode.work?.let { work ->
                                when {
                                    work.isMovie() -> MovieActivity.startActivity(action.context, work.id)
                                    work.isSeason() -> {
                                        val season = work as Season
                                        // A season opens its series page. It falls back to the
                                        // season's own id when the series or its id is null.
                                        SeriesActivity.startActivity(action.context, season.series?.id ?: work.id)
                                    }
                                    work.isSeries() -> SeriesActivity.startActivity(action.context, work.id)
                                    else -> Unit
                                }
                            }
                        }
                    }
                }
                // The link string is parsed into a Uri only when the click runs.
                action is ClickDeepLink -> {
                    {
                        action.link.value?.let {
                            startDeeplink(action.context, Uri.parse(it))
                        }
                    }
                }
                // A null user id opens nothing.
                action is ClickProfile -> {
                    {
                        action.userId.value?.let {
                            MACProfileActivity.startActivity(action.context, it)
                        }
                    }
                }
                action is ClickWatchOnProvidersButton -> {
                    {
                        // useBestPackProviders picks the best-pack list over the plain SVOD list.
                        // The same list drives the request, the sheet-or-direct choice and the
                        // tags.
                        val svodProviders = if (action.useBestPackProviders) action.production.bestPackProviders else action.production.svodProviders
                        val hasReplays = svodProviders.any { svodProvider -> svodProvider.isReplayProvider }
                        // REPLAY products are requested only when at least one provider is a
                        // replay provider, for example [SVOD, REPLAY] with one replay provider.
                        val productTypes = if (hasReplays) listOf(ProductType.SVOD, ProductType.REPLAY) else listOf(ProductType.SVOD)
                        // The request is asynchronous: everything below runs in onSuccess, after
                        // the click lambda has already returned.
                        Requester.productListApollo(ProductListQueryWrapper(action.production.id, productTypes))
                            .subscribe(object : BaseObserver<Products>() {
                                override fun onSuccess(t: Products) {
                                    // Related products are used when present; otherwise the
                                    // response's own product list is used.
                                    val products = t.relatedProducts?.dataList ?: t.products
                                    // Keeps the first offer per company id. For example, offers
                                    // A(company 1), B(company 1), C(company 2) become [A, C].
                                    // Offers with a null company id share one group.
                                    val offers = t.getFlatOffers(products).groupBy { it.offer.company?.id }.map { it.value[0] }
                                    // Two or more providers open the choice sheet. One provider,
                                    // or none, takes the direct path below.
                                    if (svodProviders.count() > 1) {
                                        // The sheet state is set before openSheet so the sheet has
                                        // its offers when it opens.
                                        action.svodProviderBottomSheetState.value = SvodProviderBottomSheetState(action.production, action.useBestPackProviders, offers, action.providersClickEventGA4Tag)
                                        action.bottomSheetState?.openSheet(action.providerBottomSheetTag)
                                    } else {
                                        val svodProvider = svodProviders.firstOrNull()
                                        // With no provider the predicate matches any offer, so the
                                        // first offer is taken.
                                        val offer = offers.find { svodProvider == null || svodProvider.companyId == it.offer.company?.id }
                                        // Only a non-null redirect URL is opened. With an empty
                                        // provider list nothing opens, but the tags below are
                                        // still sent.
                                        svodProvider?.urlRedirect(action.context, offer?.offer?.url, action.production)?.let { url -> action.context.startUri(url) }
                                        // The tag pattern gets "replay" or "svod" in place of its
                                        // %s. For example, "%s_premium_click" with a replay
                                        // provider becomes "replay_premium_click".
                                        TaggingModule().tag(GA4Tagger(screenOrLabelName = String.format(action.providersClickEventGA4Tag, if (svodProviders.firstOrNull()?.isReplayProvider == true) "replay" else "svod"), parameters = bundleOf().apply {
                                            putAll(svodProviders.ga4ParametersSvodProviderList())
                                            // Channel entity parameters are added only for this
                                            // exact tag pattern.
                                            if (action.providersClickEventGA4Tag == "%s_premium_click") {
                                                putAll(action.production.ga4CanalEntityType())
                                            }
                                            // Movies and series add their entity name under
                                            // different keys. Other production types add no entity
                                            // parameter.
                                            when (action.production) {
                                                is Movie -> putString("movie_entity", (action.production as Movie).ga4EntityName())
                                                is Series -> putString("series_entity", (action.production as Series).ga4EntityName())
                                            }
                                        }, type = GA4Tagger.GA4TaggerType.EVENT))
                                        // Batch streaming data is tagged only on the
                                        // single-provider path, after the GA4 event.
                                        BatchAttributeTagger().tagBatchStreamingCustomData(action.production)
                                    }
                                }
                            })
                    }
                }
                else -> {
                    // Unknown actions get whatever getFallbackHandler returns, which may be null.
                    handler.getFallbackHandler(action)
                }
            }
        }

    }
}
