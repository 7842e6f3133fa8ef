package com.galbelix.archibien.app.series.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.composable.EpisodeBottomSheetContent
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddToCollectionAction
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.app.myallocine.common.actions.MACSeriesFollowUnfollowModalClick
import com.galbelix.archibien.app.myallocine.myseries.composable.UnfollowSeriesBottomSheet
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.production.composable.ProductionAddToCollectionSheetContent
import com.galbelix.archibien.app.production.composable.ProductionShareSheetContent
import com.galbelix.archibien.app.production.composable.ProductionSynopsisSheetContent
import com.galbelix.archibien.app.production.composable.ReviewBombingBottomSheetContent
import com.galbelix.archibien.app.review.actions.ClickReview
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.app.review.composable.ReviewSheetContent
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.viewmodel.SeriesPageVM
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.app.trivia.actions.ClickTrivia
import com.galbelix.archibien.app.trivia.composable.TriviaBottomSheetContent
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.share.ShareApp
import com.galbelix.archibien.base.util.share.ShareEntityClick
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.androidsdk.utils.MetaModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.broadcast.composable.BroadcastEpisodeHorizontalItem
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.broadcastlist.viewmodel.BroadcastListPagingVM
import com.galbelix.archibien.app.series.state.SeriesBroadcastSectionState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.pluralStringResource
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.selection.viewmodel.SeriesSelectionPagingListVM
import com.galbelix.archibien.app.series.state.SeriesMoreInfoSectionState
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.zIndex
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.player.PlayerBarOnScrollBehavior
import com.galbelix.archibien.app.player.VideoPlayerActivityTemplate
import com.galbelix.archibien.app.player.composable.PlayerBarContainer
import com.galbelix.archibien.base.ads.AdsManager.toBannerArgs
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.util.share.ShareSavePicture
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.calculateProductionPageExpandedHeaderHeight
import com.galbelix.archibien.common.toolbar.scrollflags.ScrollFlags
import com.galbelix.archibien.common.toolbar.scrollflags.rememberToolbarState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import kotlinx.coroutines.delay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galbelix.archibien.app.bam.composable.BamRatingsCard
import com.galbelix.archibien.app.bam.composable.BamSocialCard
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.state.SeriesHeaderSectionState
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.common.composable.DSMacaronWithLabel
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.MacaronSize
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight
import kotlin.collections.listOf
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_48
import com.galbelix.archibien.common.composable.ShimmerItem
import androidx.compose.runtime.setValue
import com.galbelix.archibien.app.series.state.SimilarSeriesSectionState
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.composable.RowListWithHeader
import androidx.compose.foundation.lazy.LazyRow
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.viewmodel.CastingPagingHorizontalListVM
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.app.seasonlist.viewmodel.SeasonPagingVM
import com.galbelix.archibien.app.selection.viewmodel.SeriesHorizontalSelectionPagingListVM
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.common.composable.SegmentedListState
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.galbelix.archibien.common.composable.sizeParams
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.old.data.DataManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import com.galbelix.archibien.app.bam.composable.BamSeriesCardList
import com.galbelix.archibien.app.bam.composable.BamSeriesProgressionCard
import com.galbelix.archibien.app.production.composable.ProductionMediaSection
import com.galbelix.archibien.app.production.composable.ProductionPageFooter
import com.galbelix.archibien.app.production.composable.ProductionPageTrailers
import com.galbelix.archibien.app.production.composable.ProductionRatingsReviewsSection
import com.galbelix.archibien.app.production.composable.ProductionSynopsis
import com.galbelix.archibien.app.production.composable.ProductionWatchSection
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.extensions.composePxToDp
import com.galbelix.archibien.common.ads.composable.NativeAd
import com.galbelix.archibien.common.composable.DSAlertDialogWithState
import com.galbelix.archibien.common.composable.DSCollapsingToolbar
import com.galbelix.archibien.common.toolbar.ToolbarState
import com.gardenor.core.ads.compose.EasyBannerContainer
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import androidx.compose.foundation.lazy.LazyItemScope
import com.galbelix.archibien.app.person.composable.PersonCell
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.state.CastItemState
import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.ProductionHorizontalItemCellLoading
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterBottomRightInfoType
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.rememberProductionItemState
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.app.selection.state.SelectionItemState
import com.galbelix.archibien.base.extensions.isAfterToday

/**
 * Series page activity on top of the player-wrapper base; handlers, sheets, the result launcher
 * and the composed page all read and write the one vm instance below.
 */
class SeriesActivity : VideoPlayerWrapperComposableActivity() {

    /**
     * Built as a property initializer, so it exists before onCreate runs and before any handler or
     * result callback can fire; the activity itself is passed for both constructor arguments.
     */
    val vm = SeriesPageVM(this, this)
    /**
     * Assigned only in onCreate once at least one id was found; if both ids are missing the
     * activity finishes first, and reading this property afterwards throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var seriesIdentifier: EntityIdentifier

    /**
     * Overrides of base-class settings: fitSystemWindows off, the TVSERIES_PAGE video display
     * context, and the series-page ad unit string resource.
     */
    override val fitSystemWindows: Boolean = false
    override var videoDisplayContext: VideoDisplayContextTag? = VideoDisplayContextTag.TVSERIES_PAGE
    override var adUnit = R.string.dfp_ad_unit_series_page

    /**
     * Calls super first, then, when the deeplink carries a code, attaches it to the activity
     * intent as a legacy id of model type tvserie, the same slot onCreate reads with
     * extractLegacyId. A null code leaves the intent unchanged.
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        val code = destinationInfo.code()
        code?.also {
            BundleManager().attachLegacyId(LegacyIdentifier(code, MetaModel.MODEL_TYPE.tvserie)).into(intent)
        }
    }

    /**
     * Exposes the sheet registry built in onCreate; it is null until onCreate assigns it, and
     * stays null if onCreate finished early for lack of an id.
     */
    override fun retrieveBottomSheetState(): BottomSheetState? {
        return vm.bottomSheetState
    }

    /**
     * Maps each handled click action to a deferred lambda; nothing runs until the caller invokes
     * it. Each lambda stores its selection in the view model before calling openSheet, because the
     * sheet content lambdas registered in onCreate read that state when they compose. Unhandled
     * actions fall through to the base class, whose result may be null.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickTrivia -> {
                {
                    // A trivia LiveData with no value makes the click a no-op: no selection is
                    // stored and the trivia sheet stays closed.
                    action.trivia.value?.also { trivia ->
                        vm.mediaSectionState.selectedTrivia.value = trivia
                        vm.bottomSheetState?.openSheet("trivia")
                    }
                }
            }
            is ClickRatingReview -> {
                {
                    // Loads the clicked production, rating and review into userRatingReviewVM, the
                    // same VM the bam_rating sheet composes ReviewRatingSheetContent with, so the
                    // sheet opens showing these values.
                    vm.bamVM.userRatingReviewVM.setData(
                        action.production,
                        action.rating,
                        action.review
                    )
                    // The moderation dialog state is set hidden before the rating sheet opens, so
                    // the DSAlertDialogWithState at the end of SeriesPageContent is not shown
                    // alongside the sheet.
                    vm.bamVM.reviewModerationDialogState.isVisible.value = false
                    vm.bottomSheetState?.openSheet("bam_rating")
                }
            }
            is ClickReview -> {
                {
                    // apply mutates the clicked review in place, handing it this activity's result
                    // launcher, and returns the same object, which becomes the selected review the
                    // review sheet reads. A result started through that launcher comes back to
                    // onReviewRatingResultLauncher below.
                    vm.ratingsReviewSectionState.selectedReview.value = action.review.apply {
                        this.launcher.value = onReviewRatingResultLauncher
                    }
                    vm.bottomSheetState?.openSheet("review")
                }
            }
            is ClickAddToCollectionAction -> {
                {
                    // Replaces the entity-to-collections map with an empty map before the
                    // add_to_collection sheet opens, so ProductionAddToCollectionSheetContent does
                    // not start from a map left by an earlier opening.
                    vm.bamVM.productionAddToCollectionVM.entityInCollectionsMap.value = mapOf()
                    vm.bottomSheetState?.openSheet("add_to_collection")
                }
            }
            is ClickEpisode -> {
                {
                    // Same guard as for trivia: an episode LiveData without a value opens nothing;
                    // otherwise the episode sheet reads vm.selectedEpisode.
                    action.episode.value?.also { episode ->
                        vm.selectedEpisode.value = episode
                        vm.bottomSheetState?.openSheet("episode")
                    }
                }
            }
            is ShareEntityClick -> {
                {
                   // Sharing is handed to the view model together with the context carried by the
                   // action.
                   vm.onShareClick(action.context)
                }
            }
            is MACSeriesFollowUnfollowModalClick -> {
                {
                    // Opens the unfollow confirmation sheet; the unfollow steps themselves run
                    // from the MACSerieFollowUnfollowItemClick branch below.
                    vm.bottomSheetState?.openSheet("unfollow")
                }
            }
            is MACSerieFollowUnfollowItemClick -> {
                {
                    // Unfollow runs three steps in order: drop the series progression, write the
                    // follow status using the current toggle value and false, then close the
                    // sheet. The non-null cast requires bamVM.production to hold a Series; null or
                    // any other type throws.
                    if (MACLoginManager.isLoggedIn()) {
                        vm.seriesProgressionVM.removeProgression()
                        vm.bamVM.updateFollowStatus(vm.bamVM.followingToggleState.value, vm.bamVM.production.value as Series, false)
                        vm.bottomSheetState?.closeSheet()
                    } else {
                        // Unfollow once the user has logged in
                        action.context.showLoginBottomSheet {
                            vm.seriesProgressionVM.removeProgression()
                            vm.bamVM.updateFollowStatus(vm.bamVM.followingToggleState.value, vm.bamVM.production.value as Series, false)
                            vm.bottomSheetState?.closeSheet()
                        }
                    }
                }
            }
            else -> {
                // Returns whatever the base class maps this action to, possibly null.
                super.getHandler(action)
            }
        }
    }

    /**
     * True exactly when the trailers section reports its embedded player view as not visible; the
     * !! requires that flag to hold a value whenever this is called.
     */
    override fun shouldSwitchToPlayerBar() =
        !vm.trailersSectionState.isEmbedPlayerViewVisible.value!!

    /**
     * Order matters here: ids are read and checked first, the view model starts before any UI, the
     * sheet registry is assigned before setContent because SeriesPage reads it with !!, and
     * tagging runs last with the same graph id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleManager = BundleManager().from(this)
        val tvSeriesId = bundleManager.extractSeriesId()
        val legacyId = bundleManager.extractLegacyId()

        // With neither id there is nothing to load, so the activity finishes and returns before
        // touching the view model or setting content.
        if (tvSeriesId == null && legacyId == null) {
            finish()
            return
        }
        // Either id may be null here; the graph id later passed to vm.start and to tagging is read
        // from this identifier.
        seriesIdentifier = EntityIdentifier(tvSeriesId, legacyId)

        vm.start(seriesIdentifier.graphId)
        // Called when a share picture is ready: only INSTAGRAM and FACEBOOK are forwarded to
        // ShareManager.shareToApp; any other ShareApp value matches no branch and nothing happens.
        vm.productionShareSheetState.onPictureReadyToShare = {
            when(it) {
                ShareApp.INSTAGRAM,
                ShareApp.FACEBOOK -> ShareManager.shareToApp(this, it)
            }
        }
        // Each BottomSheetScreen pairs a tag with its content, and openSheet calls must pass
        // exactly these strings. The content lambdas run only when their sheet composes inside the
        // setContent tree, after vm.modalBottomSheetState has been assigned, which is what their
        // !! dereferences rely on.
        vm.bottomSheetState = BottomSheetState(
            listOf(
                getLoginBottomSheetScreen(),
                BottomSheetScreen("reviewBombing") {
                    ReviewBombingBottomSheetContent(vm, false)
                },
                BottomSheetScreen("synopsis") {
                    ProductionSynopsisSheetContent(vm.data, vm.modalBottomSheetState!!)
                },
                BottomSheetScreen("trivia") {
                    // Reads the trivia that the ClickTrivia handler stored just before opening
                    // this sheet.
                    TriviaBottomSheetContent(
                        vm.data,
                        vm.mediaSectionState.selectedTrivia,
                        vm.modalBottomSheetState!!
                    )
                },
                BottomSheetScreen("bam_rating") {
                    ReviewRatingSheetContent(
                        vm = vm.bamVM.userRatingReviewVM,
                        modalBottomSheetState = vm.modalBottomSheetState!!,
                        isFullScreenActivity = true
                    )
                },
                BottomSheetScreen("providers") {
                    // The cast to SvodProviderBottomSheetState is non-null, so
                    // providersBottomSheetState must hold that type whenever this sheet opens.
                    SvodProviderBottomSheet(vm.providersBottomSheetState.value as SvodProviderBottomSheetState)

                },
                BottomSheetScreen("review") {
                    // selectedReview.value is read when the sheet composes, so it shows the review
                    // last stored by the ClickReview handler.
                    ReviewSheetContent(
                        vm.data,
                        vm.ratingsReviewSectionState.selectedReview.value,
                        vm.modalBottomSheetState!!
                    )
                },
                BottomSheetScreen("add_to_collection") {
                    ProductionAddToCollectionSheetContent(vm.bamVM.productionAddToCollectionVM)
                },
                BottomSheetScreen("share") {
                    ProductionShareSheetContent(vm.productionShareSheetState)
                },
                BottomSheetScreen("episode") {
                    // Receives the selectedEpisode holder itself rather than its value, together
                    // with the progression VM; the trailing false is passed as is.
                    EpisodeBottomSheetContent(
                        vm.selectedEpisode,
                        vm.seriesProgressionVM,
                        vm.modalBottomSheetState!!,
                        false
                    )
                },
                BottomSheetScreen("unfollow") {
                    // it is the argument BottomSheetScreen passes to its content; as? yields null
                    // when the production is not a Series, where the unfollow handler's plain cast
                    // would throw instead.
                    UnfollowSeriesBottomSheet(
                        it,
                        vm.bamVM,
                        vm.bamVM.production.value as? Series
                    )
                }
            )
        )
        setContent {
            DSTheme {
                // Reassigned on every recomposition of this block, but
                // rememberModalBottomSheetState returns the same remembered instance, starting
                // hidden and with the half-expanded stop skipped, so sheets open fully.
                vm.modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                // playerState is handed to SeriesPage, which remembers it and shares it with the
                // video template, the player bar and the trailers section.
                SeriesPage(vm, playerState)
            }
        }
        // After a successful login the BAM view model is restarted, so its data is loaded again
        // with a user logged in.
        addLoginSuccessCallback {
            vm.bamVM.restart()
        }

        // Tags the screen as TVSeries_Page with meta info built from the same graph id the view
        // model started with.
        TaggingModule(MetaInfoRequester.metaInfo(seriesIdentifier.graphId))
        .tag(BatchScreenTagger("TVSeries_Page"))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one after onCreate included, so series progression is
        // reloaded each time the page returns to the foreground.
        vm.seriesProgressionVM.restart()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; launching it later through a review's launcher is allowed.
     */
    private val onReviewRatingResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK updates anything; cancelled results leave the local rating and review
            // unchanged.
            if (it.resultCode == RESULT_OK) {
                // getFloatExtra falls back to 0f when the extra is absent, so the rating is null
                // only when the result carries no Intent; the review is null whenever its extra is
                // missing.
                val extractRating: Float? = it.data?.getFloatExtra("ARG_PRODUCTION_USER_RATING", 0f)
                val extractReview: String? = it.data?.getStringExtra("ARG_PRODUCTION_USER_REVIEW")
                // The returned rating and review go into the BAM view model's local holders,
                // overwriting earlier local values.
                vm.bamVM.macUserLocalRating.value = extractRating
                vm.bamVM.macUserLocalReview.value = extractReview
            }
        }

    /**
     * Entry points for other screens: one overload takes the graph series id, the other a legacy
     * identifier; each stores the id through BundleManager, where onCreate looks for it.
     */
    companion object {

        @JvmStatic
        fun startActivity(context: Context, seriesId: String) {
            context.startActivity(getStartIntent(context, seriesId))
        }

        @JvmStatic
        fun startActivity(context: Context, seriesLegacyId: LegacyIdentifier) {
            context.startActivity(getStartIntent(context, seriesLegacyId))
        }

        /**
         * No flags are set, so the caller's context must be able to start activities on its own,
         * as an Activity context can.
         */
        fun getStartIntent(context: Context, seriesId: String) =
            Intent(context, SeriesActivity::class.java).also {
                BundleManager().attachSeriesId(seriesId).into(it)
            }

        fun getStartIntent(context: Context, seriesLegacyId: LegacyIdentifier) =
            Intent(context, SeriesActivity::class.java).also {
                // FLAG_ACTIVITY_NEW_TASK is assigned, replacing any other flags, which lets this
                // intent start from a non-Activity context.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BundleManager().attachLegacyId(seriesLegacyId).into(it)
            }
    }
}

/**
 * These tag strings equal the keys registered in onCreate's BottomSheetScreen list;
 * BOTTOM_SHEET_SHARE_TAG is the only one visible outside this file.
 */
private const val BOTTOM_SHEET_UNFOLLOW_TAG = "unfollow"
private const val BOTTOM_SHEET_BAM_RATING_TAG = "bam_rating"
private const val BOTTOM_SHEET_REVIEW_TAG = "review"
private const val BOTTOM_SHEET_TRIVIA_TAG = "trivia"
private const val BOTTOM_SHEET_SYNOPSIS_TAG = "synopsis"
const val BOTTOM_SHEET_SHARE_TAG = "share"
private const val BOTTOM_SHEET_REVIEW_BOMBING_TAG = "reviewBombing"
private const val BOTTOM_SHEET_ADD_TO_COLLECTION = "add_to_collection"
private const val BOTTOM_SHEET_EPISODE_TAG = "episode"

/**
 * Renders the broadcast strip: nothing while the series id is null; otherwise it builds a
 * BroadcastListPagingVM for that id, starts it, and shows a clickable header and a horizontal list
 * unless the list's load state is EMPTY.
 */
@Composable
fun BroadcastSection(
    modifier: Modifier = Modifier,
    state: SeriesBroadcastSectionState,
) {
    // remember keeps the state object itself; delegating with by reads its value, so a change of
    // the id recomposes this function.
    val seriesId by remember { state.seriesId }
    seriesId?.let { serieId ->
        val queryWrapper = BroadcasListQueryWrapper(serieId)
        // The paging VM is created and started in the composition body itself, so this runs on
        // every composition in which the id is non-null.
        val broadcastListVM = BroadcastListPagingVM(queryWrapper)
        broadcastListVM.start()
        val title = stringResource(R.string.tvshow_broadcast_title)
        val header = BlockHeader(title)
        val loadState = remember { broadcastListVM.loadState }
        // The Column is left out only when the load state is exactly EMPTY; loading and loaded
        // states both show the header and the list.
        if (loadState.value != LoadState.EMPTY) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Wraps the BlockHeader in a LiveData; remember keeps one action instance across
                // recompositions for actionClick on the Row below.
                val headerAction by remember { mutableStateOf(ClickOnHeader(MutableLiveData(header))) }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing_16,
                            top = spacing_16,
                            end = spacing_16,
                        )
                        .actionClick(
                            headerAction,
                            state,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The header row shows the broadcast title followed by a 16dp chevron at the
                    // far end.
                    Text(
                        stringResource(R.string.tvshow_broadcast_title),
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_callout_bold,
                    )
                    DSIconImg(
                        icon = DSIcon.ChevronForward,
                        height = 16.dp,
                        width = 16.dp,
                        iconTint = DSTheme.colors.content.content_secondary,
                    )
                }
                // Each broadcast item gets the state's own action handler when one is set,
                // otherwise the section state itself as fallback handler.
                BaseHorizontalTypedList(
                    pagingVM = broadcastListVM,
                    modifier = Modifier.padding(top = spacing_8),
                    contentPadding = PaddingValues(
                        vertical = 0.dp,
                        horizontal = spacing_16,
                    ),
                ) { episode, _, _ ->
                    BroadcastEpisodeHorizontalItem(
                        broadcast = episode,
                        actionHandler = state.actionHandler.value ?: state,
                    )
                }
            }
        }
    }
}

/**
 * Learn-more section with segments for seasons, casting and rewards: the segmented list's config
 * LiveData picks which paging VM and shimmer to use, LoadStateAnimatedContent switches between a
 * shimmer row and the content, and the content adds a prize and nomination summary for selection
 * lists before the horizontal data list.
 */
@Composable
fun SeriesMoreInfoSection(
    modifier: Modifier = Modifier,
    state: SeriesMoreInfoSectionState
) {
    val isSectionShown by remember { state.showSection }
    // A hidden section returns before composing anything, its header included.
    if (!isSectionShown) return

    Column(modifier = modifier) {

        val seriesId by remember { state.seriesId }

        val header = BlockHeader(stringResource(R.string.general_learn_more_title))
        val headerClick by remember {
            mutableStateOf(ClickOnHeader(MutableLiveData(header)))
        }

        DSSectionHeader(
            state = state,
            header = header,
            headerClickAction = headerClick,
            paddingValues = PaddingValues(start = spacing_16, bottom = spacing_16, end = spacing_16)
        )

        // The segmented list state is read once through remember; its config LiveData then drives
        // the rest of the section.
        val segmentedListState by remember { state.segmentedListState }

        SegmentedList(
            modifier = Modifier.padding(bottom = spacing_16),
            contentPadding = PaddingValues(horizontal = spacing_16),
            segmentedListState = segmentedListState
        )

        // observeAsState yields null until the config LiveData has a value; both whens below then
        // fall to else, giving no data list and a loading row with zero items.
        val segmentedItem by segmentedListState.config.observeAsState()

        val seriesSeasonDC by remember { state.seasonPagingVM }
        val castingDC by remember { state.castingPagingVM }
        val selectionsDC by remember { state.selectionPagingVM }
        val directorsDC = remember { state.directors }

        // Picks the paging VM of the selected segment; any other segment value, or null, gives
        // null and no data list is drawn.
        val dataConfig = when(segmentedItem) {
            SeriesMoreInfoSectionSegmentedItems.SEASONS -> seriesSeasonDC
            SeriesMoreInfoSectionSegmentedItems.CASTING -> castingDC
            SeriesMoreInfoSectionSegmentedItems.REWARDS -> selectionsDC
            else -> null
        }

        // The shimmer follows the same segment: a medium production cell for seasons, a generic
        // Person shimmer for casting, a selection cell for rewards.
        val shimmerEffect = when(segmentedItem) {
            SeriesMoreInfoSectionSegmentedItems.SEASONS -> ShimmerEffectLoading(
                customItemComposable = ComposableSingletonsSeriesActivity.productionCellLoading
            )
            SeriesMoreInfoSectionSegmentedItems.CASTING -> ShimmerEffectLoading(
                dataClass = Person::class
            )
            SeriesMoreInfoSectionSegmentedItems.REWARDS -> ShimmerEffectLoading(
                customItemComposable = ComposableSingletonsSeriesActivity.selectionCellLoading
            )
            else -> null
        }

        LoadStateAnimatedContent(
            providedLoadState = state.loadState,
            loading = {
                SeriesMoreInfoSectionLoading(shimmerEffect)
            },
            content = {
                Column {
                    // Only a SeriesSelectionPagingListVM gets the summary line; the other segments
                    // go straight to the list.
                    if(dataConfig is SeriesSelectionPagingListVM) {
                        val totalCount by remember { dataConfig.totalCount }
                        val wonPricesCount by remember { dataConfig.wonPricesCount }

                        // Choice of summary, with won = wonPricesCount and total = totalCount
                        // counted as 0 when null: won 2 and total 5 gives the combined plural with
                        // quantity 5 and arguments 2 and 5; won 2 and total 0 gives the prize
                        // string with 2; won 0 and total 3 gives the nomination plural with
                        // quantity and argument 3; both 0 gives null and no Text.
                        val text: String? = when {
                            wonPricesCount > 0 && (totalCount ?: 0) > 0 -> {
                                pluralStringResource(
                                    R.plurals.selection_price_and_nomination,
                                    totalCount ?: 0,
                                    wonPricesCount,
                                    totalCount ?: 0
                                )
                            }
                            wonPricesCount > 0 -> {
                                stringResource(
                                    R.string.selection_price,
                                    wonPricesCount
                                )
                            }
                            (totalCount ?: 0) > 0 -> {
                                pluralStringResource(
                                    R.plurals.selection_nomination,
                                    totalCount ?: 0,
                                    totalCount ?: 0
                                )
                            }
                            else -> null
                        }
                        text?.let {
                            Text(
                                modifier = Modifier.padding(start = spacing_16, bottom = spacing_16, top = spacing_12),
                                text = it,
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.body_text_bold
                            )
                        }
                    }
                    // state.directors goes in as the credit list; the data list shows those
                    // credits only in front of a casting list.
                    dataConfig?.let {
                        SeriesMoreInfoSectionDataList(
                            vm = it,
                            list = directorsDC,
                            loading = shimmerEffect
                        )
                    }
                }
            }
        )
    }
}

/**
 * Page shell: remembers the view model, sheet registry and player state, derives toolbar geometry
 * from scroll, keeps the status-bar icon colour in step with toolbar progress, player mode and
 * open sheet, loads banners when the series arrives, then lays out content, player bar and share
 * picture inside the bottom-sheet and video-player templates.
 */
@Composable
private fun SeriesPage(
    viewModel: SeriesPageVM,
    playerWrapperState: PlayerWrapperState
) {
    val vm = remember { viewModel }
    // Throws if the registry is still null; onCreate assigns it before setContent, which satisfies
    // this.
    val bottomSheetState = remember { vm.bottomSheetState!! }
    val playerState = remember { playerWrapperState }
    val scrollState = rememberScrollState()

    // The expanded header height depends on whether pills are shown, so the toolbar height range
    // below follows this flag.
    val hasPills by remember { vm.headerState.hasPills }

    // ----- ToolBar related
    val expandedHeaderHeight =
        calculateProductionPageExpandedHeaderHeight(
            hasPills,
            false,
            true
        )
    val collapsedHeaderHeight = dimensionResource(R.dimen.production_page_header_collapsed_height)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val density = LocalDensity.current
    // The toolbar gets the pixel range from collapsed to expanded height; with 56dp and 300dp at
    // density 3 that range is 168..900.
    val toolbarState = rememberToolbarState(
        arrayOf(hasPills),
        with(density) { collapsedHeaderHeight.roundToPx()..expandedHeaderHeight.roundToPx() },
        toolbarScrollFlags = ScrollFlags.ENTER_ALWAYS_COLLAPSED,
    )
    // Copied on every composition; reading scrollState.value here makes the page recompose as the
    // user scrolls, which keeps the toolbar offset and progress current.
    toolbarState.scrollValue = scrollState.value

    // ----- SystemUiController
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current

    // Dark icons need all three conditions together: toolbar progress exactly 0, the system not in
    // dark theme, and a context flagged isGalbelix or isSensa.
    val useDarkIcons = toolbarState.progress == 0.0f &&
        !isSystemInDarkTheme() && (context.isGalbelix || context.isSensa)
    // SideEffect reapplies the colour after every successful composition, so later recompositions
    // overwrite what the two effects below set.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = useDarkIcons
        )
    }
    val playerMode by remember { playerState.currentMode }
    val playerIsOnDedicatedMode by remember { derivedStateOf { playerMode == "dedicated" } }
    // Runs only when dedicated mode turns on or off: dedicated mode forces light icons, otherwise
    // the toolbar-based choice is applied again.
    LaunchedEffect(playerIsOnDedicatedMode) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = if (playerIsOnDedicatedMode) false else useDarkIcons
        )
    }

    val currentBottomSheet by remember { bottomSheetState.currentBottomSheet }
    // Runs when the open sheet changes; while the current sheet is the literal
    // LOGIN_BOTTOM_SHEET_TAG, icons are forced dark.
    LaunchedEffect(currentBottomSheet) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = if (currentBottomSheet == "LOGIN_BOTTOM_SHEET_TAG") {
                true
            } else {
                useDarkIcons
            },
        )
    }

    val bannerState = rememberEasyDfpBannerContainerState()

    val series by vm.data.observeAsState()
    // Reloads banners each time the observed series changes, using its meta info as main_page
    // banner arguments; while no series is loaded the call receives null.
    LaunchedEffect(series) {
        bannerState.loadBannersIfNotPremium(
            series?.metaInfo()
                ?.toBannerArgs(
                    context,
                    "main_page"
                )
        )
    }
    // ----- ToolBar related
    val headerOverscrollOffset = dimensionResource(R.dimen.series_page_header_overscroll_offset_item_height)
    val percent = toolbarState.progress
    // Top padding of the scrolling column: 0 while progress is 0, else maxTranslation × progress
    // clamped to [collapsed, maxTranslation]. With expanded 300dp, overscroll 40dp and collapsed
    // 56dp, maxTranslation is 260dp; progress 0.5 gives 130dp, 0.1 gives 26dp raised to 56dp, 1
    // gives 260dp. coerceIn throws if collapsed exceeds maxTranslation.
    val maxTranslation = expandedHeaderHeight - headerOverscrollOffset
    val headerDynamicTopPadding =
        if (percent > 0) ((maxTranslation * percent).coerceIn(collapsedHeaderHeight, maxTranslation)) else 0.dp

    // ----- FooterHeight
    val footerAnchor = remember { mutableStateOf(0f) }

    // ----- Share reminder snackbar
    val showShareReminderSnackbar = remember { vm.bamVM.shareReminderSnackbarVisibility }

    // ----- Container
    WithBottomSheetScreenTemplate(
        bottomSheetState = bottomSheetState,
        state = vm.modalBottomSheetState!!
    ) {
        VideoPlayerActivityTemplate(
            playerState = playerState,
            hasPlayerBar = false
        ) {
            // footerAnchor is a plain MutableState handed down; SeriesPageContent writes the
            // banner's bottom edge into it and reads it back to place the footer.
            SeriesPageContent(
                headerDynamicTopPadding = headerDynamicTopPadding,
                scrollState = scrollState,
                toolbarState = toolbarState,
                overscrollOffsetItemHeight = headerOverscrollOffset,
                viewModel = vm,
                statusBarHeight = statusBarHeight,
                expandedHeaderHeight = expandedHeaderHeight,
                state = playerState,
                bannerState = bannerState,
                footerSectionHeight = footerAnchor,
                bottomSheetState = bottomSheetState,
                context = context,
                playerMode = playerMode,
                showShareReminderSnackbar = showShareReminderSnackbar,
            )
        }
        // offset = status bar minus collapsed height in px. At density 3, with 56dp (168px)
        // collapsed and 24dp (72px) status bar, offset is −96px; added to the static
        // collapsed-height offset, the bar's top lands at 72px, the status bar's bottom edge,
        // while the toolbar offset is 0.
        val collapsedHeaderHeightPx = collapsedHeaderHeight.composeToPx()
        val statusBarHeightPx = statusBarHeight.composeToPx()
        val offset = -collapsedHeaderHeightPx + statusBarHeightPx
        val modifier = Modifier
            .fillMaxWidth()
            .offset(y = collapsedHeaderHeight)
        // The player bar follows the toolbar offset through translationY and sits above the
        // content only in player_bar mode, with zIndex 3 instead of 0.
        PlayerBarContainer(
            modifier = modifier
                .graphicsLayer {
                    translationY = toolbarState.offset + offset
                }
                .zIndex((if (playerMode == "player_bar") 3 else 0).toFloat()),
            playerState = playerState,
        )

        // The scroll behaviour is visible whenever the trailers' embedded player view is not.
        PlayerBarOnScrollBehavior(
            isVisible = remember { vm.trailersSectionState.isEmbedPlayerViewVisible }.value.not(),
            playerInstance = playerState.playerInstance,
            playerState = playerState
        )

        // Composed with the same share sheet state whose picture-ready callback onCreate sets.
        ShareSavePicture(vm.productionShareSheetState)
    }

    // Hides the share reminder snackbar after 3 seconds
    LaunchedEffect(showShareReminderSnackbar.value) {
        // Keyed on the flag, so setting it false earlier cancels the pending delay, and setting it
        // true again starts a fresh 3000 ms wait.
        if (showShareReminderSnackbar.value) {
            delay(3000)
            showShareReminderSnackbar.value = false
        }
    }
}

// Tablet header of the series page: title, credits, pills, affinity score,
// poster with its production status, and the BAM cards.
@Composable
fun SeriesPageHeaderTablet(state: SeriesHeaderSectionState, bottomSheetState: BottomSheetState, bamVM: BamVM) {
    // Each remember keeps the header state object; delegated reads then recompose the header
    // whenever a field changes.
    val title by remember { state.title }
    val poster by remember { state.poster }
    val status by remember { state.status }
    val directors by remember { state.directors }
    val genres by remember { state.genres }
    val seasons by remember { state.seasons }
    val date by remember { state.releaseDate }
    val affinityScore by remember { state.affinityScore }
    val hasPills by remember { state.hasPills }

    // The tablet header shimmer shows while loading.
    LoadStateAnimatedContent(providedLoadState = state.loadState, loading = ComposableSingletonsSeriesActivity.tabletHeaderLoading) {
        // The content Column is centred and given its minimum intrinsic width, so the title row
        // and the poster row share one width instead of filling the screen.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.TopCenter)
                    .width(IntrinsicSize.Min),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Reserves toolBarHeight at the top before the title row.
                Spacer(modifier = Modifier.height(toolBarHeight))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) gives the text column all width left over by the wrap-content
                    // macaron column on its right.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = title ?: "",
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = DSTheme.typography.display_subtitle,
                        )
                        Text(
                            modifier = Modifier.padding(top = spacing_8),
                            text = directors ?: "",
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )
                        Text(
                            modifier = Modifier.padding(top = spacing_8),
                            text = genres ?: "",
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )
                        // Joins seasons and date with " | " only when both are present: S and D
                        // give "S | D", only S gives "S", neither gives an empty line.
                        Text(
                            modifier = Modifier.padding(top = 2.dp),
                            text = buildString {
                                append(seasons ?: "")
                                if (seasons != null &&
                                    date != null
                                ) {
                                    append(" | ")
                                }
                                append(date ?: "")
                            },
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )
                        // The extra 16dp appears only with pills; SeriesPageHeaderPills is
                        // composed either way.
                        if (hasPills) {
                            Spacer(modifier = Modifier.height(spacing_16))
                        }
                        SeriesPageHeaderPills(
                            state,
                            bottomSheetState,
                        )
                    }
                    Column(
                        modifier = Modifier.wrapContentWidth(),
                        verticalArrangement = Arrangement.spacedBy(spacing_16),
                        horizontalAlignment = Alignment.End,
                    ) {
                        // The macaron column stays empty when there is no affinity score.
                        affinityScore?.let { score ->
                            DSMacaronWithLabel(
                                size = MacaronSize.XSMALL,
                                affinityScore = score,
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(bottom = spacing_20),
                    horizontalArrangement = Arrangement
                        .spacedBy(spacing_16),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Tapping the poster sends a ClickImage holding the current poster in a
                    // LiveData through the header state's actionClick.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(shape = DSTheme.shapes.radius_16)
                            .actionClick(
                                ClickImage(MutableLiveData(poster)),
                                state,
                            ),
                    ) {
                        Image(
                            data = poster?.url,
                            modifier = Modifier
                                .width(width = 180.dp)
                                .aspectRatio(ratio = 0.75f)
                                .clip(shape = DSTheme.shapes.radius_16)
                                .background(color = DSTheme.colors.background.background_secondary),
                            placeholder = painterResource(id = R.drawable.poster_placeholder),
                        )
                        // With a status, an 80dp gradient over the poster's bottom carries its
                        // label: green-toned content_success for IN_PROGRESS, content_information
                        // for TO_COME, the reversed primary colour otherwise.
                        status?.let {
                            Box(
                                modifier = Modifier
                                    .width(width = 180.dp)
                                    .height(80.dp)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(
                                                DSTheme.colors.background.background_secondary_reversed_important.copy(
                                                    alpha = 0f,
                                                ),
                                                DSTheme.colors.background.background_secondary_reversed_important,
                                            ),
                                        ),
                                    )
                                    .clip(shape = DSTheme.shapes.radius_16)
                                    .align(alignment = Alignment.BottomCenter),
                            ) {
                                Text(
                                    modifier = Modifier
                                        .align(alignment = Alignment.BottomCenter)
                                        .padding(bottom = 5.dp),
                                    text = it.translation,
                                    color = when (it) {
                                        ProductionStatus.IN_PROGRESS -> DSTheme.colors.content.content_success
                                        ProductionStatus.TO_COME -> DSTheme.colors.content.content_information
                                        else -> DSTheme.colors.content.content_primary_reversed_important
                                    },
                                    style = DSTheme.typography.body_caption_bold,
                                )
                            }
                        }
                    }
                    // The BAM rating and social cards stack next to the poster, 15dp apart.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(15.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        BamRatingsCard(bamVM)
                        BamSocialCard(bamVM)
                    }
                }
            }
        }
    }
}

/**
 * Shimmer placeholder shown while the tablet series page header is loading.
 */
@Suppress("LongMethod")
@Composable
private fun SeriesPageHeaderTabletLoading() {
    Box(
        modifier = Modifier.Companion.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Skeleton of the tablet header: toolbar spacer, a half-width block of three text lines,
        // then a 180dp poster block beside two card-sized blocks.
        Column(
            modifier = Modifier.Companion
                .fillMaxHeight()
                .align(Alignment.TopCenter)
                .width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.height(toolBarHeight))
            Row(
                modifier = Modifier
                    .padding(bottom = spacing_20)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.Companion.weight(0.5f)
                ) {
                    ShimmerItem(
                        style = DSTheme.typography.display_subtitle
                    )
                    ShimmerItem(
                        modifier = Modifier.Companion
                            .padding(top = spacing_8, end = spacing_24),
                        style = DSTheme.typography.body_caption_medium
                    )
                    ShimmerItem(
                        modifier = Modifier.Companion
                            .padding(top = spacing_8, end = spacing_48),
                        style = DSTheme.typography.body_caption_medium
                    )
                }
                // The empty half keeps the text shimmers to half the row width.
                Spacer(Modifier.Companion.weight(0.5f))
            }
            Row(
                modifier = Modifier.padding(bottom = spacing_20),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top
            ) {
                ShimmerItem(
                    width = 180.dp,
                    clipValue = DSTheme.shapes.radius_16
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The two 304×113dp blocks stand where the BAM rating and social cards appear
                    // once loaded.
                    ShimmerItem(
                        width = 304.dp,
                        height = 113.dp
                    )
                    ShimmerItem(
                        width = 304.dp,
                        height = 113.dp
                    )
                }
            }
        }
    }
}

// Similar-series section: loads the similar series list, tracks whether it has loaded and
// whether it is empty, and shows the list under a header unless it turned out empty.
@Composable
private fun SeriesSimilarSeriesSection(
    modifier: Modifier = Modifier,
    state: SimilarSeriesSectionState
) {
    // remember keeps the state objects; hasLoaded and isEmpty are local to this composable and
    // survive recomposition, but not leaving the composition.
    val similarSeriesPagingVM by remember { state.similarSeriesPagingVM }
    val serieId by remember { state.serieId }
    var hasLoaded by remember { mutableStateOf(false) }
    var isEmpty by remember { mutableStateOf(false) }

    similarSeriesPagingVM?.let { vm ->
        val similarSeriesLoadState by remember {
            vm.loadState
        }
        // Trace: LOADING then EMPTY sets hasLoaded on the first and isEmpty on the second, hiding
        // the section; LOADING then a non-EMPTY state keeps it shown. An EMPTY that arrives before
        // any LOADING only leaves hasLoaded false, so the section stays visible.
        LaunchedEffect(similarSeriesLoadState) {
            // The first LOADING state marks the start of loading; later states decide emptiness
            if(hasLoaded) {
                isEmpty = similarSeriesLoadState == LoadState.EMPTY
            } else {
                hasLoaded = similarSeriesLoadState == LoadState.LOADING
            }
        }
        // Until an EMPTY follows a LOADING, the column with its header and shimmer is composed.
        if(isEmpty.not()) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top
            ) {
                // A horizontal Production shimmer shows while loading, then each series is drawn
                // by similarSeriesItem.
                RowListWithHeader(
                    paddingValues = PaddingValues(
                        start = spacing_16,
                        end = spacing_16
                    ),
                    pagingVM = vm,
                    shimmerEffectLoading = ShimmerEffectLoading(dataClass = Production::class, isVertical = false),
                    header = BlockHeader(stringResource(R.string.similar_movies_section_title)),
                    content = ComposableSingletonsSeriesActivity.similarSeriesItem
                )
            }
        }
    }
}

/**
 * Each of these helpers returns the current value of the state passed in; reading value inside
 * composition subscribes the caller to that state.
 */
private fun readFlag(state: androidx.compose.runtime.MutableState<Boolean>) = state.value

private fun readHeaderText(state: androidx.compose.runtime.MutableState<String>) = state.value

private fun readClickOnHeader(state: androidx.compose.runtime.MutableState<ClickOnHeader?>) = state.value

private fun readSegmentedState(state: androidx.compose.runtime.MutableState<SegmentedListState<SeriesMoreInfoSectionSegmentedItems>?>) = state.value

private fun readSelectedSegment(state: androidx.compose.runtime.State<SeriesMoreInfoSectionSegmentedItems?>) = state.value

private fun readSeasonPagingVM(state: androidx.compose.runtime.MutableState<SeasonPagingVM?>) = state.value

private fun readCastingPagingVM(state: androidx.compose.runtime.MutableState<CastingPagingHorizontalListVM?>) = state.value

private fun readSelectionPagingVM(state: androidx.compose.runtime.MutableState<SeriesHorizontalSelectionPagingListVM?>) = state.value

/**
 * Draws one segment's paging VM as a horizontal list: a single item lambda, moreInfoItem, handles
 * every item type by runtime class, and for casting lists the credits from list are inserted as
 * leading items.
 */
@Composable
private fun SeriesMoreInfoSectionDataList(
    vm: BasePagingListVM<*, *, *>,
    list: List<Credit>? = null,
    loading: ShimmerEffectLoading?,
) {
    // The cast only changes the static item type to Any; items keep their runtime types, which
    // moreInfoItem matches on.
    @Suppress("UNCHECKED_CAST")
    BaseHorizontalTypedList(
        pagingVM = vm as BasePagingListVM<Any, *, *>,
        contentPadding = PaddingValues(
            start = spacing_16,
            end = spacing_16,
        ),
        // The typed list's own placeholder gets no shimmer, so it draws nothing.
        loading = {},
        empty = {
            if (list.isNullOrEmpty() || vm !is CastingPagingHorizontalListVM) {
                // The empty placeholder shows unless this is a casting list with credits: a
                // casting list with two credits and no cast shows just those credits, while an
                // empty seasons or rewards list shows the placeholder whatever list holds.
                ProductionMediaListEmpty()
            }
        },
        shimmerEffectLoading = loading,
        // Credits are listed directly only for casting lists
        headersListItemScope =
            if (vm is CastingPagingHorizontalListVM)
                list?.let {
                    {
                        // Adds one lazy item per credit in list order; a null list, or any
                        // non-casting VM, leaves headersListItemScope null.
                        list.forEach {
                            // SeriesMoreInfoSectionCreditItem returns a composable function taking
                            // the item scope, invoked here with this item's scope.
                            item { SeriesMoreInfoSectionCreditItem(it)(this) }
                        }
                    }
                }
            else null,
        content = ComposableSingletonsSeriesActivity.moreInfoItem,
    )
}

@Composable
private fun SeriesMoreInfoSectionLoading(loading: ShimmerEffectLoading?) {
    // Shimmer row for the section's loading state: repeatCount placeholder items 12dp apart, or
    // none when the selected segment has no shimmer.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = spacing_16,
            end = spacing_16,
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing_12),
    ) {
        repeat(loading?.repeatCount ?: 0) {
            // SeriesMoreInfoSectionLoadingItem returns a function taking the item scope, invoked
            // here with it.
            item { SeriesMoreInfoSectionLoadingItem(loading)(this) }
        }
    }
}

// Header of the series page: the poster with its production status, the title,
// the directors, genres, seasons and release date, the affinity macaron, and
// then the header pills.
@Composable
fun SeriesPageHeader(
    state: SeriesHeaderSectionState,
    bottomSheetState: BottomSheetState
) {
    // Same header fields as the tablet variant, plus the flag that allows the affinity macaron.
    val title by remember { state.title }
    val poster by remember { state.poster }
    val status by remember { state.status }
    val directors by remember { state.directors }
    val genres by remember { state.genres }
    val seasons by remember { state.seasons }
    val date by remember { state.releaseDate }
    val affinityScore by remember { state.affinityScore }
    val shouldShowAffinityScore by remember { state.shouldShowAffinityScore }

    // The header shimmer shows while loading; the content then fades in over 1000 ms.
    LoadStateAnimatedContent(
        providedLoadState = state.loadState,
        fadeInContentDuration = 1000,
        loading = ComposableSingletonsSeriesActivity.headerLoading,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(toolBarHeight))

            Row(
                modifier = Modifier.padding(
                    start = spacing_16,
                    top = 0.dp,
                    end = spacing_16,
                    bottom = spacing_16
                ),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top
            ) {
                // Tapping the poster sends a ClickImage with the current poster through the header
                // state, as in the tablet header.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(shape = DSTheme.shapes.radius_16)
                        .actionClick(
                            action = ClickImage(MutableLiveData(poster)),
                            state
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Copied to a local so the null check below smart-casts it; Kotlin does not
                    // smart-cast a delegated property such as status.
                    val currentStatus = status
                    Image(
                        data = poster?.url,
                        modifier = Modifier
                            .width(120.dp)
                            .aspectRatio(0.75f)
                            .clip(shape = DSTheme.shapes.radius_16)
                            .background(color = DSTheme.colors.background.background_secondary),
                        placeholder = painterResource(R.drawable.poster_placeholder)
                    )
                    if (currentStatus != null) {
                        // IN_PROGRESS takes content_success, TO_COME content_information, any
                        // other status the reversed primary colour.
                        val statusTextColor = when (currentStatus) {
                            ProductionStatus.IN_PROGRESS -> {
                                DSTheme.colors.content.content_success
                            }

                            ProductionStatus.TO_COME -> {
                                DSTheme.colors.content.content_information
                            }

                            else -> {
                                DSTheme.colors.content.content_primary_reversed_important
                            }
                        }
                        // A 120×80dp gradient over the poster's bottom, transparent at the top and
                        // opaque at the bottom, behind the status label.
                        Box(
                            modifier = Modifier
                                .width(120.dp)
                                .height(80.dp)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            DSTheme.colors.background.background_secondary_reversed_important.copy(
                                                alpha = 0f
                                            ),
                                            DSTheme.colors.background.background_secondary_reversed_important,
                                        )
                                    )
                                )
                                .clip(shape = DSTheme.shapes.radius_16)
                                .align(Alignment.BottomCenter),
                        ) {
                            Text(
                                text = currentStatus.translation,
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 5.dp),
                                color = statusTextColor,
                                style = DSTheme.typography.body_caption_bold,
                            )
                        }
                    }
                }

                Column {
                    Text(
                        text = title ?: "",
                        color = DSTheme.colors.content.content_primary_reversed_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DSTheme.typography.display_subtitle
                    )

                    Text(
                        text = directors ?: "",
                        modifier = Modifier.padding(top = spacing_8),
                        color = DSTheme.colors.content.content_tertiary_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_caption_medium,
                    )

                    Text(
                        text = genres ?: "",
                        modifier = Modifier.padding(top = spacing_8),
                        color = DSTheme.colors.content.content_tertiary_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_caption_medium,
                    )

                    Text(
                        text = buildString {
                            append(seasons ?: "")
                            // The separator is added only when both parts exist: S and D give "S |
                            // D", a single part has no separator.
                            append(if (seasons != null && date != null) " | " else "")
                            append(date ?: "")
                        },
                        modifier = Modifier
                            .padding(
                                top = 2.dp,
                                bottom = spacing_8
                            ),
                        color = DSTheme.colors.content.content_tertiary_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DSTheme.typography.body_caption_medium,
                    )

                    // The macaron needs both the section flag and the isGalbelix context; == true
                    // treats a null flag as false.
                    if (shouldShowAffinityScore == true &&
                        LocalContext.current.isGalbelix == true
                    ) {
                        affinityScore?.let { score -> // if affinity score not null display macaron
                            val macaronSize: MacaronSize = MacaronSize.XSMALL
                            // The XSMALL dimension is the unit of the space check below.
                            val macaronWidth: Dp = sizeParams(macaronSize).dimension

                            var macaronReservedSpaceAlpha by remember { mutableStateOf(1f) }

                            val density = LocalDensity.current
                            // Keyed on density and macaronWidth, so the listener is rebuilt if
                            // either changes. If the dimension were 40dp at density 2, it is 80px
                            // and the threshold 240px: a measured width of 200px sets alpha 0,
                            // 260px sets alpha 1. Alpha 0 hides the macaron but keeps its layout
                            // space.
                            val sizeListener = remember(density, macaronWidth) {
                                { size: IntSize ->
                                    with(density) { // convert macaron width into px
                                        // hide the macaron when less than three macaron widths are available
                                        macaronReservedSpaceAlpha =
                                            if (size.width < macaronWidth.roundToPx() * 3) 0f else 1f
                                    }
                                }
                            }

                            // onSizeChanged reports this macaron element's own measured size to
                            // the listener.
                            DSMacaronWithLabel(
                                modifier = Modifier
                                    .onSizeChanged(sizeListener)
                                    .alpha(macaronReservedSpaceAlpha),
                                size = macaronSize,
                                affinityScore = score
                            )
                        }
                    }
                }
            }

            // Pills sit below the poster row, outside its horizontal padding;
            // SeriesPageHeaderPills adds its own start padding on phones.
            SeriesPageHeaderPills(
                state = state,
                bottomSheetState = bottomSheetState
            )
        }
    }
}

// Placeholder header shown while the series data is loading
@Composable
internal fun SeriesPageHeaderLoading() {
    // Mirrors SeriesPageHeader: toolbar spacer, a 120dp poster block with the same corner shape,
    // and three text shimmers.
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.height(toolBarHeight))
        Row(
            modifier = Modifier
                .padding(horizontal = spacing_16)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(spacing_16),
            verticalAlignment = Alignment.Top
        ) {
            ShimmerItem(
                width = 120.dp,
                clipValue = DSTheme.shapes.radius_16,
            )
            Column(modifier = Modifier.fillMaxHeight()) {
                ShimmerItem(style = DSTheme.typography.display_subtitle)
                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_24),
                    style = DSTheme.typography.body_caption_medium,
                )
                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_48),
                    style = DSTheme.typography.body_caption_medium,
                )
            }
        }
    }
}

/**
 * Header pill row: no start padding on tablets, 16dp on phones. The Row and its 16dp bottom
 * padding remain even when no pill is shown.
 */
@Composable
private fun SeriesPageHeaderPills(state: SeriesHeaderSectionState, bottomSheetState: BottomSheetState) {
    val internalId by remember { state.internalId }
    val context = LocalContext.current
    val isTablet = DeviceConfig.isTablet(context)
    val paddingStart = when {
        isTablet -> 0.dp
        else -> spacing_16
    }

    Row(
        modifier = Modifier
            .padding(
                start = paddingStart,
                bottom = spacing_16
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.Top
    ) {
        // The warning pill shows only when emergencyRatingsSeries contains this series' internal
        // id; a null set does not compare true and hides it. Tapping opens the reviewBombing sheet
        // registered in onCreate.
        if (DataManager.emergencyRatingsSeries?.contains(internalId) == true) {
            val warningText = stringResource(com.galbelix.archibien.R.string.pill_warning_review_bombing_text)
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.Info,
                iconTint = DSTheme.colors.content.content_information,
                label = warningText,
                onClick = {
                    bottomSheetState.openSheet("reviewBombing")
                },
            )
        }
    }
}

/**
 * One Box layers the page: the scrolling section column, the collapsing toolbar at zIndex 2, a
 * status-bar scrim, the footer, share snackbar and navigation-bar spacer at zIndex 3, then the
 * moderation dialog. The column takes zIndex 1 at progress 0 and 3 otherwise, so it passes under
 * the toolbar only at progress 0.
 */
@Composable
internal fun SeriesPageContent(
    viewModel: SeriesPageVM,
    state: PlayerWrapperState,
    bannerState: EasyDfpBannerContainerState,
    footerSectionHeight: MutableState<Float>,
    scrollState: ScrollState,
    context: Context,
    toolbarState: ToolbarState,
    bottomSheetState: BottomSheetState,
    playerMode: String?,
    statusBarHeight: Dp,
    headerDynamicTopPadding: Dp,
    expandedHeaderHeight: Dp,
    overscrollOffsetItemHeight: Dp,
    showShareReminderSnackbar: MutableState<Boolean>,
) {
    val vm = viewModel
    val playerState = state
    val footerAnchor = footerSectionHeight
    val headerOverscrollOffset = overscrollOffsetItemHeight

    Box(modifier = Modifier.background(DSTheme.colors.background.background_primary)) {
        val isTablet = DeviceConfig.isTablet(LocalContext.current)
        // The column moves up by (overscroll + 16dp) × progress: with 40dp overscroll and progress
        // 0.5 that is 28dp; at progress 0 there is no shift.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = headerDynamicTopPadding)
                .navigationBarsPadding()
                .verticalScroll(scrollState)
                .zIndex(if (toolbarState.progress == 0f) 1f else 3f)
                .offset(
                    y = -((headerOverscrollOffset + spacing_16) * toolbarState.progress),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Together with the top padding this adds up to expandedHeaderHeight, so the first
            // section starts below the header: 130dp of padding leaves a 170dp spacer for a 300dp
            // header.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(expandedHeaderHeight - headerDynamicTopPadding),
            )
            // Phones get the full BAM card list; tablets get only the progression card inside a
            // centred band.
            if (!isTablet) {
                BamSeriesCardList(
                    modifier = Modifier.padding(top = spacing_16),
                    pageLoadState = vm.loadState,
                    bamVM = vm.bamVM,
                    progressionVM = vm.seriesProgressionVM,
                )
            } else {
                val screenDpWidth = LocalConfiguration.current.screenWidthDp.dp
                // Centres a 500dp band: on an 800dp screen each side gets 150dp. Below 500dp the
                // padding would be negative, which Modifier.padding rejects by throwing, so this
                // branch needs a screen at least 500dp wide.
                val horizontalPadding = (screenDpWidth / 2) - 250.dp
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    BamSeriesProgressionCard(
                        modifier = Modifier.padding(top = spacing_16),
                        vm = vm.bamVM,
                        progressionVM = vm.seriesProgressionVM,
                    )
                }
            }
            ProductionPageTrailers(
                modifier = Modifier
                    .padding(top = spacing_16)
                    .fillMaxWidth(),
                state = vm.trailersSectionState,
                playerState = playerState,
            )
            // After each layout, footerAnchor receives the banner's bottom edge in root pixels: a
            // top at 900px plus a height of 150px stores 1050.
            EasyBannerContainer(
                state = bannerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing_16)
                    .onGloballyPositioned { coordinates: LayoutCoordinates ->
                        footerAnchor.value = coordinates.positionInRoot().y + coordinates.size.height
                    },
            )
            ProductionSynopsis(
                modifier = Modifier.padding(top = spacing_32),
                state = vm.synopsisSectionState,
                openSynopsisSheet = SeriesPageSynopsisClick(bottomSheetState),
            )
            SeriesMoreInfoSection(modifier = Modifier.padding(top = spacing_32), state = vm.moreInfoSectionState)
            // Three native ad slots (nativeAtf here, macDoAdState after the watch section,
            // nativeBtf after media) are composed only while AdsManager.isEnabled() returns true.
            if (AdsManager.isEnabled()) {
                NativeAd(
                    modifier = Modifier
                        .padding(top = spacing_32)
                        .padding(horizontal = spacing_16),
                    state = vm.nativeAtf,
                )
            }
            ProductionWatchSection(
                modifier = Modifier.padding(top = spacing_32),
                state = vm.watchSectionState,
            )
            if (AdsManager.isEnabled()) {
                NativeAd(
                    modifier = Modifier.padding(top = spacing_24),
                    state = vm.macDoAdState,
                )
            }
            ProductionRatingsReviewsSection(
                modifier = Modifier.padding(top = spacing_32),
                state = vm.ratingsReviewSectionState,
            )
            ProductionMediaSection(
                modifier = Modifier.padding(top = spacing_32),
                state = vm.mediaSectionState,
            )
            if (AdsManager.isEnabled()) {
                NativeAd(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.nativeBtf,
                )
            }
            SeriesSimilarSeriesSection(
                modifier = Modifier.padding(top = spacing_32),
                state = vm.seriesSimilarSectionState,
            )
            // The end spacer is sized from the production_page_bottom_space dimension plus 16dp.
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = R.dimen.production_page_bottom_space) + spacing_16,
                ),
            )
        }
        // The toolbar shows the header's title, empty when null, with the poster URL as
        // background; remember keeps the state objects so changes recompose.
        val toolbarPoster = remember { vm.headerState.poster }
        val toolbarTitle = remember { vm.headerState.title }
        DSCollapsingToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(2f),
            state = toolbarState,
            title = toolbarTitle.value.orEmpty(),
            backgroundImage = toolbarPoster.value?.url,
            transitionThreshold = 0.33f,
            loadState = vm.loadState as MutableState<LoadState?>,
            statusBarHeight = statusBarHeight,
            onShareClick = SeriesPageShareClick(vm, context),
        ) {
            // SeriesPageHeaderContent returns a composable function built from isTablet, vm and
            // the sheet registry, invoked here as the toolbar's header content.
            SeriesPageHeaderContent(isTablet, vm, bottomSheetState)()
        }
        // A status-bar scrim appears once the toolbar has scrolled (negative offset) or in
        // dedicated player mode: grey700 in dedicated mode, the brand header colour otherwise.
        if (toolbarState.offset < 0f || playerMode == "dedicated") {
            Spacer(
                modifier = Modifier
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .fillMaxWidth()
                    .background(
                        color = if (playerMode == "dedicated") {
                            DSColors.grey700
                        } else {
                            DSTheme.colors.background.background_brand_header
                        },
                    )
                    .zIndex(3f),
            )
        }
        val bottomPaddingPx = remember { mutableStateOf(0) }
        val snackbarHeight = remember { mutableStateOf(0) }
        val paddingPx = spacing_16.composeToPx()
        // Footer offset follows the bottom edge of the banner
        val offsetY = remember {
            derivedStateOf {
                // offsetY = padding + footer height + padding − anchor, in px. With 48px padding
                // and a 150px footer, an anchor of 1050 gives −804, 100 gives 146, 40 gives 206.
                // As a derived state of three states, it updates when the banner moves or the
                // footer resizes.
                paddingPx + ((bottomPaddingPx.value + paddingPx) - footerAnchor.value)
            }
        }
        val visibleFooter = remember {
            derivedStateOf {
                // The footer counts as visible while offsetY is below footer height plus padding,
                // 198px in the example: 146 is visible, 206 is not.
                offsetY.value < bottomPaddingPx.value + paddingPx
            }
        }
        // Only when the snackbar shows over a visible footer is the footer lifted by the snackbar
        // height plus 8dp, with its offset reset to 0; otherwise there is no extra padding and the
        // footer follows offsetY.
        val bottomPadding = if (showShareReminderSnackbar.value && visibleFooter.value) {
            snackbarHeight.value.composePxToDp() + spacing_8
        } else {
            0.dp
        }
        // Anchored bottom-end; its measured height is written back to bottomPaddingPx after
        // layout, feeding offsetY and visibleFooter on the next pass.
        ProductionPageFooter(
            modifier = Modifier
                .padding(horizontal = spacing_16)
                .padding(bottom = spacing_16)
                .padding(bottom = bottomPadding)
                .navigationBarsPadding()
                .align(Alignment.BottomEnd)
                .zIndex(3f)
                .offset(
                    y = if (showShareReminderSnackbar.value && visibleFooter.value) 0.dp else with(LocalDensity.current) { offsetY.value.toDp() },
                )
                .onGloballyPositioned { coordinates ->
                    bottomPaddingPx.value = coordinates.size.height
                },
            state = vm.footerState,
        )
        // The share reminder slides in at the bottom while the flag is true; its measured height
        // goes to snackbarHeight, which sizes the footer lift above.
        AnimatedVisibility(
            visible = showShareReminderSnackbar.value,
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(spacing_16)
                .align(Alignment.BottomCenter)
                .zIndex(3f)
                .onGloballyPositioned { coordinates ->
                    snackbarHeight.value = coordinates.size.height
                },
        ) {
            // SeriesPageShareReminderItem(vm) returns a function taking the animated-visibility
            // scope, invoked here with it.
            SeriesPageShareReminderItem(vm)(this)
        }
        // Fills the navigation-bar inset height at the bottom with the primary background, above
        // the content at zIndex 3.
        Spacer(
            modifier = Modifier
                .windowInsetsBottomHeight(WindowInsets.navigationBars)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(DSTheme.colors.background.background_primary)
                .zIndex(3f),
        )
        // Dialog driven by bamVM.reviewModerationDialogState; the ClickRatingReview handler sets
        // it hidden before opening the rating sheet.
        DSAlertDialogWithState(state = vm.bamVM.reviewModerationDialogState)
    }
}

/**
 * Holds composable lambdas reused as slots: header and cell loading placeholders for
 * LoadStateAnimatedContent and ShimmerEffectLoading, and item content for the more-info and
 * similar-series lists. As object fields, each is a single instance shared by every caller.
 */
internal object ComposableSingletonsSeriesActivity {
    @JvmField
    var headerLoading: @Composable () -> Unit = {
        SeriesPageHeaderLoading()
    }

    @JvmField
    var tabletHeaderLoading: @Composable () -> Unit = {
        SeriesPageHeaderTabletLoading()
    }

    @JvmField
    var productionCellLoading: @Composable () -> Unit = {
        ProductionHorizontalItemCellLoading(PosterSize.MEDIUM)
    }

    @JvmField
    var selectionCellLoading: @Composable () -> Unit = {
        SelectionCellLoading()
    }

    /**
     * Dispatches on the item's runtime type: seasons, cast and selections each get their own cell,
     * anything else draws nothing; the two Int arguments are ignored.
     */
    @JvmField
    var moreInfoItem: @Composable LazyItemScope.(Any, Int, Int) -> Unit = { data, _, _ ->
        when (data) {
            is Season -> {
                DSProductionHorizontalItem(
                    state = rememberProductionItemState(
                        data,
                        params = ProductionItemParams(
                            pillsType = if (data.releaseDateIsBeforeOrToday()) {
                                ProductionPosterPillsType.RATING
                            } else {
                                ProductionPosterPillsType.DAY_COUNT
                            },
                        ),
                    ),
                    size = PosterSize.MEDIUM,
                )
            }

            is Cast -> {
                // Each cast entry is wrapped in a CastItemState for PersonCell.
                PersonCell(CastItemState(data))
            }

            is Selection -> {
                val state = SelectionItemState(data)
                SelectionCell(state)
            }

            else -> {
            }
        }
    }

    /**
     * Similar series use a large poster with the providers shown at its bottom right.
     */
    @JvmField
    var similarSeriesItem: @Composable LazyItemScope.(Series, Int, Int) -> Unit = { data, _, _ ->
        DSProductionHorizontalItem(
            state = rememberProductionItemState(
                data,
                params = ProductionItemParams(
                    bottomRightInfoType = ProductionPosterBottomRightInfoType.PROVIDERS,
                ),
            ),
            size = PosterSize.LARGE,
        )
    }
}
