/*
 * Builds the season detail screen. The activity reads a season id or legacy id from its launch
 * intent, starts the view model with it, registers named bottom-sheet screens and routes click
 * actions to them, then renders the page with Compose. SeasonPage links the scroll position to a
 * collapsing toolbar and derives the status bar icon colour, header padding and player bar offset
 * from the toolbar's progress. It also loads a banner once season data arrives. The header,
 * more-info and list composables read state holders from the view model and show shimmer
 * placeholders until their load state reports content. The sheet state must be built in onCreate
 * before setContent, because SeasonPage reads it with a non-null assertion.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.galbelix.archibien.app.season.activity

import androidx.compose.material.ExperimentalMaterialApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.composable.EpisodeBottomSheetContent
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.production.composable.ProductionSynopsisSheetContent
import com.galbelix.archibien.app.review.actions.ClickReview
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.app.review.composable.ReviewSheetContent
import com.galbelix.archibien.app.season.viewmodel.SeasonPageVM
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.androidsdk.utils.MetaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.bam.composable.BamSeasonRatingsCard
import com.galbelix.archibien.app.bam.composable.BamSocialCard
import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM
import com.galbelix.archibien.app.episode.composable.EpisodeCheckableCell
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.person.composable.PersonCell
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.state.CastItemState
import com.galbelix.archibien.app.player.PlayerBarOnScrollBehavior
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.player.VideoPlayerActivityTemplate
import com.galbelix.archibien.app.player.composable.PlayerBarContainer
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.state.SeasonHeaderSectionState
import com.galbelix.archibien.app.season.state.SeasonMoreInfoSectionState
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_48
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.calculateProductionPageExpandedHeaderHeight
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.toolbar.scrollflags.ScrollFlags
import com.galbelix.archibien.common.toolbar.scrollflags.rememberToolbarState
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.galbelix.archibien.app.episode.composable.EpisodeCellLoading
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty

/**
 * Activity hosting the season page on top of the video player wrapper. Its overrides give the
 * wrapper the display context, the ad unit and the window fitting used by the base class.
 */
class SeasonActivity : VideoPlayerWrapperComposableActivity() {
    override var videoDisplayContext: VideoDisplayContextTag? =
        VideoDisplayContextTag.SEASON_PAGE
    override var adUnit = R.string.dfp_ad_unit_seriespage_seasonpage
    /**
     * Content is drawn under the status bar, which is why SeasonPage reads the status bar inset,
     * offsets the player bar by it and keeps the status bar colour transparent.
     */
    override val fitSystemWindows = false

    /**
     * Created when the activity object is constructed, so it already exists in onCreate and in the
     * result callbacks and action handlers below, which all reach the page state through it.
     */
    val vm = SeasonPageVM(this, this)

    companion object {

        // Stores the season graph id in the intent extras through BundleManager; onCreate reads it
        // back with extractSeasonId.
        fun getStartIntent(context: Context, seasonId: String): Intent {
            return Intent(context, SeasonActivity::class.java).also {
                BundleManager().attachSeasonId(seasonId).into(it)
            }
        }

        // JvmStatic lets Java callers invoke SeasonActivity.startActivity without going through
        // the companion instance.
        @JvmStatic
        fun startActivity(context: Context, seasonId: String) {
            context.startActivity(getStartIntent(context, seasonId))
        }

        // Same as the graph-id variant, but the intent carries a legacy identifier instead.
        @JvmStatic
        fun startActivity(context: Context, seasonLegacyId: LegacyIdentifier) {
            context.startActivity(getStartIntent(context, seasonLegacyId))
        }

        // Unlike the graph-id variant, this intent sets FLAG_ACTIVITY_NEW_TASK, which lets it be
        // started from a context that is not an activity. The legacy id is stored with
        // attachLegacyId and read back with extractLegacyId.
        fun getStartIntent(
            context: Context, seasonLegacyId: LegacyIdentifier
        ): Intent {
            return Intent(context, SeasonActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
                .also {
                    BundleManager().attachLegacyId(seasonLegacyId).into(it)
                }
        }
    }

    /**
     * Assigned only after onCreate has checked that at least one id exists. When both are missing
     * the activity finishes before assignment, so code that runs after that early return must not
     * read this field.
     */
    private lateinit var seasonIdentifier: EntityIdentifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both ids are read from the launch extras. Either may be absent, depending on which
        // getStartIntent variant built the intent.
        val bundleManager = BundleManager().from(this)
        val id = bundleManager.extractSeasonId()
        val legacyId = bundleManager.extractLegacyId()

        // With neither id there is nothing to load, so the activity closes before it starts the
        // view model, registers sheets or sets content.
        if (id == null && legacyId == null) {
            finish()
            return
        }

        // WARNING: id or legacyId can be null here
        seasonIdentifier = EntityIdentifier(id, legacyId)

        // Loading starts with the graph id derived from the identifier. The tagging request below
        // uses the same graph id.
        vm.start(seasonIdentifier.graphId)

        // The tag strings given to BottomSheetScreen are the names that getHandler passes to
        // openSheet, so a renamed tag must be changed in both places. The content lambdas
        // dereference vm.modalBottomSheetState, which is assigned only inside setContent, so a
        // sheet can be composed only after the first composition.
        vm.bottomSheetState = BottomSheetState(
            listOf(
                loginBottomSheetScreen,
                BottomSheetScreen("synopsis") { ProductionSynopsisSheetContent(vm.data, modalBottomSheetState = vm.modalBottomSheetState!!) },
                BottomSheetScreen("bam_rating") { ReviewRatingSheetContent(vm.bamVM.userRatingReviewVM, modalBottomSheetState = vm.modalBottomSheetState!!, isFullScreenActivity = true) },
                BottomSheetScreen("providers") { SvodProviderBottomSheet(vm.providersBottomSheetState.value as SvodProviderBottomSheetState) },
                BottomSheetScreen("review") {
                    // Shows whichever review the ClickReview handler last stored in
                    // selectedReview.
                    ReviewSheetContent(vm.data, vm.ratingsReviewSectionState.selectedReview.value, modalBottomSheetState = vm.modalBottomSheetState!!)
                },
                BottomSheetScreen("episode") {
                    // Shows the episode chosen by the ClickEpisode handler. hasSeenButton is read
                    // each time the sheet content composes.
                    EpisodeBottomSheetContent(vm.moreInfoSectionState.selectedEpisode, vm.seriesProgressionVM, modalBottomSheetState = vm.modalBottomSheetState!!, hasSeenButton = vm.moreInfoSectionState.hasSeenButton.value)
                }
            )
        )

        // Hands the result launcher to the more-info state, so activities started from that
        // section report back to onMoreInfoResultLauncher. Property initializers run during
        // construction, so the launcher is already registered here, before the activity is
        // started.
        vm.moreInfoSectionState.launcher.value = onMoreInfoResultLauncher

        setContent {
            DSTheme {
                // remember returns the same instance on every recomposition, so reassigning it to
                // the view model each time leaves one stable sheet state. Sheets start hidden and
                // skip the half-expanded stop.
                vm.modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
                // playerState comes from the player wrapper base class and drives both the
                // embedded player and the player bar in SeasonPage.
                SeasonPage(vm, playerState)
            }
        }

        // After a successful login, the rating block and the series progression are restarted so
        // they reload with data for the now-known user.
        addLoginSuccessCallback {
            vm.bamVM.restart()
            vm.seriesProgressionVM.restart()
        }

        // Metadata for the season graph id is requested for tagging, and the screen is reported
        // under two screen names, one per tagger.
        TaggingModule(
            MetaInfoRequester.metaInfo(seasonIdentifier.graphId)
        ).apply {
            tag(BatchScreenTagger("Season_Page"))
            tag(GA4Tagger("seasonpage"))
        }
    }

    /**
     * The base class may switch playback to the player bar only while the trailers section is not
     * showing its embedded player view.
     */
    override fun shouldSwitchToPlayerBar(): Boolean {
        return !vm.trailersSectionState.isEmbedPlayerViewVisible.value
    }

    /**
     * Gives the base class access to the sheets registered in onCreate. It is null only before
     * onCreate has assigned them.
     */
    override fun retrieveBottomSheetState(): BottomSheetState? = vm.bottomSheetState

    /**
     * Returns a lambda for the three actions this screen handles and defers all others to the base
     * class. The lambda runs later, when the action fires, so it reads the view model state at
     * that moment.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickRatingReview -> {
                {
                    // The rating view model is filled before the sheet opens, so the sheet
                    // composes with the chosen production, rating and review. Any open moderation
                    // dialog is hidden first so it does not stay above the sheet.
                    vm.bamVM.userRatingReviewVM.setData(action.production, action.rating, action.review)
                    vm.bamVM.reviewModerationDialogState.isVisible.value = false
                    vm.bottomSheetState?.openSheet("bam_rating")
                }
            }
            is ClickReview -> {
                {
                    // apply sets the review's launcher before the review is stored, so an activity
                    // started from the review sheet returns its result to
                    // onReviewRatingResultLauncher.
                    vm.ratingsReviewSectionState.selectedReview.value = action.review.apply { launcher.value = onReviewRatingResultLauncher }
                    vm.bottomSheetState?.openSheet("review")
                }
            }
            is ClickEpisode -> {
                {
                    // An action whose episode LiveData is still empty does nothing: no episode is
                    // selected and no sheet opens.
                    val episode = action.episode.value
                    if (episode != null) {
                        vm.moreInfoSectionState.selectedEpisode.value = episode
                        vm.bottomSheetState?.openSheet("episode")
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Results other than RESULT_OK are ignored. With RESULT_OK, a missing rating extra becomes 0f.
     * If the result carries no intent at all, both local values are set to null.
     */
    private val onReviewRatingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val rating =
                data?.getFloatExtra("ARG_PRODUCTION_USER_RATING", 0f)
            val review =
                data?.getStringExtra("ARG_PRODUCTION_USER_REVIEW")
            vm.bamVM.macUserLocalRating.value = rating
            vm.bamVM.macUserLocalReview.value = review
        }
    }

    /**
     * The series progression reloads only when the result is RESULT_OK, carries an intent and that
     * intent's extras mark the progression as invalidated. Any other result leaves it unchanged.
     */
    private val onMoreInfoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                if (BundleManager().from(it).extractSeriesProgressionInvalidation()) {
                    vm.seriesProgressionVM.restart()
                }
            }
        }
    }

    /**
     * After the base handling, the destination code is written into the activity's intent as a
     * legacy identifier of season type. When code() returns null the intent is left unchanged.
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)

        destinationInfo.code()?.let {
            BundleManager().attachLegacyId(LegacyIdentifier(it, MetaModel.MODEL_TYPE.season)).into(intent)
        }
    }
}

private const val BOTTOM_SHEET_BAM_RATING_TAG = "bam_rating"
private const val BOTTOM_SHEET_EPISODE_TAG = "episode"
private const val BOTTOM_SHEET_REVIEW_TAG = "review"
private const val BOTTOM_SHEET_SYNOPSIS_TAG = "synopsis"

/**
 * Root composable of the page. It wires scroll, toolbar, status bar colour, banner and player bar
 * around the content supplied by SeasonPageContent.
 */
@Composable
private fun SeasonPage(
    viewModel: SeasonPageVM,
    playerWrapperState: PlayerWrapperState
) {
    // These remember calls keep the instances passed on the first composition. Later
    // recompositions go on using them even if different arguments arrive.
    val vm = remember { viewModel }
    // The non-null assertion relies on onCreate building the sheet state before setContent.
    val bottomSheetState = remember { vm.bottomSheetState!! }
    val playerState = remember { playerWrapperState }

    val scrollState = rememberScrollState()
    val expandedHeaderHeight =
        calculateProductionPageExpandedHeaderHeight(
            false,
            false
        )
    val collapsedHeaderHeight =
        dimensionResource(id = R.dimen.production_page_header_collapsed_height)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val density = LocalDensity.current

    // The toolbar range runs, in pixels, from the collapsed height to the expanded height. For
    // example, a 56dp collapsed header at density 2 gives a lower bound of 112 px.
    val toolbarState =
        rememberToolbarState(
            arrayOf(false),
            IntRange(
                with(density) { collapsedHeaderHeight.roundToPx() },
                with(density) { expandedHeaderHeight.roundToPx() }
            ),
            ScrollFlags.ENTER_ALWAYS_COLLAPSED
        )
    // The scroll position is pushed into the toolbar state on every recomposition. The progress
    // value read below is derived from it, with 0 meaning fully expanded.
    toolbarState.scrollValue = scrollState.value

    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current

    // Dark icons are used only while the header is fully expanded (progress exactly 0), the system
    // is in light theme, and the context is Galbelix or Sensa. Any collapse at all switches to
    // light icons.
    val useDarkIcons =
        (toolbarState.progress == 0f && !isSystemInDarkTheme()) &&
                (context.isGalbelix || context.isSensa)
    // SideEffect runs after every successful composition, so the status bar colour follows each
    // change of useDarkIcons.
    SideEffect { systemUiController.setStatusBarColor(Color.Transparent, useDarkIcons) }

    // The dedicated player mode always uses light status bar icons
    val playerMode = remember { playerState.currentMode }
    // derivedStateOf exposes only the boolean, so readers are notified when the mode crosses to or
    // from dedicated, not on every mode change.
    val playerIsOnDedicatedMode = remember {
        derivedStateOf { playerMode.value == "dedicated" }
    }
    // Keyed on the boolean, this effect relaunches only when dedicated mode is entered or left. It
    // uses the useDarkIcons value captured at that launch.
    LaunchedEffect(playerIsOnDedicatedMode.value) {
        systemUiController.setStatusBarColor(
            Color.Transparent,
            if (playerIsOnDedicatedMode.value) false else useDarkIcons
        )
    }

    // The login bottom sheet always uses dark status bar icons
    val currentBottomSheet = remember { bottomSheetState.currentBottomSheet }
    // Keyed on the current sheet tag, this relaunches each time a different sheet becomes current.
    // The tag is compared with the literal login sheet tag string.
    LaunchedEffect(currentBottomSheet.value) {
        systemUiController.setStatusBarColor(
            Color.Transparent,
            if (currentBottomSheet.value == "LOGIN_BOTTOM_SHEET_TAG") true else useDarkIcons
        )
    }

    val bannerState = rememberEasyDfpBannerContainerState()
    // The season LiveData is observed as Compose state. Its value stays null until the view model
    // first posts data.
    val season = vm.data.observeAsState()

    // Relaunches whenever the season value changes. Banner arguments are built only when both the
    // season and its metaInfo are present; otherwise null is passed to loadBannersIfNotPremium.
    LaunchedEffect(season.value) {
        val adData = season.value
        val item = adData?.metaInfo()
        val easyDfpBannerArgs = if (adData == null || item == null) {
            null
        } else {
            // with(AdsManager) puts the toBannerArgs extension in scope, building arguments for
            // the "main_page" position from the season metadata.
            with(AdsManager) { item.toBannerArgs(context, "main_page") }
        }

        bannerState.loadBannersIfNotPremium(easyDfpBannerArgs)
    }

    val headerOverscrollOffset = dimensionResource(
        id = R.dimen.production_page_header_overscroll_offset_item_height
    )
    // Highest top padding the header can take. The overscroll item height is subtracted from the
    // expanded height.
    val maxHeaderOffset = expandedHeaderHeight - headerOverscrollOffset
    // Scales the padding with collapse progress. For example, with an expanded height of 300dp, an
    // overscroll offset of 40dp and a collapsed height of 56dp, the maximum is 260dp. Progress 0.5
    // gives 130dp, and progress 0.1 gives 26dp, which is raised to 56dp. coerceIn requires the
    // collapsed height to be no larger than maxHeaderOffset.
    val headerDynamicTopPadding =
        if (toolbarState.progress > 0f) {
            (maxHeaderOffset * toolbarState.progress)
                .coerceIn(collapsedHeaderHeight, maxHeaderOffset)
        } else {
            0.dp
        }

    // Non-null because SeasonPage runs inside the setContent block right after the assignment
    // above.
    val modalBottomSheetState = vm.modalBottomSheetState!!
    // The template hosts the registered sheets and the modal sheet state around all page content,
    // so any sheet covers the whole page.
    WithBottomSheetScreenTemplate(
        bottomSheetState,
        modalBottomSheetState
    ) {
        // hasPlayerBar is false because this page positions its own PlayerBarContainer below, with
        // a scroll-dependent offset.
        VideoPlayerActivityTemplate(
            playerState = playerState,
            hasPlayerBar = false
        ) {
            // SeasonPageContent returns a composable lambda, which the trailing () invokes
            // immediately inside this scope.
            SeasonPageContent(
                headerDynamicTopPadding,
                scrollState,
                toolbarState,
                headerOverscrollOffset,
                vm,
                statusBarHeight,
                expandedHeaderHeight,
                playerState,
                bannerState,
                bottomSheetState,
                season,
                context,
                playerMode
            )()
        }

        // At progress 0 the bar sits at collapsedHeaderHeight. At progress 1 it moves up by the
        // collapsed height minus the status bar height. For example, a 56dp header with a 24dp
        // status bar moves it up 32dp, so its top lands at 24dp, just below the status bar.
        val playerBarOffset =
            -collapsedHeaderHeight.composeToPx() + statusBarHeight.composeToPx()
        // The block reads progress when the layer is drawn, so scrolling moves the bar without
        // rebuilding the modifier. The remember keys rebuild the block only when the toolbar state
        // or the offset changes.
        val layerBlock: GraphicsLayerScope.() -> Unit = remember(toolbarState, playerBarOffset) {
            { translationY = playerBarOffset * toolbarState.progress }
        }
        // zIndex 3 in player_bar mode lifts the bar above the page content. In other modes it
        // stays at the default level.
        val playerBarModifier =
            Modifier
                .fillMaxWidth()
                .offset(y = collapsedHeaderHeight)
                .graphicsLayer(layerBlock)
                .zIndex(if (playerMode.value == "player_bar") 3f else 0f)
        PlayerBarContainer(
            modifier = playerBarModifier,
            playerState = playerState
        )

        // The same state object is kept across recompositions. Its value toggles the on-scroll
        // behaviour below.
        val embedPlayerViewVisible = remember { vm.trailersSectionState.isEmbedPlayerViewVisible }

        // The scroll-driven player bar behaviour is disabled while the embedded player view is
        // visible in the trailers section.
        PlayerBarOnScrollBehavior(
            isVisible = !embedPlayerViewVisible.value,
            playerInstance = playerState.playerInstance,
            playerState = playerState
        )
    }
}

/**
 * Phone layout of the season header: poster with a status overlay on the left, and title, series
 * title, season info and release date on the right. A shimmer placeholder shows until the load
 * state reports content.
 */
@Composable
internal fun SeasonPageHeader(
    state: SeasonHeaderSectionState
) {
    // These holders are remembered once, so the header keeps reading the holders of the first
    // state it was given. Their values still update through the holders.
    val title = remember { state.title }
    val seriesTitle = remember { state.seriesTitle }
    val poster = remember { state.poster }
    val status = remember { state.status }
    val seasonInfo = remember { state.seasonInfo }
    val date = remember { state.releaseDate }

    // Once loading ends, the content fades in over 1000 ms.
    LoadStateAnimatedContent(
        providedLoadState = state.loadState,
        fadeInContentDuration = 1000,
        loading = { SeasonPageHeaderLoading() },
        content = {
            val colors = DSTheme.colors
            val shapes = DSTheme.shapes
            val typography = DSTheme.typography

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spacer pushes the header content below the toolbar area that overlays the
                // top of the page.
                Spacer(Modifier.height(toolBarHeight))
                Row(
                    modifier = Modifier
                        .padding(
                            start = spacing_16,
                            end = spacing_16,
                            bottom = spacing_16
                        ),
                    horizontalArrangement = Arrangement.spacedBy(spacing_16),
                    verticalAlignment = Alignment.Top
                ) {
                    // A click on the poster dispatches ClickImage to the state as the action
                    // handler. The LiveData wraps the poster value captured at composition time.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(shapes.radius_16)
                            .actionClick(ClickImage(MutableLiveData(poster.value)), state),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A 120dp width at ratio 3/4 gives a height of 160dp. The placeholder
                        // drawable shows while the URL is null or loading.
                        Image(
                            data = poster.value?.url,
                            modifier = Modifier
                                .width(120.dp)
                                .aspectRatio(3 / 4f)
                                .clip(shapes.radius_16)
                                .background(colors.background.background_secondary),
                            placeholder = painterResource(id = R.drawable.poster_placeholder)
                        )

                        // The overlay is drawn only when a status is known. It is an 80dp gradient
                        // from transparent to opaque, anchored at the bottom of the poster so the
                        // status text stays readable.
                        status.value?.let { productionStatus ->
                            Box(
                                modifier = Modifier
                                    .width(120.dp)
                                    .height(80.dp)
                                    .background(
                                        Brush.verticalGradient(
                                            listOf(
                                                colors.background.background_secondary_reversed_important.copy(
                                                    alpha = 0.0f
                                                ),
                                                colors.background.background_secondary_reversed_important
                                            )
                                        )
                                    )
                                    .clip(shapes.radius_16)
                                    .align(Alignment.BottomCenter)
                            ) {
                                // In-progress statuses use the success colour and upcoming
                                // statuses use the information colour. Every other status falls
                                // back to the primary reversed colour.
                                val statusColor = when (productionStatus) {
                                    ProductionStatus.IN_PROGRESS -> colors.content.content_success
                                    ProductionStatus.TO_COME -> colors.content.content_information
                                    else -> colors.content.content_primary_reversed_important
                                }
                                Text(
                                    productionStatus.translation,
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .padding(bottom = 5.dp),
                                    color = statusColor,
                                    style = typography.body_caption_bold
                                )
                            }
                        }
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null value renders as an empty string, so the line keeps its place in
                        // the layout. The title may wrap to two lines, and the following lines are
                        // capped at one.
                        Text(
                            title.value ?: "",
                            color = colors.content.content_primary_reversed_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = typography.display_subtitle
                        )

                        Text(
                            seriesTitle.value ?: "",
                            modifier = Modifier.padding(top = spacing_8),
                            color = colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.body_caption_medium
                        )

                        Text(
                            seasonInfo.value ?: "",
                            modifier = Modifier.padding(top = spacing_8),
                            color = colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.body_caption_medium
                        )

                        Text(
                            date.value ?: "",
                            modifier = Modifier
                                .padding(
                                    top = 2.dp,
                                    bottom = spacing_8
                                ),
                            color = colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typography.body_caption_medium
                        )
                    }
                }
            }
        }
    )
}

/**
 * Placeholder for the phone header. It reserves the same toolbar spacer, a 120dp poster block and
 * three shimmer text lines. The caption lines end 24dp and 48dp short, giving them different
 * widths.
 */
@Composable
private fun SeasonPageHeaderLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(toolBarHeight))
        Row(
            modifier = Modifier
                .padding(
                    horizontal = spacing_16
                )
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(spacing_16),
            verticalAlignment = Alignment.Top
        ) {
            val dsTheme = DSTheme
            val cornerSize = dsTheme.shapes.radius_16
            ShimmerItem(width = 120.dp, clipValue = cornerSize)

            Column(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val textStyle = dsTheme.typography.display_subtitle
                ShimmerItem(style = textStyle)

                val smallTextStyle = dsTheme.typography.body_caption_medium
                ShimmerItem(
                    modifier = Modifier.padding(
                        top = spacing_8,
                        end = spacing_24
                    ),
                    style = smallTextStyle
                )

                ShimmerItem(
                    modifier = Modifier.padding(
                        top = spacing_8,
                        end = spacing_48
                    ),
                    style = smallTextStyle
                )
            }
        }
    }
}

/**
 * Tablet layout of the season header. The text block sits above a row holding a 180dp poster and
 * the rating and social cards, and the whole column is centred horizontally.
 */
@Composable
internal fun SeasonPageHeaderTablet(
    state: SeasonHeaderSectionState,
    bamVM: SeasonBamVM,
    progressionVM: MACMySeriesProgressionVM,
    moreInfoSectionState: SeasonMoreInfoSectionState
) {
    val title = remember { state.title }
    val seriesTitle = remember { state.seriesTitle }
    val poster = remember { state.poster }
    val status = remember { state.status }
    val seasonInfo = remember { state.seasonInfo }
    val date = remember { state.releaseDate }

    LoadStateAnimatedContent(
        providedLoadState = state.loadState,
        loading = { SeasonPageHeaderTabletLoading() },
        content = {
            val colors = DSTheme.colors
            val shapes = DSTheme.shapes
            val typography = DSTheme.typography

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // IntrinsicSize.Min narrows the column to its children's minimum intrinsic width,
                // so the text row takes no more width than the poster and card row.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.TopCenter)
                        .width(IntrinsicSize.Min),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(toolBarHeight))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weight 1f gives the text block all of the row's width after its siblings
                        // are measured.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                title.value ?: "",
                                color = colors.content.content_primary_reversed_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = typography.display_subtitle
                            )

                            Text(
                                seriesTitle.value ?: "",
                                modifier = Modifier.padding(top = spacing_8),
                                color = colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.body_caption_medium
                            )

                            Text(
                                seasonInfo.value ?: "",
                                modifier = Modifier.padding(top = spacing_8),
                                color = colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.body_caption_medium
                            )

                            Text(
                                date.value ?: "",
                                modifier = Modifier
                                    .padding(
                                        top = 2.dp,
                                        bottom = spacing_8
                                    ),
                                color = colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.body_caption_medium
                            )
                        }
                    }

                    Row(
                        modifier = Modifier.padding(bottom = spacing_20),
                        horizontalArrangement = Arrangement.spacedBy(spacing_16),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Clicks work as in the phone header: ClickImage carries the poster
                        // captured at composition and goes to the state as handler.
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .clip(shapes.radius_16)
                                .actionClick(ClickImage(MutableLiveData(poster.value)), state),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                data = poster.value?.url,
                                modifier = Modifier
                                    .width(180.dp)
                                    .aspectRatio(3 / 4f)
                                    .clip(shapes.radius_16)
                                    .background(colors.background.background_secondary),
                                placeholder = painterResource(id = R.drawable.poster_placeholder)
                            )

                            status.value?.let { productionStatus ->
                                Box(
                                    modifier = Modifier
                                        .width(120.dp)
                                        .height(80.dp)
                                        .background(
                                            Brush.verticalGradient(
                                                listOf(
                                                    colors.background.background_secondary_reversed_important.copy(
                                                        alpha = 0.0f
                                                    ),
                                                    colors.background.background_secondary_reversed_important
                                                )
                                            )
                                        )
                                        .clip(shapes.radius_16)
                                        .align(Alignment.BottomCenter)
                                ) {
                                    val statusColor = when (productionStatus) {
                                        ProductionStatus.IN_PROGRESS -> colors.content.content_success
                                        ProductionStatus.TO_COME -> colors.content.content_information
                                        else -> colors.content.content_primary_reversed_important
                                    }
                                    Text(
                                        productionStatus.translation,
                                        modifier = Modifier
                                            .align(Alignment.BottomCenter)
                                            .padding(bottom = 5.dp),
                                        color = statusColor,
                                        style = typography.body_caption_bold
                                    )
                                }
                            }
                        }

                        // The rating card and the social card stack 15dp apart beside the poster.
                        // Both read the same rating view model, and the rating card also receives
                        // progression and more-info state.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(15.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            BamSeasonRatingsCard(bamVM, progressionVM, moreInfoSectionState)
                            BamSocialCard(bamVM)
                        }
                    }
                }
            }
        }
    )
}

/**
 * Placeholder for the tablet header. It mirrors the text row and the poster-and-cards row with
 * shimmer blocks of matching sizes.
 */
@Composable
private fun SeasonPageHeaderTabletLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // This placeholder measures at IntrinsicSize.Max, whereas the loaded layout measures at
        // IntrinsicSize.Min.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopCenter)
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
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
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val textStyle = DSTheme.typography.display_subtitle
                    ShimmerItem(style = textStyle)

                    val smallTextStyle = DSTheme.typography.body_caption_medium
                    ShimmerItem(
                        modifier = Modifier.padding(
                            top = spacing_8,
                            end = spacing_24
                        ),
                        style = smallTextStyle
                    )
                    ShimmerItem(
                        modifier = Modifier.padding(
                            top = spacing_8,
                            end = spacing_48
                        ),
                        style = smallTextStyle
                    )
                }
                // The weighted spacer takes the other half of the row, so the text shimmer fills
                // half the width.
                Spacer(Modifier.weight(0.5f))
            }
            Row(
                modifier = Modifier.padding(bottom = spacing_20),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top
            ) {
                val cornerSize = DSTheme.shapes.radius_16
                ShimmerItem(width = 180.dp, clipValue = cornerSize)
                Column(
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Two 304 by 113 dp blocks stand in for the rating and social cards, spaced
                    // 15dp apart as in the loaded layout.
                    ShimmerItem(width = 304.dp, height = 113.dp)
                    ShimmerItem(width = 304.dp, height = 113.dp)
                }
            }
        }
    }
}

/**
 * The more-info block: a section header, a segmented switch, and a horizontal list of episodes or
 * cast members for the selected segment. Nothing is drawn while showSection is false.
 */
@Composable
internal fun SeasonMoreInfoSection(
    modifier: Modifier = Modifier,
    state: SeasonMoreInfoSectionState,
    progressionVM: MACMySeriesProgressionVM,
) {
    if (remember { state.showSection }.value) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header text comes from a string resource. headerClick keeps the ClickOnHeader
            // built on the first composition.
            val header = BlockHeader(stringResource(R.string.general_learn_more_title))
            val headerClick =
                remember { mutableStateOf(ClickOnHeader(MutableLiveData<BlockHeader>(header))) }

            DSSectionHeader(
                state,
                header,
                headerClick.value,
                paddingValues = PaddingValues(
                    start = spacing_16,
                    end = spacing_16,
                    bottom = spacing_16
                )
            )

            // The segmented list state is remembered as a holder. Its current value drives both
            // the segmented switch and the config observed below.
            val segmentedListState = remember { state.segmentedListState }

            SegmentedList(
                modifier = Modifier.padding(bottom = spacing_16),
                contentPadding = PaddingValues(horizontal = spacing_16),
                segmentedListState = segmentedListState.value
            )

            // The selected segment is observed from the LiveData config. It is null until a first
            // value is posted.
            val segmentedListConfig = segmentedListState.value.config.observeAsState()
            val episodesPagingVM = remember { state.episodesPagingVM }
            val castingPagingVM = remember { state.castingPagingVM }

            // Only the episodes and casting segments have a paging view model. Any other value,
            // including null, yields no list.
            val pagingVM = when (segmentedListConfig.value) {
                SeasonMoreInfoSectionSegmentedItems.EPISODES -> episodesPagingVM.value
                SeasonMoreInfoSectionSegmentedItems.CASTING -> castingPagingVM.value
                else -> null
            }

            // Episodes use a dedicated loading cell, while casting shimmers are derived from the
            // Person data class. Other segments get no shimmer.
            val shimmerEffectCell = when (segmentedListConfig.value) {
                SeasonMoreInfoSectionSegmentedItems.EPISODES -> ShimmerEffectLoading(ComposableSingletonsSeasonActivity.episodeCellLoading)
                SeasonMoreInfoSectionSegmentedItems.CASTING -> ShimmerEffectLoading(dataClass = Person::class)
                else -> null
            }

            LoadStateAnimatedContent(
                providedLoadState = state.loadState,
                loading = {
                    SeasonMoreInfoSectionLoading(
                        shimmerEffectLoading = shimmerEffectCell
                    )
                },
                content = {
                    Column {
                        // With no paging view model the column stays empty, so a segment without
                        // data shows nothing below the switch.
                        if (pagingVM != null) {
                            SeasonMoreInfoSectionDataList(
                                pagingVM = pagingVM,
                                shimmerEffectLoading = shimmerEffectCell,
                                progressionVM = progressionVM,
                                actionHandler = state.actionHandler.value ?: state,
                                hasSeenButton = state.hasSeenButton.value
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Placeholder row that repeats the segment's loading cell. With no shimmer configured the count is
 * 0 and the row stays empty.
 */
@Composable
private fun SeasonMoreInfoSectionLoading(
    shimmerEffectLoading: ShimmerEffectLoading?
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
        horizontalArrangement = Arrangement.spacedBy(spacing_12)
    ) {
        // Each repetition adds one lazy item. SeasonMoreInfoSectionLoadingItem returns an
        // item-scope lambda, which is invoked with the current item scope.
        repeat(shimmerEffectLoading?.repeatCount ?: 0) {
            item {
                SeasonMoreInfoSectionLoadingItem(
                    loading = shimmerEffectLoading
                )(this)
            }
        }
    }
}

/**
 * Renders the current page of the paging view model as a horizontal list. Episodes become
 * checkable cells and cast entries become person cells, while a shared empty composable covers a
 * list with no items.
 */
@Composable
private fun SeasonMoreInfoSectionDataList(
    pagingVM: BasePagingListVM<*, *, *>,
    shimmerEffectLoading: ShimmerEffectLoading?,
    progressionVM: MACMySeriesProgressionVM,
    actionHandler: ActionHandler,
    hasSeenButton: Boolean
) {
    // The cast to Any lets one item lambda accept whatever the paging source yields. Items that
    // are neither Episode nor Cast render nothing, because the when has no else branch.
    @Suppress("UNCHECKED_CAST")
    BaseHorizontalTypedList(
        pagingVM = pagingVM as BasePagingListVM<Any, *, *>,
        contentPadding = PaddingValues(horizontal = spacing_16),
        shimmerEffectLoading = shimmerEffectLoading,
        empty = ComposableSingletonsSeasonActivity.mediaListEmpty
    ) { data, _, _ ->
        when (data) {
            is Episode -> {
                EpisodeCheckableCell(
                    episode = data,
                    isVerticalList = false,
                    actionHandler = actionHandler,
                    progressionVM = progressionVM,
                    hasSeenButton = hasSeenButton
                )
            }
            is Cast -> {
                // Each Cast item is wrapped in a new CastItemState for its cell.
                PersonCell(state = CastItemState(data))
            }
        }
    }
}

/**
 * Holds composable lambdas as single shared instances, so each use passes the same lambda object
 * instead of creating a new one at every composition.
 */
internal object ComposableSingletonsSeasonActivity {
  val headerLoading: @Composable () -> Unit = { SeasonPageHeaderLoading() }

  val tabletHeaderLoading: @Composable () -> Unit = { SeasonPageHeaderTabletLoading() }

  /**
   * Episode loading cell with false as its argument, used as the episodes shimmer cell in the
   * more-info section.
   */
  val episodeCellLoading: @Composable () -> Unit = { EpisodeCellLoading(false) }

  /**
   * Shown by the horizontal list when the paging source returns no items.
   */
  val mediaListEmpty: @Composable () -> Unit = { ProductionMediaListEmpty() }
}
