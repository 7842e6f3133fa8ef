/*
 * Loads one movie by id and spreads it across the page's section states. Start registers a
 * permanent observer on the base class's data and then hands the base class a single Apollo query
 * config. Each time a movie arrives, the observer sends GA4 tagging and feeds the movie to every
 * section state and to the BamVM. Most section states share the base class's loadState. The bottom
 * sheet is set from outside, and every use of it here is null-safe. The observer added in start is
 * removed in onCleared.
 */
package com.galbelix.archibien.app.movie.viewmodel

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4Parameters
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.state.MovieHeaderSectionState
import com.galbelix.archibien.app.movie.state.MovieMoreInfoSectionState
import com.galbelix.archibien.app.movie.state.SimilarMoviesSectionState
import com.galbelix.archibien.app.production.state.ProductionFooterState
import com.galbelix.archibien.app.production.state.ProductionMediaSectionState
import com.galbelix.archibien.app.production.state.ProductionRatingsReviewsSectionState
import com.galbelix.archibien.app.production.state.ProductionShareSheetState
import com.galbelix.archibien.app.production.state.ProductionSynopsisSectionState
import com.galbelix.archibien.app.production.state.ProductionTrailersSectionState
import com.galbelix.archibien.app.production.state.ProductionWatchSectionState
import com.galbelix.archibien.app.showtime.state.ShowtimeSectionState
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.model.ga4CanalEntityType
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.ads.state.NativeAdState
import com.galbelix.archibien.common.ads.state.NativeMcDoAdState
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.dday.DDayOpe

class MoviePageVM(
    actionHandler: ActionHandler,
    lifecycleOwner: LifecycleOwner
) : BaseAsyncUpdatableVM<Movie>() {

    companion object {
        /**
         * Passed to ClickWatchOnProvidersButton as the tag of the bottom sheet it works with.
         */
        const val BOTTOM_SHEET_PROVIDERS_TAG = "providers"
    }

    val providersBottomSheetState: MutableState<SvodProviderBottomSheetState?> = mutableStateOf(null)

    /**
     * Both sheet holders start null. Every open or close call here uses a safe call, so nothing
     * happens until a holder is assigned.
     */
    var modalBottomSheetState: ModalBottomSheetState? = null
    var bottomSheetState: BottomSheetState? = null

    val productionShareSheetState = ProductionShareSheetState()

    val headerState = MovieHeaderSectionState(loadState)
    val trailersSectionState = ProductionTrailersSectionState()
    val synopsisSectionState = ProductionSynopsisSectionState(
        loadState = loadState
    )
    val moreInfoSectionState = MovieMoreInfoSectionState(loadState)
    val nativeAtf = NativeAdState("main_page", listOf(R.string.dfp_value_target_rectangle_atf))
    val showtimeSectionState = ShowtimeSectionState()
    val watchSectionState = ProductionWatchSectionState()
    val macDoAdState = NativeMcDoAdState()
    val mediaSectionState = ProductionMediaSectionState(loadState, ProductionType.MOVIE)
    val ratingsReviewSectionState = ProductionRatingsReviewsSectionState(loadState)
    val similarMoviesSectionState = SimilarMoviesSectionState(loadState)
    val nativeBtf = NativeAdState(
        "main_page",
        listOf(R.string.dfp_value_target_rectangle_btf),
        R.string.prebid_rectangle_id_btf
    )
    /**
     * The lambda reads bottomSheetState only when it is invoked. A sheet assigned after
     * construction is therefore still the one passed to the providers action.
     */
    val footerState = ProductionFooterState(
        { production ->
            ClickWatchOnProvidersButton(
                production,
                providersBottomSheetState,
                bottomSheetState,
                BOTTOM_SHEET_PROVIDERS_TAG,
                true,
                "%s_premium_click"
            )
        }
    )

    val bamVM = BamVM()

    /**
     * Runs on every emission of data. Each run replaces the BamVM and share-sheet callbacks, so
     * the closures always capture the latest movie rather than an earlier one.
     */
    private val onDataAvailable = Observer<Movie> { movie ->

        // GA4
        val taggingModule: TaggingModule = TaggingModule()
        val ga4Params = movie.ga4Parameters()
        // putAll lets keys from the canal entity type overwrite same-named keys from the movie's
        // own GA4 parameters.
        ga4Params.putAll(movie.ga4CanalEntityType())
        taggingModule.tag(GA4Tagger("moviepage", ga4Params))

        headerState.setData(movie)

        bamVM.start(movie)
        bamVM.closeBottomSheet = { bottomSheetState?.closeSheet() }
        // When the user data from BamVM arrives, the ratings section is rebuilt from both this
        // movie and that user.
        bamVM.onBamDataAvailableCallBack = { user -> ratingsReviewSectionState.setDataWithBam(movie, user) }
        bamVM.launchReviewListActivity = { context, reviewType ->
            ratingsReviewSectionState.launchReviewListActivity(context, reviewType)
        }

        // The header shows the affinity score only while the user's rating is exactly 0f. Any
        // other rating, such as 3.5f, hides it.
        bamVM.onUserRatingUpdatedCallback = {
            headerState.updateAffinityScoreVisibility(it == 0f)
        }

        bamVM.productionAddToCollectionVM.closeCollectionBottomSheet = {
            bottomSheetState?.closeSheet()
        }

        // Null videos become an empty list, so the trailers section always receives a list.
        trailersSectionState.setTrailers(movie.videos.orEmpty().toList())

        synopsisSectionState.synopsis.value = movie.synopsis
        synopsisSectionState.useDDayFont.value = DDayOpe.currentDDayOpe.isActivatedForMovie(movie.id)
        // The synopsis is shown only when its full text, resolved with the application context, is
        // non-empty. A null synopsis hides the section.
        synopsisSectionState.isVisible.value = (movie.synopsis?.fullText(applicationContext).isNullOrEmpty()).not()

        moreInfoSectionState.launchStateRequests(movie)
        nativeAtf.start(movie)
        showtimeSectionState.setMovie(movie)
        watchSectionState.launchStateRequests(movie, ProductionType.MOVIE)
        macDoAdState.start(movie)
        ratingsReviewSectionState.setData(movie)
        mediaSectionState.launchStateRequests(movie)
        similarMoviesSectionState.launchStateRequests(movie.id)
        nativeBtf.start(movie)
        footerState.setProduction(movie)
        productionShareSheetState.closeBottomSheet = { bottomSheetState?.closeSheet() }
    }

    /**
     * Without this removal, the observer added with observeForever would keep this view model
     * attached to data after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    /**
     * Property initializers run before this block because they come first in the class. All
     * section states and bamVM therefore already exist when the action handler is wired into them.
     */
    init {
        setActionSubscription(lifecycleOwner, actionHandler)
        mediaSectionState.setActionHandler(actionHandler)
        ratingsReviewSectionState.setActionHandler(actionHandler)
        bamVM.setActionSubscription(lifecycleOwner, actionHandler)
        bamVM.reviewModerationDialogState.setActionHandler(actionHandler)

    }

    /**
     * Snapshots the current movie and the user's local rating, review and moderation flag into the
     * share sheet. data.value can still be null if the movie has not loaded yet.
     */
    fun onShareClick(context: Context) {
        productionShareSheetState.setData(
            production = data.value,
            rating = bamVM.macUserLocalRating.value,
            review = bamVM.macUserLocalReview.value,
            isReviewInModeration = bamVM.macUserLocalIsReviewInModeration.value
        )
        productionShareSheetState.retrievePosterForShare(context)
        // Opens the sheet tagged "share", which does nothing while bottomSheetState is null.
        bottomSheetState?.openSheet("share")
    }

    fun start(movieId: String) {
        // The observer is attached here rather than in init, so section states start filling only
        // once a movie id has been requested.
        data.observeForever(onDataAvailable)
        super.start(
            SingleConfig(
                Requester.movieApollo(
                    MovieApolloQueryWrapper(movieId)
                )
            )
        )
    }
}
