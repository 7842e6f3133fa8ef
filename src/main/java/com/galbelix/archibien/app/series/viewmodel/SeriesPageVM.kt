/*
 * Backs a series page: start registers an observer on the base class's data, hands the base class
 * a single Apollo request for the series id, and starts the progression view model separately.
 * When a Series arrives, the observer tags the page for GA4, then pushes the series into every
 * section state, both native ad slots, the BAM view model and the footer, and wires their close
 * and callback hooks. Header, synopsis, more-info, ratings, media and similar-series states all
 * share the base loadState. Because the observer uses observeForever, onCleared must remove it.
 */
package com.galbelix.archibien.app.series.viewmodel

import android.content.Context

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.viewmodel.SeriesBamVM
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.production.state.ProductionFooterState
import com.galbelix.archibien.app.production.state.ProductionMediaSectionState
import com.galbelix.archibien.app.production.state.ProductionRatingsReviewsSectionState
import com.galbelix.archibien.app.production.state.ProductionShareSheetState
import com.galbelix.archibien.app.production.state.ProductionSynopsisSectionState
import com.galbelix.archibien.app.production.state.ProductionTrailersSectionState
import com.galbelix.archibien.app.production.state.ProductionWatchSectionState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4Parameters
import com.galbelix.archibien.app.series.request.SeriesPageApolloQueryWrapper
import com.galbelix.archibien.app.series.state.SeriesHeaderSectionState
import com.galbelix.archibien.app.series.state.SeriesMoreInfoSectionState
import com.galbelix.archibien.app.series.state.SimilarSeriesSectionState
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

class SeriesPageVM(actionHandler: ActionHandler, lifecycleOwner: LifecycleOwner) : BaseAsyncUpdatableVM<Series>() {

  companion object {
    const val BOTTOM_SHEET_PROVIDERS_TAG = "providers"
  }

  /**
   * Runs on every emission of data, not just the first, so the BAM callbacks are reassigned each
   * time and their closures capture the latest series. The lambda reads the section-state
   * properties only when it is invoked, so it is safe that they are declared below it.
   */
  private val onDataAvailable = Observer<Series> { tData ->
    tagGA4SeriesPage(tData)

    headerState.setData(tData)
    bamVM.start(tData)
    // These closures read bottomSheetState at call time, so a sheet assigned after the data
    // arrives is still used; while it is null, closing does nothing.
    bamVM.closeBottomSheet = { bottomSheetState?.apply { closeSheet() } }
    bamVM.onBamDataAvailableCallBack = { user -> ratingsReviewSectionState.setDataWithBam(tData, user) }
    bamVM.launchReviewListActivity = { context, type -> ratingsReviewSectionState.launchReviewListActivity(context, type) }
    // The affinity score is shown only when the updated rating equals 0f; any other value hides
    // it.
    bamVM.onUserRatingUpdatedCallback = { updatedRating -> headerState.updateAffinityScoreVisibility(updatedRating == 0f) }
    bamVM.productionAddToCollectionVM.closeCollectionBottomSheet = { bottomSheetState?.closeSheet() }
    // A missing video list becomes an empty list, so the trailers section always gets a non-null
    // value.
    trailersSectionState.setTrailers(tData.videos?.toList() ?: listOf())
    synopsisSectionState.synopsis.value = tData.synopsis
    // Visibility depends on the synopsis text rendered with the application context; a null
    // synopsis or an empty text both hide the section.
    synopsisSectionState.isVisible.value = tData.synopsis?.fullText(applicationContext)?.isNotEmpty() == true
    moreInfoSectionState.launchStateRequests(tData)

    nativeAtf.start(tData)
    watchSectionState.launchStateRequests(tData, ProductionType.SERIES)
    macDoAdState.start(tData)
    ratingsReviewSectionState.setData(tData)
    mediaSectionState.launchStateRequests(tData)
    nativeBtf.start(tData)
    footerState.setProduction(tData)
    seriesSimilarSectionState.launchStateRequests(tData.id)
    productionShareSheetState.closeBottomSheet = { bottomSheetState?.closeSheet() }
  }

  /**
   * Assigned from outside this class; every open or close call here goes through a safe call, so a
   * null sheet turns them into no-ops.
   */
  var bottomSheetState: BottomSheetState? = null
  var modalBottomSheetState: ModalBottomSheetState? = null
  /**
   * Filled by ClickWatchOnProvidersButton through the footer callback and read by the providers
   * sheet.
   */
  val providersBottomSheetState: MutableState<SvodProviderBottomSheetState?> = mutableStateOf(null)
  val productionShareSheetState = ProductionShareSheetState()
  val headerState = SeriesHeaderSectionState(loadState)
  val trailersSectionState = ProductionTrailersSectionState()
  val synopsisSectionState = ProductionSynopsisSectionState(loadState = loadState)
  val moreInfoSectionState = SeriesMoreInfoSectionState(loadState)
  val nativeAtf = NativeAdState("main_page", listOf(R.string.dfp_value_target_rectangle_atf))
  val watchSectionState = ProductionWatchSectionState()
  val macDoAdState = NativeMcDoAdState()
  val ratingsReviewSectionState = ProductionRatingsReviewsSectionState(loadState)
  val mediaSectionState = ProductionMediaSectionState(loadState, ProductionType.SERIES)
  val nativeBtf = NativeAdState(
      "main_page",
      listOf(R.string.dfp_value_target_rectangle_btf),
      R.string.prebid_rectangle_id_btf
  )
  /**
   * A new click action is built for each production and reads bottomSheetState when the lambda
   * runs, not at construction.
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
  val bamVM = SeriesBamVM()
  val seriesProgressionVM = MACMySeriesProgressionVM()
  val seriesSimilarSectionState = SimilarSeriesSectionState(loadState)
  val selectedEpisode = mutableStateOf<Episode?>(null)

  /**
   * Property initializers run before this block, so every state passed the action handler already
   * exists here.
   */
  init {
    setActionSubscription(lifecycleOwner, actionHandler)
    mediaSectionState.setActionHandler(actionHandler)
    ratingsReviewSectionState.setActionHandler(actionHandler)
    bamVM.setActionSubscription(lifecycleOwner, actionHandler)
    bamVM.reviewModerationDialogState.setActionHandler(actionHandler)
    watchSectionState.setActionHandler(actionHandler)
  }
  
  override fun onCleared() {
    super.onCleared()
    // An observer added with observeForever is not tied to a lifecycle, so without this it would
    // keep this view model referenced.
    data.removeObserver(onDataAvailable)
  }
  
  fun start(seriesId: String) {
    data.observeForever(onDataAvailable)
    super.start(SingleConfig(Requester.seriesPageApollo(SeriesPageApolloQueryWrapper(seriesId))))
    seriesProgressionVM.start(seriesId)
  }

  /**
   * putAll overwrites any key shared with ga4Parameters, so canal entity values win on duplicates.
   */
  private fun tagGA4SeriesPage(data: Series) {
    TaggingModule().tag(GA4Tagger(
        "seriespage",
        data.ga4Parameters().apply {
          putAll(data.ga4CanalEntityType())
        },
    ))
  }

  fun onShareClick(context: Context) {
    // Takes a snapshot of the current values; data.value is still null before the first load, and
    // later rating or review changes are not reflected until the next click.
    productionShareSheetState.setData(
      data.value,
      bamVM.macUserLocalRating.value,
      bamVM.macUserLocalReview.value,
      bamVM.macUserLocalIsReviewInModeration.value
    )
    productionShareSheetState.retrievePosterForShare(context)
    bottomSheetState?.openSheet("share")
  }
}
