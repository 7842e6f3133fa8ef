/*
 * Builds the movie detail screen: an activity that reads a movie identifier from its intent,
 * starts MoviePageVM, registers the bottom sheets the page can open and sets the Compose content,
 * plus the composables and small function classes that draw the page. Data flows from the view
 * model's section states into MoviePage, which works out header and toolbar geometry and hands it
 * to MoviePageBody, the scrolling column of sections with the collapsing toolbar, footer and share
 * reminder on top. Clicks become Action objects that getHandler turns into lambdas, most of which
 * store a selection in the view model and then open a sheet by its string tag. vm.bottomSheetState
 * must be set in onCreate before setContent runs, and modalBottomSheetState is assigned during
 * composition before any sheet content that dereferences it can be shown.
 */
package com.galbelix.archibien.app.movie.activity

import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.rememberProductionItemState
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading
import com.galbelix.archibien.app.movie.composable.BoxOfficeCellShimmer
import com.galbelix.archibien.app.movie.composable.MoreInfoCellLoading
import com.galbelix.archibien.app.person.state.CreditItemState
import androidx.compose.foundation.lazy.LazyItemScope
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.movie.actions.ClickClub300
import com.galbelix.archibien.app.movie.viewmodel.MoviePageVM
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddToCollectionAction
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.production.composable.ProductionAddToCollectionSheetContent
import com.galbelix.archibien.app.production.composable.ProductionShareSheetContent
import com.galbelix.archibien.app.production.composable.ProductionSynopsisSheetContent
import com.galbelix.archibien.app.production.composable.KidsBottomSheetContent
import com.galbelix.archibien.app.production.composable.IndesBottomSheetContent
import com.galbelix.archibien.app.production.composable.ReviewBombingBottomSheetContent
import com.galbelix.archibien.app.review.actions.ClickReview
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.app.review.composable.ReviewSheetContent
import com.galbelix.archibien.app.showtimelist.composable.ShowtimesBottomSheetContent
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.app.trivia.actions.ClickTrivia
import com.galbelix.archibien.app.trivia.composable.TriviaBottomSheetContent
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.compose.darkDSColors
import com.galbelix.archibien.base.compose.lightDSColors
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.share.ShareEntityClick
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.isSystemOrDDayForMovieInDarkTheme
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.androidsdk.utils.MetaModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.state.MovieMoreInfoSectionState
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.selection.viewmodel.MovieSelectionPagingListVM
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import com.galbelix.archibien.app.movie.composable.BoxOfficeSummaryCell
import com.galbelix.archibien.app.movie.composable.MovieMoreInfoCell
import com.galbelix.archibien.app.person.composable.PersonCell
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.person.state.CastItemState
import com.galbelix.archibien.app.personlist.viewmodel.CastingPagingHorizontalListVM
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.app.selection.state.SelectionItemState
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.model.BoxOfficeSummary
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.player.VideoPlayerActivityTemplate
import com.galbelix.archibien.app.player.PlayerBarOnScrollBehavior
import com.galbelix.archibien.app.player.composable.PlayerBarContainer
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.util.share.ShareSavePicture
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.isSystemOrDDayInDarkTheme
import com.galbelix.archibien.common.composable.calculateProductionPageExpandedHeaderHeight
import com.galbelix.archibien.common.toolbar.scrollflags.ScrollFlags
import com.galbelix.archibien.common.toolbar.scrollflags.rememberToolbarState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import kotlinx.coroutines.delay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.map
import com.galbelix.archibien.app.movie.state.MovieHeaderSectionState
import com.galbelix.archibien.app.production.composable.AgeRestrictionSheetContent
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.common.composable.DSMacaronWithLabel
import com.galbelix.archibien.common.composable.MacaronSize
import com.galbelix.archibien.common.composable.sizeParams
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight
import androidx.compose.foundation.layout.fillMaxHeight
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_48
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.composable.DSPills
import com.galbelix.archibien.common.composable.PillsSize
import com.galbelix.archibien.common.composable.PillsType
import com.galbelix.archibien.common.composable.typeParams
import com.galbelix.archibien.common.model.Certificate
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.model.KidsCategory
import androidx.compose.foundation.layout.wrapContentWidth
import com.galbelix.archibien.app.bam.composable.BamRatingsCard
import com.galbelix.archibien.app.bam.composable.BamSocialCard
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.app.movie.state.SimilarMoviesSectionState
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.RowListWithHeader
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.app.bam.composable.BamCardList
import com.galbelix.archibien.app.production.composable.ProductionMediaSection
import com.galbelix.archibien.app.production.composable.ProductionPageFooter
import com.galbelix.archibien.app.production.composable.ProductionPageTrailers
import com.galbelix.archibien.app.production.composable.ProductionRatingsReviewsSection
import com.galbelix.archibien.app.production.composable.ProductionSynopsis
import com.galbelix.archibien.app.production.composable.ProductionWatchSection
import com.galbelix.archibien.app.showtime.composable.ShowtimeSection
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.extensions.composePxToDp
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.ads.composable.NativeAd
import com.galbelix.archibien.common.composable.DSAlertDialogWithState
import com.galbelix.archibien.common.composable.DSCollapsingToolbar
import com.galbelix.archibien.common.toolbar.ToolbarState
import com.galbelix.archibien.common.composable.ShareReminderSnackbar
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.galbelix.archibien.app.movie.model.Movie
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.Density

/**
 * Hosts the movie page on top of the video player base activity; it owns the single MoviePageVM,
 * and every composable below receives that view model or one of its section states.
 */
@Suppress("unused")
class MovieActivity : VideoPlayerWrapperComposableActivity() {

    /**
     * Two ways in, by graph movie id string or by LegacyIdentifier; each builds an explicit intent
     * and lets BundleManager write the id into its extras, where onCreate reads it back.
     */
    companion object {
        /**
         * Sets no intent flags, unlike the LegacyIdentifier variant below.
         */
        fun getStartIntent(context: Context, movieId: String): Intent {
            val intent = Intent(context, MovieActivity::class.java)
            BundleManager().attachMovieId(movieId).into(intent)
            return intent
        }

        /**
         * JvmStatic lets Java callers write MovieActivity.startActivity directly instead of going
         * through Companion.
         */
        @JvmStatic
        fun startActivity(context: Context, moviesId: String) {
            context.startActivity(
                getStartIntent(
                    context,
                    moviesId
                )
            )
        }

        /**
         * Overload for when only a legacy code is known; it goes through the legacy intent
         * builder, which adds FLAG_ACTIVITY_NEW_TASK.
         */
        @JvmStatic
        fun startActivity(context: Context, moviesLegacyId: LegacyIdentifier) {
            context.startActivity(getStartIntent(context, moviesLegacyId))
        }

        fun getStartIntent(context: Context, moviesLegacyId: LegacyIdentifier): Intent {
            val intent = Intent(context, MovieActivity::class.java).apply {
                // Assigning flags replaces any existing flags, so this intent carries only
                // FLAG_ACTIVITY_NEW_TASK, the flag Android needs when an activity is started from
                // a non-Activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BundleManager().attachLegacyId(moviesLegacyId).into(this)
            }
            return intent
        }
    }

    // State
    private lateinit var movieIdentifier: EntityIdentifier

    /**
     * The page draws under the system bars itself; statusBarHeight and the inset spacers in
     * MoviePageBody fill that area.
     */
    override val fitSystemWindows = false
    /**
     * Ad unit string resource this screen gives the base activity.
     */
    override var adUnit = R.string.dfp_ad_unit_movie_page
    /**
     * Initial display context tag for videos played from this page.
     */
    override var videoDisplayContext: VideoDisplayContextTag? =
        VideoDisplayContextTag.MOVIE_PAGE
    /**
     * Created during construction, before onCreate, so the result launcher property and every
     * handler can reach it; it is a val and is never replaced.
     */
    val vm = MoviePageVM(this, this)

    /**
     * Runs the base handling first; then, if the destination carries a code, it writes that code
     * into the current intent as a movie LegacyIdentifier, so a later extractLegacyId on this
     * intent finds it. A null code leaves the intent untouched.
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        val movieCode = destinationInfo.code()
        if (movieCode != null) {
            BundleManager().attachLegacyId(
                LegacyIdentifier(
                    movieCode,
                    MetaModel.MODEL_TYPE.movie
                )
            ).into(intent)
        }
    }

    /**
     * Each branch returns a lambda instead of acting at once, so the caller decides when it runs;
     * actions not listed here fall through to the base activity.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickClub300 -> {
                {
                    // Does nothing while the movie is not loaded or has no club300NewsPageId;
                    // otherwise the news pager opens on a one-item list whose only id is also the
                    // selected one.
                    action.movie.value?.let { movie ->
                        val clubId = movie.club300NewsPageId
                        if (clubId != null) {
                            NewsPagerActivity.startActivity(
                                action.context,
                                arrayListOf(clubId),
                                clubId,
                                false,
                                0
                            )
                        }
                    }
                }
            }

            is ClickTrivia -> {
                {
                    // The trivia is stored before the sheet opens because the "trivia" sheet reads
                    // mediaSectionState.selectedTrivia when it composes. A null trivia opens
                    // nothing.
                    action.trivia.value?.let {
                        vm.mediaSectionState.selectedTrivia.value = it
                        vm.bottomSheetState?.openSheet("trivia")
                    }
                }
            }

            is ClickRatingReview -> {
                {
                    // Loads the production, rating and review into the rating VM that the
                    // "bam_rating" sheet renders. It then hides the moderation dialog so it does
                    // not cover the sheet, and opens the sheet last.
                    vm.bamVM.userRatingReviewVM.setData(
                        action.production,
                        action.rating,
                        action.review,
                    )
                    vm.bamVM.reviewModerationDialogState.isVisible.value = false
                    vm.bottomSheetState?.openSheet("bam_rating")
                }
            }

            is ClickReview -> {
                {
                    // The review is given this activity's result launcher, the same one passed to
                    // ratingsReviewSectionState in onCreate. It is selected before the sheet opens
                    // because the "review" sheet reads selectedReview.
                    action.review.let {
                        it.launcher.value = onReviewRatingResultLauncher
                        vm.ratingsReviewSectionState.selectedReview.value = it
                        vm.bottomSheetState?.openSheet("review")
                    }
                }
            }

            is ClickAddToCollectionAction -> {
                {
                    // Clearing the map before the sheet opens means the sheet starts from an empty
                    // membership state, not the one left by the previous opening.
                    vm.bamVM.productionAddToCollectionVM.entityInCollectionsMap.value = emptyMap()
                    vm.bottomSheetState?.openSheet("add_to_collection")
                }
            }

            is ShareEntityClick -> {
                { vm.onShareClick(action.context) }
            }

            else -> {
                // Any other action is left to the base activity, which may return null.
                super.getHandler(action)
            }
        }
    }

    /**
     * The order matters: identifiers are read and checked, the view model started, the sheets
     * registered into vm.bottomSheetState, and only then setContent is called, because MoviePage
     * dereferences bottomSheetState with !! on its first composition.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleManager = BundleManager().from(this)
        val movieId = bundleManager.extractMovieId()
        val legacyId = bundleManager.extractLegacyId()

        // The activity finishes and returns before anything reads movieIdentifier, so the lateinit
        // property is never read uninitialised on this path.
        if (movieId == null && legacyId == null) {
            finish()
            return
        }

        // Either part may be null but not both; graphId is what the view model, theme and tagging
        // use.
        movieIdentifier = EntityIdentifier(movieId, legacyId)
        vm.start(movieIdentifier.graphId)
        // The section state gets the same launcher as each clicked review, so rating results from
        // either path end up in bamVM.
        vm.ratingsReviewSectionState.launcher.value = onReviewRatingResultLauncher
        // When the share sheet has a picture ready, this callback passes it to ShareManager with
        // this activity as context.
        vm.productionShareSheetState.onPictureReadyToShare = {
            ShareManager.shareToApp(this, it)
        }

        // Location is requested only when permission is already granted; nothing here asks for the
        // permission.
        if (PermissionsManager.isLocationPermissionGranted(this)) {
            LocationManager.requestLocation(this)
        }

        // Each BottomSheetScreen pairs a tag with its content. The tags must match the literal
        // strings passed to openSheet in getHandler, in the header pills and in
        // MoviePageSynopsisOpener.
        val sheetScreens = listOf(
            loginBottomSheetScreen,
            BottomSheetScreen("age") {
                // Gets the sheet state so the content can act on the sheet, and the header state
                // that holds the certificate data.
                MoviePageAgeRestrictionSheetContent(it, vm.headerState)
            },
            BottomSheetScreen("kids") { KidsBottomSheetContent(it) },
            BottomSheetScreen("indes") { IndesBottomSheetContent() },
            BottomSheetScreen("reviewBombing") {
                ReviewBombingBottomSheetContent(vm)
            },
            BottomSheetScreen("synopsis") {
                // The !! relies on modalBottomSheetState having been assigned in setContent; sheet
                // content is composed only inside that content, after the assignment.
                ProductionSynopsisSheetContent(vm.data, vm.modalBottomSheetState!!)
            },
            BottomSheetScreen("SHOWTIMES") {
                // Reads the showtime item chosen in the showtime section, so that choice has to be
                // made before this sheet opens.
                ShowtimesBottomSheetContent(
                    vm.showtimeSectionState.selectedShowtimeItemState,
                    it,
                    vm.showtimeSectionState.mcDoAdsDealState
                )
            },
            BottomSheetScreen("trivia") {
                TriviaBottomSheetContent(
                    vm.data,
                    vm.mediaSectionState.selectedTrivia,
                    vm.modalBottomSheetState!!
                )
            },
            BottomSheetScreen("bam_rating") {
                ReviewRatingSheetContent(
                    vm.bamVM.userRatingReviewVM,
                    vm.modalBottomSheetState!!,
                    isFullScreenActivity = true
                )
            },
            BottomSheetScreen("providers") {
                // Takes the current value of providersBottomSheetState each time the sheet content
                // composes.
                SvodProviderBottomSheet(vm.providersBottomSheetState.value)
            },
            BottomSheetScreen("review") {
                // Passes the current value of selectedReview, which ClickReview sets before
                // opening this sheet.
                ReviewSheetContent(
                    vm.data,
                    vm.ratingsReviewSectionState.selectedReview.value,
                    vm.modalBottomSheetState!!,
                )
            },
            BottomSheetScreen("add_to_collection") {
                ProductionAddToCollectionSheetContent(vm.bamVM.productionAddToCollectionVM)
            },
            BottomSheetScreen("share") {
                ProductionShareSheetContent(vm.productionShareSheetState)
            }
        )
        // Must be assigned before setContent: MoviePage reads vm.bottomSheetState!! and every
        // handler reaches it through a ?. call.
        vm.bottomSheetState = BottomSheetState(sheetScreens)

        setContent {
            // The palette depends on this movie's graph id as well as on the system setting, as
            // decided by isSystemOrDDayForMovieInDarkTheme.
            DSTheme(
                if (isSystemOrDDayForMovieInDarkTheme(movieIdentifier.graphId)) darkDSColors() else lightDSColors()
            ) {
                // Assigned on every recomposition of this block, but rememberModalBottomSheetState
                // hands back the same state object each time; skipHalfExpanded leaves only the
                // hidden and expanded positions.
                vm.modalBottomSheetState =
                    rememberModalBottomSheetState(
                        initialValue = androidx.compose.material.ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true
                    )
                // MoviePage is given the view model and the base activity's player state; the
                // bottom sheet screens above are shown through the view model's bottomSheetState.
                MoviePage(
                    vm,
                    playerState
                )
            }
        }

        // After a successful login, bamVM restarts so its data is fetched again under the
        // logged-in user.
        addLoginSuccessCallback {
            vm.bamVM.restart()
        }

        // Tags the screen with metadata built from the graph id, once for each onCreate.
        TaggingModule(MetaInfoRequester.metaInfo(movieIdentifier.graphId)).tag(
            BatchScreenTagger("Movie_Page")
        )
    }

    /**
     * Registered as a property initializer, so it exists at construction, before onCreate passes
     * it on; the Activity Result API only accepts registrations made before the activity is
     * started.
     */
    private val onReviewRatingResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            // Only a RESULT_OK result updates bamVM. A result intent without the rating extra
            // gives 0F from getFloatExtra, while a missing result intent stores null.
            vm.bamVM.macUserLocalRating.value =
                activityResult.data?.getFloatExtra("ARG_PRODUCTION_USER_RATING", 0F)
            // A missing review extra or a missing result intent stores null.
            vm.bamVM.macUserLocalReview.value =
                activityResult.data?.getStringExtra("ARG_PRODUCTION_USER_REVIEW")
        }
    }

    /**
     * Gives the base activity the sheet state built in onCreate; it is null until onCreate sets
     * it.
     */
    override fun retrieveBottomSheetState(): BottomSheetState? = vm.bottomSheetState

    /**
     * Switching to the player bar is allowed only while the trailers' embedded player view is
     * hidden.
     */
    override fun shouldSwitchToPlayerBar(): Boolean =
        !vm.trailersSectionState.isEmbedPlayerViewVisible.value

    /**
     * On every resume the invalidation flags trigger reloads; this code only reads the flags and
     * does not reset them.
     */
    override fun onResume() {
        super.onResume()
        if (ShouldRefreshRequestManager.isCinemaHpTheaterListInvalidated) {
            // Reloads the showtime section when the cinema theater list was marked invalid.
            vm.showtimeSectionState.refreshState()
        }
        if (ShouldRefreshRequestManager.isPersonalCollectionListInvalidated) {
            // Skipped when no collection paging VM exists yet; otherwise that list is refreshed
            // with true as its argument.
            vm.bamVM.productionAddToCollectionVM.userCollectionListPagingVM.value?.refresh(
                true
            )
        }
    }
}

// String tags that identify each bottom sheet the movie screen can open.

private const val BOTTOM_SHEET_SYNOPSIS_TAG = "synopsis"
private const val BOTTOM_SHEET_TRIVIA_TAG = "trivia"
private const val BOTTOM_SHEET_REVIEW_TAG = "review"
private const val BOTTOM_SHEET_KIDS_TAG = "kids"
private const val BOTTOM_SHEET_AGE_TAG = "age"
private const val BOTTOM_SHEET_INDES_TAG = "indes"
/**
 * Unlike the other tags, this one is not private, so code outside this file can refer to it.
 */
const val BOTTOM_SHEET_SHARE_TAG = "share"
private const val BOTTOM_SHEET_BAM_RATING_TAG = "bam_rating"
private const val BOTTOM_SHEET_ADD_TO_COLLECTION_TAG = "add_to_collection"
private const val BOTTOM_SHEET_REVIEW_BOMBING_TAG = "reviewBombing"

/**
 * Segmented "learn more" block: a header, then a segmented control whose selected config picks one
 * of four paging view models (casting, rewards, box office, details) and a matching shimmer, then
 * a horizontal list for that segment. Nothing is drawn while showSection is false.
 */
@Composable
internal fun MovieMoreInfoSection(
    modifier: Modifier = Modifier,
    state: MovieMoreInfoSectionState
) {
    // remember keeps the State object and the by delegate reads its value, so later changes to
    // showSection still trigger recomposition; the same pattern is used for the other remembered
    // states in this file.
    val showMoreInfo by remember { state.showSection }
    if (showMoreInfo) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val movieId by remember { state.movieId }
            // Rebuilt on every recomposition, with the DDay font flag checked for the current
            // movie id.
            val header = BlockHeader(
                title = stringResource(R.string.general_learn_more_title),
                useDdayFont = DDayOpe.currentDDayOpe.isActivatedForMovie(movieId)
            )
            // Remembered once, so the click action keeps wrapping the header built on the first
            // composition.
            var clickOnHeader by remember { mutableStateOf(ClickOnHeader(MutableLiveData(header))) }
            DSSectionHeader(
                state = state,
                header = header,
                headerClickAction = clickOnHeader,
                paddingValues = PaddingValues(
                    start = spacing_16,
                    end = spacing_16,
                    bottom = spacing_16
                )
            )
            val segmentedListState by remember { state.segmentedListState }
            SegmentedList(
                modifier = Modifier
                    .padding(bottom = spacing_16),
                contentPadding = PaddingValues(horizontal = spacing_16),
                segmentedListState = segmentedListState,
                useDDayColor = DDayOpe.currentDDayOpe.isActivatedForMovie(movieId)
            )
            // The selected segment arrives through this LiveData; its value is null until a
            // segment is set.
            val config = segmentedListState.config.observeAsState()

            val castingVM by remember { state.castingPagingVM }
            val directors by state.directorsHeaderList.observeAsState()
            val selectionVM by remember { state.selectionPagingVM }

            // These two come through LiveData and are null until a value is posted, unlike
            // castingVM and selectionVM, which come from State holders.
            val boxOfficeListPagingVM = state.boxOfficeListPagingVM.observeAsState().value
            val moreInfoListPagingVM = state.moreInfoListPagingVM.observeAsState().value

            // Paging view model and loading placeholder of the selected segment
            val vm = when (config.value) {
                MovieMoreInfoSectionSegmentedItems.CASTING -> castingVM
                MovieMoreInfoSectionSegmentedItems.REWARDS -> selectionVM
                MovieMoreInfoSectionSegmentedItems.BOX_OFFICE -> boxOfficeListPagingVM
                MovieMoreInfoSectionSegmentedItems.DETAILS -> moreInfoListPagingVM
                else -> {
                    // An unset config selects no list, so only the loading path can show.
                    null
                }
            }

            // The box office and details shimmers ask for one repeat; casting builds its shimmer
            // from the Person class, and rewards from SelectionCellLoading with the default repeat
            // count.
            val loading = when (config.value) {
                MovieMoreInfoSectionSegmentedItems.CASTING -> ShimmerEffectLoading(
                    dataClass = Person::class
                )

                MovieMoreInfoSectionSegmentedItems.REWARDS -> ShimmerEffectLoading({ SelectionCellLoading() })

                MovieMoreInfoSectionSegmentedItems.BOX_OFFICE -> ShimmerEffectLoading({ BoxOfficeCellShimmer() }, repeatCount = 1)

                MovieMoreInfoSectionSegmentedItems.DETAILS -> ShimmerEffectLoading({ MoreInfoCellLoading() }, repeatCount = 1)

                else -> {
                    // With config null, loading is null, and MovieMoreInfoSectionLoading draws an
                    // empty row: CASTING is only the fallback segment, and repeat(0) emits no
                    // items.
                    null
                }
            }

            // Loading and content are switched by the section's own loadState, not by the load
            // state of the selected paging VM.
            LoadStateAnimatedContent(
                loading = {
                    MovieMoreInfoSectionLoading(
                        segmented = config.value
                            ?: MovieMoreInfoSectionSegmentedItems.CASTING, shimmerEffectLoading = loading
                    )
                },
                providedLoadState = state.loadState
            ) {
                Column {
                    // The awards summary line appears only for the rewards segment, whose VM
                    // exposes totalCount and wonPricesCount.
                    if (vm is MovieSelectionPagingListVM) {
                        val totalCount by remember { vm.totalCount }
                        val wonPricesCount by remember { vm.wonPricesCount }
                        // totalCount is used as the nomination count, with null counted as 0.
                        val nomination = totalCount ?: 0
                        val winning = wonPricesCount

                        // Picks one of three texts. Example: 2 wins and 5 nominations give
                        // selection_price_and_nomination with count 5 and arguments 2 and 5; 2
                        // wins and 0 nominations give selection_price with 2; 0 wins and 5
                        // nominations give selection_nomination with 5; 0 and 0 give no line at
                        // all.
                        val value: String? = if (winning > 0 && nomination > 0) {
                            pluralStringResource(
                                id = R.plurals.selection_price_and_nomination,
                                count = nomination,
                                winning,
                                nomination
                            )
                        } else if (winning > 0) {
                            stringResource(R.string.selection_price, winning)
                        } else if (nomination > 0) {

                            pluralStringResource(
                                id = R.plurals.selection_nomination,
                                count = nomination,
                                nomination
                            )
                        } else {
                            null
                        }
                        if (value != null) {
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = spacing_16,
                                        top = spacing_12,
                                        bottom = spacing_16
                                    ),
                                text = value,
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.body_text_bold
                            )
                        }
                    }
                    // Runs only when a paging VM is selected. The segment list passed to the cells
                    // keeps only UpdateConfigSegmentedItemState items, each with its config cast
                    // to MovieMoreInfoSectionSegmentedItems.
                    vm?.run {
                        MovieMoreInfoSectionDataList(
                            pagingVM = vm,
                            directors = directors,
                            shimmerEffectLoading = loading,
                            moviesId = state.movieIdValue,
                            segmentedList = state.segmentedListState.value.segmentedItemsList.value.mapNotNull { item ->
                                (item as? UpdateConfigSegmentedItemState<*, *>)?.let { it.config as MovieMoreInfoSectionSegmentedItems }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Horizontal paged list for one segment that draws each element by its runtime type: Cast,
 * Selection, BoxOfficeSummary, or a List taken as details rows. Elements of any other type draw
 * nothing.
 */
@Composable
private fun MovieMoreInfoSectionDataList(
	pagingVM: BasePagingListVM<*, *, *>,
	directors: List<Credit>? = null,
	shimmerEffectLoading: ShimmerEffectLoading?,
	moviesId: String? = null,
	segmentedList: List<MovieMoreInfoSectionSegmentedItems>? = null
) {
	// Directors are listed ahead of the cast only on casting lists
	val headerContent: (LazyListScope.() -> Unit)? =
		if (pagingVM is CastingPagingHorizontalListVM && directors != null) {
			{
				// Each director becomes its own lazy item, placed ahead of the paged cast items.
				directors.forEach {
					item {
						PersonCell(CreditItemState(it))
					}
				}
			}
		} else {
			null
		}

	// headersListItemScope gets the director items built above, or null for every other segment or
	// when directors is null.
	BaseHorizontalTypedList(
		pagingVM = pagingVM,
		contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
		headersListItemScope = headerContent,
		shimmerEffectLoading = shimmerEffectLoading,
		empty = {
			if (
				directors.isNullOrEmpty() ||
				pagingVM !is CastingPagingHorizontalListVM
			) {
				// The empty placeholder is skipped only for a casting list that has directors. Any
				// other list, and casting with a null or empty director list, shows it.
				ProductionMediaListEmpty()
			}
		}
	) { data, index, count ->
		when (data) {
			is Cast -> {
				// Cast elements use the cast item state, while directors above use
				// CreditItemState, so both render through PersonCell.
				PersonCell(state = CastItemState(cast = data))
			}

			is Selection -> {
				SelectionCell(
					state = SelectionItemState(
						selection = data
					)
				)
			}

			is BoxOfficeSummary -> {
				// addMoreButton is always true here, and the cell also gets the movie id and the
				// segment list built in MovieMoreInfoSection.
				BoxOfficeSummaryCell(
					boxOfficeSummary = data,
					movieId = moviesId,
					addMoreButton = true,
					segmentedList = segmentedList
				)
			}

			is List<*> -> {
				// Generics are erased, so this cast does not check the entries; the paging VM has
				// to supply Int–String pairs. index and count tell the cell its position among the
				// rows, and fillParentMaxWidth makes each cell as wide as the list viewport.
				MovieMoreInfoCell(
					modifier = Modifier.fillParentMaxWidth(),
					infoCell = data as List<Pair<Int, String>>,
					index = index,
					total = count
				)
			}
		}
	}
}

/**
 * Row of shimmer placeholders for the selected segment, 16dp side padding and 12dp between items,
 * shown while the section loads.
 */
@Composable
private fun MovieMoreInfoSectionLoading(
	segmented: MovieMoreInfoSectionSegmentedItems,
	shimmerEffectLoading: ShimmerEffectLoading?
) {
	LazyRow(
		modifier = Modifier.fillMaxWidth(),
		contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
		horizontalArrangement = Arrangement.spacedBy(spacing_12)
	) {
		// Box office always gets exactly one full-width placeholder, whatever repeatCount is;
		// other segments get repeatCount placeholders, and none when loading is null.
		if (segmented == MovieMoreInfoSectionSegmentedItems.BOX_OFFICE) {
			item {
				MovieMoreInfoSectionLoadingItem(shimmerEffectLoading)
			}
		} else {
			repeat(shimmerEffectLoading?.repeatCount ?: 0) {
				item {
					MovieMoreInfoSectionSegmentLoadingItem(segmented, shimmerEffectLoading)
				}
			}
		}
	}
}

/**
 * Top composable of the screen: it works out header heights and toolbar state from the header
 * flags and scroll position, sets the status bar icon colour, loads banners for the current movie,
 * and lays out the body, player bar and share picture helper inside the bottom sheet template.
 * vm.bottomSheetState and vm.modalBottomSheetState must be set before it is composed.
 */
@ExperimentalMaterialApi
@Composable
fun MoviePage(viewModel: MoviePageVM, playerWrapperState: PlayerWrapperState) {
    // The view model and player state passed on the first composition are kept; arguments from
    // later calls are ignored.
    val vm = remember { viewModel }
    val bottomSheetState = remember { vm.bottomSheetState!! }
    val playerState = remember { playerWrapperState }
    val scrollState = rememberScrollState()

    val hasPills by remember { vm.headerState.hasPills }
    val enableDDay by remember { vm.headerState.enableDDay }
    // The expanded height depends on whether pills or the DDay header are shown, so both flags
    // feed it.
    val expandedHeaderHeight = calculateProductionPageExpandedHeaderHeight(hasPills, enableDDay)

    val collapsedHeaderHeight = dimensionResource(id = R.dimen.production_page_header_collapsed_height)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Both flags are passed as anchors with a pixel height range, e.g. 56dp..300dp at density 3
    // becomes 168..900. apply copies the current scroll position into the state on every
    // recomposition, and since scrollState.value is read here, scrolling causes recomposition.
    val toolbarState = rememberToolbarState(
        anchors = arrayOf(hasPills, enableDDay),
        toolbarHeightRange = LocalDensity.current.run { collapsedHeaderHeight.roundToPx() .. expandedHeaderHeight.roundToPx() },
        toolbarScrollFlags = ScrollFlags.ENTER_ALWAYS_COLLAPSED
    ).apply { this.scrollValue = scrollState.value }

    val systemUiController = rememberSystemUiController()
    // With DDay enabled, isSystemOrDDayInDarkTheme decides darkness; otherwise only the system
    // setting does.
    val isDarkTheme = when {
        enableDDay -> isSystemOrDDayInDarkTheme()
        else -> isSystemInDarkTheme()
    }
    // Dark icons only on a light theme with the header fully collapsed
    val useDarkIcons = toolbarState.progress == 0f &&
            !isDarkTheme &&
            (!enableDDay || DDayOpe.currentDDayOpe.darkStatusBarIcons) &&
            (LocalContext.current.isGalbelix || LocalContext.current.isSensa)
    // SideEffect runs after every successful recomposition, so the icon choice is applied again
    // whenever progress or the theme flags change. The two LaunchedEffects below also write the
    // status bar, and whichever runs last wins.
    SideEffect {
        systemUiController.setStatusBarColor(Color.Transparent, useDarkIcons)
    }

    // Light status bar icons while the player is in dedicated mode
    val playerMode by remember { playerState.currentMode }
    // The derived boolean changes only when the mode enters or leaves "dedicated", so a switch
    // between two other modes does not restart the effect below.
    val playerIsOnDedicatedMode by remember {
        derivedStateOf { playerMode == "dedicated" }
    }

    LaunchedEffect(playerIsOnDedicatedMode) {
        // The effect uses useDarkIcons as it was when the key changed; later changes in progress
        // are applied by the SideEffect above.
        systemUiController.setStatusBarColor(Color.Transparent, if (playerIsOnDedicatedMode) false else useDarkIcons)
    }

    // Dark status bar icons while the login bottom sheet is shown
    val currentBottomSheet by remember { bottomSheetState.currentBottomSheet }
    // Keyed on the open sheet's tag: the login sheet forces dark icons, and any other sheet, or
    // none, falls back to useDarkIcons.
    LaunchedEffect(currentBottomSheet) {
        systemUiController.setStatusBarColor(
            Color.Transparent,
            if (currentBottomSheet == "LOGIN_BOTTOM_SHEET_TAG") true else useDarkIcons
        )
    }

    val bannerState = rememberEasyDfpBannerContainerState()

    val movie by vm.data.observeAsState()
    val context = LocalContext.current
    // Runs again whenever the movie value changes; before a movie is loaded it passes null banner
    // args to loadBannersIfNotPremium.
    LaunchedEffect(movie) {
        val metaInfo = movie?.metaInfo()
        bannerState.loadBannersIfNotPremium(
            if (metaInfo != null) {
                AdsManager.run { metaInfo.toBannerArgs(context, "main_page") }
            } else null
        )
    }

    val headerOverscrollOffset = dimensionResource(id = R.dimen.production_page_header_overscroll_offset_item_height)
    // The overscroll part is taken out of the height that the content's top padding may grow to.
    val expandedHeaderMinusOverscroll = expandedHeaderHeight - headerOverscrollOffset
    // Example with expanded 300dp, overscroll 40dp and collapsed 56dp: progress 0.5 gives 0.5 ×
    // 260 = 130dp; progress 0.1 gives 26dp, raised to 56dp; progress 0 gives 0dp. coerceIn throws
    // unless the collapsed height is at most expanded minus overscroll.
    val headerDynamicTopPadding = when {
        toolbarState.progress > 0f -> (toolbarState.progress * expandedHeaderMinusOverscroll)
            .coerceIn(collapsedHeaderHeight, expandedHeaderMinusOverscroll)
        else -> 0.dp
    }

    // Bottom edge of the banner container in window pixels, written by MoviePageBody and read
    // there to place the footer.
    val footerAnchor = remember { mutableStateOf(0f) }
    // Delegates to the view model's State, so setting it to false below hides the snackbar for
    // every reader.
    var showShareReminderSnackbar by remember { vm.bamVM.shareReminderSnackbarVisibility }

    // Read with !!, since the activity assigns it inside setContent before calling MoviePage.
    val modalBottomSheetState = vm.modalBottomSheetState!!
    WithBottomSheetScreenTemplate(
        bottomSheetState = bottomSheetState,
        state = modalBottomSheetState) {
        // The template is told there is no player bar; this page places PlayerBarContainer itself
        // below, with its own offset and z order.
        VideoPlayerActivityTemplate(
            playerState,
            hasPlayerBar = false,
            content = {
                MoviePageBody(
                    headerDynamicTopPadding.value, scrollState, toolbarState, headerOverscrollOffset.value, vm,
                    statusBarHeight.value, expandedHeaderHeight.value, playerState, bannerState, bottomSheetState,
                    footerAnchor, vm.headerState.enableDDay, context, playerState.currentMode,
                    vm.bamVM.shareReminderSnackbarVisibility
                )()
            }
        )

        // Places the player bar below the collapsed header, moving with the toolbar
        val playerBarMinOffset = (-collapsedHeaderHeight.composeToPx() + statusBarHeight.composeToPx()).toFloat()
        // translationY follows the toolbar offset but never goes above playerBarMinOffset. Example
        // at density 3 with a 56dp collapsed header and a 24dp status bar: the minimum is -168 +
        // 72 = -96px, so a toolbar offset of -200px is held at -96px.
        val playerBarGraphicsLayerBlock: GraphicsLayerScope.() -> Unit =
            { translationY = toolbarState.offset.coerceAtLeast(playerBarMinOffset) }

        // Starts at collapsedHeaderHeight and is then shifted by the layer block; it draws above
        // the body (z 3) only in "player_bar" mode, otherwise at z 0.
        PlayerBarContainer(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = collapsedHeaderHeight)
                .graphicsLayer(playerBarGraphicsLayerBlock)
                .zIndex(if (playerMode == "player_bar") 3f else 0f),
            playerState = playerState
        )

        val isEmbedPlayerViewVisible by remember { vm.trailersSectionState.isEmbedPlayerViewVisible }
        // The scroll-driven player bar behaviour is active only while the embedded trailer player
        // is hidden, the same condition as shouldSwitchToPlayerBar.
        PlayerBarOnScrollBehavior(
            isVisible = !isEmbedPlayerViewVisible,
            playerInstance = playerState.playerInstance,
            playerState = playerState
        )

        // Composed with the share sheet state, whose onPictureReadyToShare callback the activity
        // set in onCreate.
        ShareSavePicture(state = vm.productionShareSheetState)
    }

    // Keyed on visibility: each time the snackbar turns on, it is turned off 3000ms later; if it
    // turns off sooner, the effect restarts and the pending delay is cancelled.
    LaunchedEffect(showShareReminderSnackbar) {
        if (showShareReminderSnackbar) {
            delay(3000L)
            showShareReminderSnackbar = false
        }
    }
}

/**
 * Passes the header's certificate, age icon and warning states to the shared age restriction
 * sheet, reading each through its remembered State so the sheet follows changes.
 */
@Composable
private fun MoviePageAgeRestrictionSheetContent(
    sheetState: BottomSheetState,
    state: MovieHeaderSectionState,
) {
    val certificate by remember { state.certificate }
    val icon by remember { state.certificateAgeIcon }
    val warningInfo by remember {
        state.certificateWarningInfo
    }

    AgeRestrictionSheetContent(sheetState, certificate, icon, warningInfo)
}

/**
 * Club 300 card with poster, logo, headline and button, drawn only when the movie has a
 * club300Headline. Both the card and its button send ClickClub300, which getHandler turns into
 * opening the news pager.
 */
@Composable
internal fun MoviePageClubAC(
    modifier: Modifier = Modifier,
    vm: MoviePageVM
) {
    // map derives LiveData from vm.data; the poster URL and the headline stay null until a movie
    // is loaded.
    val poster by vm.data.map { movie -> movie?.poster?.url }.observeAsState()
    val club300Headline by vm.data.map { movie -> movie?.club300Headline }.observeAsState()

    if (club300Headline != null) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16)
                .height(IntrinsicSize.Min)
                .clip(DSTheme.shapes.radius_16)
                .actionClick(ClickClub300(vm.data), vm),
            horizontalArrangement = Arrangement.spacedBy(spacing_12),
            verticalAlignment = Alignment.Top,
        ) {
            // 120dp wide at ratio 0.75, so 120 / 0.75 = 160dp tall, on the secondary background
            // colour.
            Image(
                poster,
                modifier = Modifier
                    .width(120.dp)
                    .aspectRatio(0.75f)
                    .clip(DSTheme.shapes.radius_16)
                    .background(
                        DSTheme.colors.background.background_secondary
                    ),
                placeholder = painterResource(R.drawable.poster_placeholder)
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )  {
                Image(data = painterResource(R.drawable.ic_club_300),
                    modifier = Modifier
                        .height(30.dp)
                        .width(90.dp),
                )

                // weight(1f) gives the headline the height left between the logo and the button,
                // capped at four lines with an ellipsis.
                Text(
                    modifier = Modifier
                        .padding(top=spacing_8)
                        .weight(1f),
                    text = club300Headline.toString(),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_caption_regular,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis,
                )

                // Sends the same action as the whole row, so tapping either one does the same
                // thing.
                DSButton(
                    size = ButtonSize.SMALL,
                    type = ButtonType.PRIMARY,
                    text = R.string.movie_push_club300_more,
                    modifier = Modifier
                        .actionClick(ClickClub300(vm.data), vm)
                )
            }
        }
    }
}

// Movie page header: poster, title and metadata lines, affinity score and pills.
@Composable
internal fun MoviePageHeader(state: MovieHeaderSectionState, bottomSheetState: BottomSheetState) {
    val title by remember { state.title }
    val poster by remember { state.poster }
    val directors by remember { state.directors }
    val genres by remember { state.genres }
    val duration by remember { state.duration }
    val date by remember { state.releaseDate }
    val affinityScore by remember { state.affinityScore }
    val shouldShowAffinityScore by remember { state.shouldShowAffinityScore }
    val isClub300 by remember { state.isClub300 }
    // True only when the state flag is on and the current operation provides a header image, which
    // is what the !! on movieHeaderImage below relies on.
    val enableDDayHeader by remember {
        derivedStateOf {
            state.enableDDay.value && DDayOpe.currentDDayOpe.movieHeaderImage != null
        }
    }

    // Shows MoviePageHeaderLoading in the loading slot and fades the content in over 1000.
    LoadStateAnimatedContent(
        providedLoadState = state.loadState,
        fadeInContentDuration = 1000,
        loading = { MoviePageHeaderLoading() },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Leaves room for the toolbar row drawn on top of this header.
            Spacer(modifier = Modifier.height(toolBarHeight))
            // Poster & Movie content
            Row(
                modifier = Modifier.padding(
                    start = spacing_16,
                    end = spacing_16,
                    bottom = spacing_16,
                ),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top,
            ) {
                // Tapping the poster sends ClickImage with the poster wrapped in a new LiveData,
                // with the header state as the action target.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(shape = DSTheme.shapes.radius_16)
                        .actionClick(ClickImage(image = MutableLiveData(poster)), state),
                    contentAlignment = Alignment.TopStart,
                ) {
                    val posterUrl = poster?.url
                    val placeHolder = painterResource(R.drawable.poster_placeholder)
                    val width = 120.dp
                    Image(
                        data = posterUrl,
                        placeholder = placeHolder,
                        modifier = Modifier
                            .width(width=width)
                            .aspectRatio(ratio=0.75f)
                            .clip(DSTheme.shapes.radius_16)
                            .background(color = DSTheme.colors.background.background_secondary),
                    )
                    // Club300 movies get an 80dp band over the bottom of the poster, fading from
                    // transparent to the reversed background colour, with the logo at its bottom
                    // centre.
                    if (isClub300) {
                        Box(
                            Modifier
                                .width(width)
                                .height(height = 80.dp)
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            DSTheme.colors.background.background_secondary_reversed_important.copy(
                                                alpha = 0f
                                            ),
                                            DSTheme.colors.background.background_secondary_reversed_important,
                                        )
                                    )
                                )
                                .clip(DSTheme.shapes.radius_16)
                                .align(Alignment.BottomCenter),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Image(
                                data = painterResource(R.drawable.ic_club_300_on_gradient_background),
                                modifier = Modifier
                                    .width(60.dp)
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 5.dp),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    }
                }

                Column(modifier = Modifier) {
                    if (enableDDayHeader) {
                        // Replaces the title and the three info lines with the operation's header
                        // image, 120dp tall and fitted.
                        val painter = painterResource(DDayOpe.currentDDayOpe.movieHeaderImage!!)
                        Image(
                            data = painter,
                            modifier = Modifier.height(120.dp).fillMaxWidth().padding(bottom = spacing_8),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                        )
                    } else {
                        Text(
                            text = title ?: "",
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = DSTheme.typography.display_subtitle,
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

                        // Joins duration and release date with " | " only when both exist.
                        // Example: "2h" and a date give "2h | " followed by the date; with no date
                        // the line is just "2h"; with neither it is empty.
                        Text(
                            text = duration.orEmpty() +
                                    (if (duration != null && date != null) " | " else "") +
                                    (date ?: ""),
                            modifier = Modifier.padding(top = 2.dp, bottom = spacing_8),
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium,
                        )
                    }
                    // The score is shown only when the flag is set, the context passes
                    // isGalbelix(), and affinityScore is non-null.
                    if (shouldShowAffinityScore && LocalContext.current.isGalbelix) {
                        affinityScore?.let { score ->

                            val macaronSize = MacaronSize.XSMALL
                            val dimension = sizeParams(macaronSize).dimension
                            // Named offset but used as the alpha; it starts at 1, so the macaron
                            // is visible until it is first measured.
                            var offset by remember { mutableStateOf(1f) }
                            val density = LocalDensity.current
                            // Hides the macaron when its measured width exceeds the expected dimension.
                            val onSizeChanged = remember(density, dimension) {
                                { size: IntSize ->
                                    offset = if (with(density) { size.width.toDp() } > dimension) 0f else 1f
                                }
                            }

                            // The size callback runs on every size change, so the alpha goes back
                            // to 1 if the macaron later fits its dimension.
                            DSMacaronWithLabel(
                                modifier = Modifier
                                    .onSizeChanged(onSizeChanged)
                                    .alpha(alpha = offset)
                                    .conditional(condition = enableDDayHeader) {
                                        // Centers the macaron under the D-Day header image.
                                        align(Alignment.CenterHorizontally)
                                    },
                                size = macaronSize,
                                affinityScore = score,
                            )
                        }
                    }
                }
            }
            // Pills sit below the poster row, outside its 16dp padding.
            MoviePageHeaderPills(state, bottomSheetState)
        }
    }
}

@Composable
private fun MoviePageHeaderLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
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
                clipValue = DSTheme.shapes.radius_16
            )
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerItem(style = DSTheme.typography.display_subtitle)
                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_24),
                    style = DSTheme.typography.body_caption_medium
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
 * Row of header pills in a fixed order: released-today, review bombing warning, certificate
 * warning, kids age, IndeMovies. Each pill with an onClick opens a sheet whose tag onCreate
 * registered.
 */
@Composable
private fun MoviePageHeaderPills(state: MovieHeaderSectionState, bottomSheetState: BottomSheetState) {
    val context = LocalContext.current
    // These hold State objects, not values, so each .value read below follows changes.
    val certificateWarningInfo = remember { state.certificateWarningInfo }
    val certificateAgeIcon = remember { state.certificateAgeIcon }
    val kidsCategory = remember { state.kidsCategory }
    val isIndeMovie = remember { state.isIndeMovie }
    val internalId = remember { state.internalId }
    val enableDDay = remember { state.enableDDay }
    val isMovieReleased = remember { state.isMovieReleased }
    val isTablet = DeviceConfig.isTablet(context)
    // Tablets start the row without padding; phones indent it by 16dp.
    val horizontalPadding = if (isTablet) 0.dp else spacing_16
    val modifier = Modifier
        .padding(
            start = horizontalPadding,
            top = 0.dp,
            end = 0.dp,
            bottom = spacing_16,
        )
    val arrangement = Arrangement.spacedBy(spacing_8)
    Row(
        modifier = modifier,
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // Shown only when DDay is on and the movie is released; this pill has no click action.
        if (enableDDay.value && isMovieReleased.value) {
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.Ticket,
                iconTint = typeParams(PillsType.PRIMARY_REVERSED_IMPORTANT).textColor,
                label = stringResource(R.string.dday_pills_today_in_theaters)
            )
        }
        // == true counts a null emergency list as not containing the movie.
        if (DataManager.emergencyRatingsMovies?.contains(element = internalId.value) == true) {
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.Info,
                label = stringResource(R.string.pill_warning_review_bombing_text),
                iconTint = DSTheme.colors.content.content_information,
                onClick = remember(bottomSheetState) { { bottomSheetState.openSheet("reviewBombing") } }
            )
        }
        certificateWarningInfo.value?.let {
            // Three known warnings have their own label; any other value gets the default label.
            val label = when (it) {
                Certificate.WarningInfo.NOT_RECOMMENDED -> stringResource(R.string.pill_warning_not_recommended_text)
                Certificate.WarningInfo.FORBIDDEN -> stringResource(R.string.pill_warning_forbidden_text)
                Certificate.WarningInfo.MOVIE_X -> stringResource(R.string.pill_warning_x_text)
                else -> stringResource(R.string.pill_warning_default_text)
            }
            // The X classification icon keeps its own colours with a null tint; every other icon
            // is tinted white. The onClick is remembered per sheet state, so the same lambda is
            // reused across recompositions.
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = certificateAgeIcon.value,
                iconTint = if (certificateAgeIcon.value == DSIcon.ClassificationX) null else DSColors.white,
                label = label,
                onClick = remember(bottomSheetState) { { bottomSheetState.openSheet("age") } }
            )
        }
        // The label formats the category's year into kids_age_limit_short.
        kidsCategory.value?.let {
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.Kids,
                iconTint = null,
                label = stringResource(R.string.kids_age_limit_short, it.year),
                onClick = remember(bottomSheetState) { { bottomSheetState.openSheet("kids") } }
            )
        }
        // An icon-only pill with no label.
        if (isIndeMovie.value) {
            DSPills(
                size = PillsSize.SMALL_PRODUCTION_HEADER,
                type = PillsType.PRIMARY_REVERSED_IMPORTANT,
                icon = DSIcon.IndeMovies,
                onClick = remember(bottomSheetState) { { bottomSheetState.openSheet("indes") } }
            )
        }
    }
}

// Tablet header of the movie page: title, info lines, pills, poster and rating cards.
@Composable
internal fun MoviePageHeaderTablet(state: MovieHeaderSectionState, bottomSheetState: BottomSheetState, bamVM: BamVM) {
    val title by remember { state.title }
    val poster by remember { state.poster }
    val directors by remember { state.directors }
    val genres by remember { state.genres }
    val duration by remember { state.duration }
    val date by remember { state.releaseDate }
    val affinityScore by remember { state.affinityScore }
    val isClub300 by remember { state.isClub300 }
    val hasPills by remember { state.hasPills }
    // Same condition as on the phone header: the flag plus a non-null header image, which the !!
    // below relies on.
    val enableDDayHeader by remember { derivedStateOf { state.enableDDay.value && DDayOpe.currentDDayOpe.movieHeaderImage != null } }

    // The loading slot is empty, so nothing is drawn until the content is ready.
    LoadStateAnimatedContent(
        providedLoadState = state.loadState,
        loading = { },
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Centred column whose IntrinsicSize.Min width is set by the widest minimum among its
            // children, which with the fixed poster and cards makes the text row above as wide as
            // the row below.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.TopCenter)
                    .width(IntrinsicSize.Min),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(
                    modifier = Modifier
                        .height(toolBarHeight),
                )
                // With a DDay image, the text block is replaced by the image, followed by a
                // start-aligned macaron when a score exists, and then the pills.
                if (enableDDayHeader) {
                    Image(
                        data = painterResource(DDayOpe.currentDDayOpe.movieHeaderImage!!),
                        modifier = Modifier
                            .height(160.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit,
                        alignment = Alignment.Center,
                    )
                    affinityScore?.let { ratingRate ->
                        Spacer(Modifier.height(spacing_16))
                        DSMacaronWithLabel(
                            modifier = Modifier
                                .align(Alignment.Start),
                            size = MacaronSize.XSMALL,
                            affinityScore = ratingRate,
                        )
                    }
                    // The gap before the pills is added only when there are pills, so no empty
                    // space is left otherwise.
                    if (hasPills) Spacer(modifier = Modifier.height(height = spacing_8))
                    MoviePageHeaderPills(state, bottomSheetState)
                } else {
                    // The text column takes the remaining width, and the macaron column on the
                    // right only wraps its content.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = title.orEmpty(),
                                color = DSTheme.colors.content.content_primary_reversed_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = DSTheme.typography.display_subtitle,
                            )
                            Text(
                                text = directors.orEmpty(),
                                color = DSTheme.colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = DSTheme.typography.body_caption_medium,
                                modifier = Modifier
                                    .padding(top = spacing_8),
                            )
                            Text(
                                text = genres.orEmpty(),
                                color = DSTheme.colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = DSTheme.typography.body_caption_medium,
                                modifier = Modifier
                                    .padding(top = spacing_8),
                            )
                            Text(
                                text = duration.orEmpty() + (if (duration != null && date != null) " | " else "") + date.orEmpty(),
                                color = DSTheme.colors.content.content_tertiary_important,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = DSTheme.typography.body_caption_medium,
                                modifier = Modifier
                                    .padding(top = 2.dp),
                            )
                            if (hasPills) Spacer(modifier = Modifier.height(height = spacing_16))
                            MoviePageHeaderPills(state, bottomSheetState)
                        }
                        Column(
                            modifier = Modifier
                                .wrapContentWidth(),
                            verticalArrangement = Arrangement.spacedBy(spacing_16),
                            horizontalAlignment = Alignment.End,
                        ) {
                            affinityScore?.let { ratingRate ->
                                DSMacaronWithLabel(
                                    size = MacaronSize.XSMALL,
                                    affinityScore = ratingRate,
                                )
                            }
                        }
                    }
                }
                // Poster 180dp wide at ratio 0.75, so 240dp tall, next to the two bam cards spaced
                // 15dp apart.
                Row(
                    modifier = Modifier
                        .padding(bottom = spacing_20),
                    horizontalArrangement = Arrangement.spacedBy(spacing_16),
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(DSTheme.shapes.radius_16)
                            .actionClick(
                                ClickImage(MutableLiveData(poster)),
                                state,
                            ),
                    ) {
                        Image(
                            data = poster?.url,
                            placeholder = painterResource(R.drawable.poster_placeholder),
                            modifier = Modifier
                                .width(180.dp)
                                .aspectRatio(0.75F)
                                .clip(DSTheme.shapes.radius_16)
                                .background(DSTheme.colors.background.background_secondary),
                        )
                        if (isClub300) {
                            // The gradient box is 180dp wide and, at ratio 1.5, 120dp tall,
                            // aligned to the poster's bottom.
                            Box(
                                modifier = Modifier
                                    .width(180.dp)
                                    .aspectRatio(1.5F)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            listOf(
                                                DSTheme.colors.background.background_secondary_reversed_important.copy(alpha = 0f),
                                                DSTheme.colors.background.background_secondary_reversed_important,
                                            ),
                                        ),
                                    )
                                    .clip(DSTheme.shapes.radius_16)
                                    .align(Alignment.BottomCenter),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                Image(
                                    data = painterResource(R.drawable.ic_club_300_on_gradient_background),
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier
                                        .width(90.dp)
                                        .align(Alignment.BottomCenter)
                                        .padding(bottom = 5.dp),
                                )
                            }
                        }
                    }
                    Column(
                        modifier = Modifier,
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

/** Shimmer placeholder for the tablet movie header while its data loads. */
@Composable
private fun MoviePageHeaderTabletLoading() {
	Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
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

				// Weights of 0.5 and 0.5 split the row, so the text shimmers fill the left half
				// and the right half stays empty.
				Column(
					modifier = Modifier.weight(0.5f),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					ShimmerItem(
						style = DSTheme.typography.display_subtitle
					)
					ShimmerItem(style = DSTheme.typography.body_caption_medium,
						modifier = Modifier.padding(top = spacing_8, end = spacing_24))
					ShimmerItem(style = DSTheme.typography.body_caption_medium,
						modifier = Modifier.padding(top = spacing_8, end = spacing_48))
				}

				Spacer(Modifier.weight(0.5f))
			}

			Row(
				modifier = Modifier.padding(bottom = spacing_20),
				horizontalArrangement = Arrangement.spacedBy(spacing_16),
				verticalAlignment = Alignment.Top
			) {
				// The poster block matches the tablet poster width, and the two 304×113dp blocks
				// fill the place of the cards beside it.
				ShimmerItem(
					width = 180.dp,
					clipValue = DSTheme.shapes.radius_16
				)

				Column(
					modifier = Modifier,
					verticalArrangement = Arrangement.spacedBy(15.dp),
					horizontalAlignment = Alignment.Start
				) {
					ShimmerItem(
						width = 304.dp,
						height = 113.dp,
					)
					ShimmerItem(
						width = 304.dp,
						height = 113.dp,
					)
				}
			}
		}
	}
}

// This part of the file holds the similar-movies block of the movie screen: a composable that
// shows a horizontal list of similar movies under a header, and hides it once the list turns out empty.
@Composable
internal fun MovieSimilarMoviesSection(
    modifier: Modifier = Modifier,
    state: SimilarMoviesSectionState
) {
    // Both are remembered State objects; with a null paging VM nothing is drawn.
    val similarMoviesPagingVM by remember { state.similarMoviesPagingVM }
    val movieId by remember { state.movieId }
    // Both flags start false, so the block is shown until a load state says otherwise.
    var isEmpty by remember { mutableStateOf(false) }
    var hasLoaded by remember { mutableStateOf(false) }

    similarMoviesPagingVM?.let { vm ->
        val similarMoviesLoadState by remember { vm.loadState }
        // Trace: the first LOADING sets hasLoaded; each later change then decides emptiness, so
        // EMPTY hides the block and any other state shows it again. States that come before any
        // LOADING are only checked for LOADING and never hide the block.
        LaunchedEffect(similarMoviesLoadState) {
            // Emptiness is only decided after a first loading pass has been seen.
            if (hasLoaded) {
                isEmpty = similarMoviesLoadState == LoadState.EMPTY
            } else {
                hasLoaded = similarMoviesLoadState == LoadState.LOADING
            }
        }
        // While hidden, the effect above stays composed, so a later non-empty state brings the
        // block back.
        if (!isEmpty) {
            Column(modifier = modifier) {
                // Header title comes from similar_movies_section_title, with the DDay font per
                // movie id; each item is a large-poster horizontal production item.
                RowListWithHeader(
                    pagingVM = vm,
                    paddingValues = PaddingValues(start = spacing_16, end = spacing_16),
                    shimmerEffectLoading = ShimmerEffectLoading(
                        dataClass = Production::class,
                        isVertical = false
                    ),
                    header = BlockHeader(
                        title = stringResource(R.string.similar_movies_section_title),
                        useDdayFont = DDayOpe.currentDDayOpe.isActivatedForMovie(movieId)
                    )
                ) { item, _, _ ->
                    DSProductionHorizontalItem(state = rememberProductionItemState(item), size = PosterSize.LARGE)
                }
            }
        }
    }
}

/** Loading item of the "more info" section: the shimmer inside a box sized against the parent list. */
@Composable
private fun LazyItemScope.MovieMoreInfoSectionLoadingItem(loading: ShimmerEffectLoading?) {
    Box(modifier = Modifier.fillParentMaxWidth(), contentAlignment = Alignment.TopStart) {
        // When loading is null the Box is still emitted, so an empty item still takes part in layout.
        loading?.ItemComposable()
    }
}

/** Loading item of the selected segment: only DETAILS wraps the shimmer in a box sized against the parent list. */
@Composable
private fun LazyItemScope.MovieMoreInfoSectionSegmentLoadingItem(segmented: MovieMoreInfoSectionSegmentedItems, loading: ShimmerEffectLoading?) {
    if (segmented == MovieMoreInfoSectionSegmentedItems.DETAILS) {
        Box(modifier = Modifier.fillParentMaxWidth(), contentAlignment = Alignment.TopStart) {
            loading?.ItemComposable()
        }
    } else {
        loading?.ItemComposable()
    }
}

/**
 * Page body as a callable object: invoke lays out, in one Box, the scrolling column of sections,
 * the collapsing toolbar with its header, the status bar fill, the footer, the share reminder, the
 * navigation bar fill and the moderation dialog. MoviePage builds a new instance on each
 * recomposition and invokes it at once; the MutableState parameters are read here, and the footer
 * anchor is also written back.
 */
internal class MoviePageBody(
    private val headerDynamicTopPadding: Float,
    private val scrollState: ScrollState,
    private val toolbarState: ToolbarState,
    private val headerOverscrollOffset: Float,
    private val vm: MoviePageVM,
    private val statusBarHeight: Float,
    private val expandedHeaderHeight: Float,
    private val playerState: PlayerWrapperState,
    private val bannerState: EasyDfpBannerContainerState,
    private val bottomSheetState: BottomSheetState,
    private val footerAnchorDelegate: MutableState<Float>,
    private val enableDDayDelegate: MutableState<Boolean>,
    private val context: Context,
    private val playerModeDelegate: MutableState<String>,
    private val showShareReminderSnackbarDelegate: MutableState<Boolean>
) {

    /**
     * Declares that this composable emits UI nodes, the same applier the other layout calls use.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        Box(
            modifier = Modifier
                .background(color = DSTheme.colors.background.background_primary),
        ) {
            val isTablet = DeviceConfig.isTablet(LocalContext.current)

            // Top padding grows with the toolbar while the spacer below shrinks by the same
            // amount, keeping their sum at expandedHeaderHeight. The upward offset is (overscroll
            // + 16dp) × progress, e.g. 56dp at progress 1 with 40dp overscroll. At progress 0 the
            // toolbar (z 2) draws over this column (z 1); otherwise the column (z 3) draws over
            // the toolbar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = Dp(headerDynamicTopPadding))
                    .navigationBarsPadding()
                    .verticalScroll(scrollState)
                    .zIndex(
                        zIndex = if (toolbarState.progress == 0f) 1f else 3f
                    )
                    .offset(
                        y = -(Dp(headerOverscrollOffset) + spacing_16).times(
                            toolbarState.progress
                        )
                    ),
            ) {
                // Example: expanded 300dp with 130dp of padding leaves a 170dp spacer, so the
                // first section starts 300dp down in both cases.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            Dp(expandedHeaderHeight - headerDynamicTopPadding)
                        ),
                )

                // Phones show the bam cards here; the tablet header shows BamRatingsCard and
                // BamSocialCard instead.
                if (!isTablet) {
                    BamCardList(
                        modifier = Modifier.padding(top = spacing_16),
                        pageLoadState = vm.loadState,
                        bamVM = vm.bamVM,
                    )
                }

                ProductionPageTrailers(
                    modifier = Modifier
                        .padding(top = spacing_16)
                        .fillMaxWidth(),
                    state = vm.trailersSectionState,
                    playerState = playerState,
                )

                // Its bottom edge in window pixels becomes the footer anchor, which decides where
                // the footer is placed further down.
                EasyBannerContainerWithPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing_16)
                        .onGloballyPositioned {
                            footerAnchorDelegate.value = it.boundsInWindow().bottom
                        },
                    state = bannerState,
                )

                // The opener opens the "synopsis" sheet registered in onCreate.
                ProductionSynopsis(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.synopsisSectionState,
                    openSynopsisSheet = MoviePageSynopsisOpener(bottomSheetState),
                )

                MovieMoreInfoSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.moreInfoSectionState,
                )

                // Each native ad slot is composed only while AdsManager reports ads as enabled,
                // and the three slots use different view model states.
                if (AdsManager.isEnabled()) {
                    NativeAd(
                        modifier = Modifier
                            .padding(top = spacing_32)
                            .padding(horizontal = spacing_16),
                        state = vm.nativeAtf,
                    )
                }

                ShowtimeSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.showtimeSectionState,
                    bottomSheetState = bottomSheetState,
                )

                ProductionWatchSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.watchSectionState,
                )

                if (AdsManager.isEnabled()) {
                    NativeAd(
                        modifier = Modifier
                            .padding(top = spacing_24),
                        state = vm.macDoAdState,
                    )
                }

                ProductionRatingsReviewsSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.ratingsReviewSectionState,
                )

                MoviePageClubAC(
                    modifier = Modifier.padding(top = spacing_32),
                    vm = vm,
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

                MovieSimilarMoviesSection(
                    modifier = Modifier.padding(top = spacing_32),
                    state = vm.similarMoviesSectionState,
                )

                // The footer is overlaid at the bottom of the Box, so this final space of
                // production_page_bottom_space plus 16dp is what lets the last section scroll
                // above it.
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(R.dimen.production_page_bottom_space) + spacing_16
                    ),
                )
            }

            val headerImage by remember { vm.headerState.poster }
            val headerTitleState = remember { vm.headerState.title }

            // At z 2 the toolbar sits between the body's two z levels; the poster URL also serves
            // as its blurred background, and its share button runs MoviePageShareAction.
            DSCollapsingToolbar(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(2f),
                state = toolbarState,
                title = headerTitleState.value ?: "",
                backgroundImage = headerImage?.url,
                blurBackground = true,
                backgroundGradient = true,
                enableDDay = enableDDayDelegate.value,
                transitionThreshold = 0.33f,
                loadState = vm.loadState as MutableState<LoadState?>,
                statusBarHeight = statusBarHeight.dp,
                onShareClick = MoviePageShareAction(vm = vm, context = context),
            ) {
                // The header slot picks the tablet or the phone layout.
                MoviePageHeaderContent(isTablet, vm, bottomSheetState).Content()
            }

            // Status bar background, shown once the toolbar is scrolled or while the player is in dedicated mode
            if (toolbarState.offset < 0 || playerModeDelegate.value == "dedicated") {
                // Colour order: grey for the dedicated player first, then the DDay main colour,
                // then the brand header background.
                Spacer(
                    modifier = Modifier
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                        .fillMaxWidth()
                        .background(
                            color = if (playerModeDelegate.value == "dedicated") {
                                DSColors.grey700
                            } else if (enableDDayDelegate.value) {
                                DDayOpe.currentDDayOpe.mainColor()
                            } else {
                                DSTheme.colors.background.background_brand_header
                            },
                        )
                        .zIndex(3f)
                )
            }

            // Heights in pixels, written by the onGloballyPositioned callbacks below and 0 until
            // the first layout.
            val reminderHeightDelegate = remember { mutableStateOf(value = 0) }
            val totalFooterHeightDelegate = remember { mutableStateOf(value = 0) }
            // 16dp in pixels, e.g. 48 at density 3.
            val minReminderOffsetPx = spacing_16.composeToPx()

            // Pixels the footer is pushed down: banner bottom minus footer height, never below 0.
            // Example: an anchor of 900 with a footer height of 120 gives 780, an anchor of 130
            // gives 10, and an anchor of 100 gives 0.
            val footerOffsetDerived = remember {
                derivedStateOf {
                    (footerAnchorDelegate.value - totalFooterHeightDelegate.value)
                        .coerceAtLeast(0f)
                }
            }

            // With the example above at density 3, 10 < 48 counts as visible, while 780 does not.
            val isFooterVisibleDerived = remember {
                derivedStateOf {
                    // The footer counts as visible only while this gap stays below 16dp converted
                    // to pixels.
                    footerOffsetDerived.value < minReminderOffsetPx
                }
            }

            val footerPadding = Modifier
                .padding(
                    horizontal = spacing_16,
                )
                .padding(
                    bottom = spacing_16,
                )

            // While the reminder and the footer are both visible, the footer is lifted by the
            // reminder height plus 8dp, e.g. a 168px reminder at density 3 gives 56 + 8 = 64dp.
            val shareReminderHeightPadding =
                if (showShareReminderSnackbarDelegate.value && isFooterVisibleDerived.value) {
                    reminderHeightDelegate.value.composePxToDp()
                        .plus(spacing_8)
                } else {
                    0.dp
                }

            // Footer at the bottom end with z 3: with the reminder shown and the footer visible it
            // keeps offset 0 and is padded upward; otherwise it follows footerOffsetDerived
            // converted to dp. Its measured height feeds back into footerOffsetDerived.
            ProductionPageFooter(
                modifier = footerPadding
                    .padding(bottom = shareReminderHeightPadding)
                    .navigationBarsPadding()
                    .align(Alignment.BottomEnd)
                    .zIndex(3f)
                    .offset(
                        y = if (showShareReminderSnackbarDelegate.value && isFooterVisibleDerived.value) {
                            0.dp
                        } else {
                            with(LocalDensity.current) { footerOffsetDerived.value.toDp() }
                        }
                    )
                    .onGloballyPositioned {
                        totalFooterHeightDelegate.value = it.size.height
                    },
                state = vm.footerState,
            )

            val isReminderVisible = showShareReminderSnackbarDelegate.value

            // Its measured height feeds shareReminderHeightPadding, and a tap sends
            // ShareEntityClick, which getHandler turns into vm.onShareClick.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(all = spacing_16)
                    .align(Alignment.BottomCenter)
                    .zIndex(3f)
                    .onGloballyPositioned {
                        reminderHeightDelegate.value = it.size.height
                    },
                visible = isReminderVisible,
            ) {
                ShareReminderSnackbar(modifier = Modifier.actionClick(ShareEntityClick(), vm))
            }

            // Paints the navigation bar area with the page background above the body.
            Spacer(
                modifier = Modifier
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(color = DSTheme.colors.background.background_primary)
                    .zIndex(3f)
            )

            // Moderation dialog driven by the bam state; ClickRatingReview hides it before opening
            // the rating sheet.
            DSAlertDialogWithState(
                state = vm.bamVM.reviewModerationDialogState,
            )
        }
    }
}

/**
 * Click handler for sharing the movie page.
 *
 * Forwards the share action to the view model with the given context.
 */
private class MoviePageShareAction(private val vm: MoviePageVM, private val context: Context) : () -> Unit {
    override fun invoke() {
        vm.onShareClick(context)
    }
}

/**
 * Renders the movie page header: the tablet layout on tablets, the standard MoviePageHeader otherwise.
 */
private class MoviePageHeaderContent(private val isTablet: Boolean,
                                     private val vm: MoviePageVM,
                                     private val bottomSheetState: BottomSheetState) {
    @Composable
    fun Content() {
        if (isTablet) {
            MoviePageHeaderTablet(vm.headerState, bottomSheetState, vm.bamVM)
        } else {
            MoviePageHeader(vm.headerState, bottomSheetState)
        }
    }
}

/**
 * Click handler for opening the synopsis bottom sheet.
 */
internal class MoviePageSynopsisOpener(private val bottomSheetState: BottomSheetState) : () -> Unit {
    override fun invoke() {
        bottomSheetState.openSheet("synopsis")
    }
}

/**
 * Maps a loaded Movie to its club300Headline, null when the movie has none.
 */
internal object MoviePageClub300Headline : (Movie) -> String? {
    override fun invoke(movie: Movie): String? = movie.club300Headline
}

/**
 * Returns the poster URL, or null when the movie has no poster.
 */
internal object MoviePagePosterUrl : (Movie) -> String? {
    override fun invoke(movie: Movie): String? = movie.poster?.url
}

/**
 * Layout handler for the movie page footer anchor.
 *
 * Computes the footer's bottom edge in window coordinates (top position + height) and stores it
 * relative to the parent's bottom bound (0 when there is no parent).
 */
private class MoviePageFooterAnchorListener(private val footerAnchor: MutableState<Float>)
    : (LayoutCoordinates) -> Unit {
    /**
     * Example: a top at 800px with a height of 120px and a parent bottom at 1000px stores -80.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        val loc = coordinates.positionInWindow().y + coordinates.size.height
        val parentBottomLocation = coordinates.parentLayoutCoordinates?.boundsInWindow()?.bottom ?: 0f
        footerAnchor.value = loc - parentBottomLocation
    }
}

/**
 * Layout handler that stores the measured height of the movie page footer.
 */
private class MoviePageFooterHeightListener(private val footerHeight: MutableState<Int>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        footerHeight.value = coordinates.size.height
    }
}

/**
 * Adds footer height, spacing and anchor and clamps at 0. Example: height 120, spacing 48 and
 * anchor -200 give -32, stored as 0; an anchor of -100 gives 68.
 */
internal class MoviePageFooterOffset(
    private val footerSpacing: Float,
    private val footerHeight: MutableState<Int>,
    private val footerAnchor: MutableState<Float>
) : () -> Float {

    override fun invoke(): Float =
        (footerHeight.value + footerSpacing + footerAnchor.value)
            .coerceAtLeast(0f)
}

/**
 * True while height minus spacing is above the offset. Example: height 120 and spacing 48 leave
 * 72, so an offset of 68 counts as visible and 80 does not.
 */
internal class MoviePageFooterVisible(
    private val footerSpacing: Float,
    private val footerHeight: MutableState<Int>,
    private val footerOffset: State<Float>
) : () -> Boolean {

    override fun invoke(): Boolean =
        footerHeight.value - footerSpacing > footerOffset.value
}

/**
 * Applies ColumnScope.align(CenterHorizontally) to a modifier, so it needs the scope of the Column
 * that holds the element.
 */
internal class MoviePageHeaderCenteredModifier(
    private val scope: ColumnScope
) : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier =
        scope.run { modifier.align(Alignment.CenterHorizontally) }
}

/**
 * Fades the macaron by how far its measured height falls below the expected dimension, over a 10px
 * ramp.
 */
internal class MoviePageHeaderMacaronAlpha(
    private val density: Density,
    private val macaronDimension: Dp,
    private val macaronAlpha: MutableState<Float>
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        val min = with(density) { macaronDimension.roundToPx() }
        // Example with a 60px dimension: a height of 60 or more gives alpha 1, a height of 55
        // gives 1 − 0.5 = 0.5, and a height of 50 or less gives 0.
        val alpha = 1f - ((min - size.height) / 10f).coerceIn(0f, 1f)
        macaronAlpha.value = alpha
    }
}

/**
 * Layout handler that stores the measured height of the movie page share reminder.
 */
private class MoviePageShareReminderHeightListener(private val shareReminderHeight: MutableState<Int>) :
    (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        shareReminderHeight.value = coordinates.size.height
    }
}
