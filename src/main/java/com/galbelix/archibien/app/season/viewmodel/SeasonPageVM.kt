/*
 * Drives a season detail page. start registers a forever observer on data and launches one Apollo
 * request through the async base view model. The observer passes each Season it receives to the
 * header, trailers, synopsis, more-info, watch, ratings, media, ad and footer states, and it
 * starts the BAM and series-progression view models. The init block hands the action handler to
 * the section states first, and onCleared removes the observer.
 */
package com.galbelix.archibien.app.season.viewmodel

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.production.state.ProductionFooterState
import com.galbelix.archibien.app.production.state.ProductionMediaSectionState
import com.galbelix.archibien.app.production.state.ProductionRatingsReviewsSectionState
import com.galbelix.archibien.app.production.state.ProductionSynopsisSectionState
import com.galbelix.archibien.app.production.state.ProductionTrailersSectionState
import com.galbelix.archibien.app.production.state.ProductionWatchSectionState
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.season.state.SeasonHeaderSectionState
import com.galbelix.archibien.app.season.state.SeasonMoreInfoSectionState
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.ads.state.NativeAdState
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.config.SingleConfig

class SeasonPageVM(actionHandler: ActionHandler, lifecycleOwner: LifecycleOwner) : BaseAsyncUpdatableVM<Season>() {

    companion object {
        const val BOTTOM_SHEET_PROVIDERS_TAG = "providers"
    }

    @ExperimentalMaterialApi
    var modalBottomSheetState: ModalBottomSheetState? = null
    val providersBottomSheetState = mutableStateOf<SvodProviderBottomSheetState?>(null)
    /**
     * Not assigned in this class; the footer lambda and the BAM close callback read it when they
     * run, and closing does nothing while it is null.
     */
    var bottomSheetState: BottomSheetState? = null

    val headerState = SeasonHeaderSectionState(loadState)
    val trailersSectionState = ProductionTrailersSectionState()
    val synopsisSectionState = ProductionSynopsisSectionState(loadState = loadState)
    val moreInfoSectionState = SeasonMoreInfoSectionState(loadState)
    val nativeAtf = NativeAdState("main_page", listOf(R.string.dfp_value_target_rectangle_atf))
    val watchSectionState = ProductionWatchSectionState()
    val ratingsReviewSectionState = ProductionRatingsReviewsSectionState(loadState)
    val mediaSectionState = ProductionMediaSectionState(loadState, ProductionType.SEASON)
    val nativeBtf = NativeAdState("main_page",
        listOf(R.string.dfp_value_target_rectangle_btf),
        R.string.prebid_rectangle_id_btf)
    val bamVM = SeasonBamVM()
    /**
     * Each invocation builds a new ClickWatchOnProvidersButton from its argument, the shared
     * providers sheet state, the current bottomSheetState, the providers tag, true and a format
     * pattern.
     */
    val footerState = ProductionFooterState {
        ClickWatchOnProvidersButton(
            it,
            providersBottomSheetState,
            bottomSheetState,
            BOTTOM_SHEET_PROVIDERS_TAG,
            true,
            "%s_premium_click"
        )
    }

    val seriesProgressionVM = MACMySeriesProgressionVM()

    /**
     * Runs on every value that data publishes, so a reload repeats all steps: it restarts BAM,
     * replaces its callbacks and relaunches the section requests.
     */
    private val onDataAvailable: Observer<Season> = Observer { season ->
        headerState.setData(season)
        bamVM.start(season)
        bamVM.closeBottomSheet = { bottomSheetState?.closeSheet() }
        // The callback captures this value's season, pairing BAM user data with the season that
        // started it.
        bamVM.onBamDataAvailableCallBack = { user -> ratingsReviewSectionState.setDataWithBam(season, user) }
        bamVM.launchReviewListActivity = { context: Context, reviewType: ReviewType -> ratingsReviewSectionState.launchReviewListActivity(context, reviewType) }

        // Progression is started only when the season has a series id.
        season.series?.id?.let {
            seriesProgressionVM.start(it)
        }

        // A null video list is passed as an empty list.
        trailersSectionState.setTrailers(season.videos?.toList() ?: listOf())
        synopsisSectionState.synopsis.value = season.synopsis
        // True only for non-empty full text; a null synopsis makes the chain null, which is not
        // equal to true.
        synopsisSectionState.isVisible.value = season.synopsis?.fullText(applicationContext)?.isNotEmpty() == true
        moreInfoSectionState.launchStateRequests(season)
        nativeAtf.start(season)
        watchSectionState.launchStateRequests(season, ProductionType.SEASON)
        ratingsReviewSectionState.setData(season)
        mediaSectionState.launchStateRequests(season)
        nativeBtf.start(season)
        footerState.setProduction(season)

    }

    /**
     * Wiring happens at construction, before start, so the sections can dispatch actions as soon
     * as they get data.
     */
    init {
        setActionSubscription(lifecycleOwner, actionHandler)
        mediaSectionState.setActionHandler(actionHandler)
        moreInfoSectionState.setActionHandler(actionHandler)
        ratingsReviewSectionState.setActionHandler(actionHandler)
        bamVM.setActionSubscription(lifecycleOwner, actionHandler)
        bamVM.reviewModerationDialogState.setActionHandler(actionHandler)
    }

    /**
     * A forever observer has no lifecycle to detach it, so it is removed here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    fun start(seasonId: String) {
        data.observeForever(onDataAvailable)
        super.start(SingleConfig(Requester.seasonApollo(SeasonApolloQueryWrapper(seasonId))))
    }
}
