/*
 * Shows a person's page. The activity reads a star ID or a legacy ID from its intent, starts
 * StarPageVM with the resulting graph ID, registers a biography bottom sheet and hands the view
 * model to the StarPage composable. StarPage derives the collapsing-header geometry from the
 * body's scroll position and passes it to StarPageContent, which stacks a scrolling body of
 * sections under a DSCollapsingToolbar overlay holding the phone or tablet header. The header,
 * media and more-info composables read their state objects from the view model through remember
 * and switch between loading and loaded content, and the two segmented sections pick a paging view
 * model from the selected segment. The activity must set vm.bottomSheetState before setContent,
 * and the composition must set vm.modalBottomSheetState before StarPage runs, because both are
 * read with !!.
 */
package com.galbelix.archibien.app.person.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.composable.BiographySheetContent
import com.galbelix.archibien.app.person.viewmodel.StarPageVM
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.androidsdk.utils.MetaModel
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.bam.composable.BamStarCard
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItems
import com.galbelix.archibien.app.person.state.StarBamSectionStates
import com.galbelix.archibien.app.person.state.StarHeaderSectionStates
import com.galbelix.archibien.app.person.state.StarMediaSectionStates
import com.galbelix.archibien.app.person.state.StarMoreInfoSectionStates
import com.galbelix.archibien.app.person.viewmodel.FilmographyPagingHorizontalListVM
import com.galbelix.archibien.app.person.viewmodel.StarAwardsPagingHorizontalListVM
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.player.VideoPlayerActivityTemplate
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_48
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.calculateProductionPageExpandedHeaderHeight
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.toolbar.scrollflags.ScrollFlags
import com.galbelix.archibien.common.toolbar.scrollflags.rememberToolbarState
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.person.model.FilmographyEntry
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.ProductionHorizontalItemCellLoading
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterBottomRightInfoType
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.rememberProductionFilmographyItemState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.state.StarSelectionItemState
import com.galbelix.archibien.common.composable.MediaCardLoading
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.common.composable.MediaCard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.base.viewmodel.LoadState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.person.composable.SlideShowImageSection
import com.galbelix.archibien.app.person.composable.StarBiographySection
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.ads.composable.NativeAd
import com.galbelix.archibien.common.composable.DSCollapsingToolbar
import com.galbelix.archibien.common.toolbar.ToolbarState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow
import com.galbelix.archibien.base.util.share.ShareManager

/**
 * Opened through the companion builders with either a graph star ID or a LegacyIdentifier in the
 * intent extras; without either, onCreate finishes the activity before any content is set.
 */
class StarActivity : VideoPlayerWrapperComposableActivity() {

    /**
     * The page manages the status-bar area itself: StarPage sets a transparent status bar, and
     * StarPageContent passes the status-bar inset to the toolbar and draws its own strip there.
     */
    override val fitSystemWindows: Boolean = false
    override var videoDisplayContext: VideoDisplayContextTag? =
        VideoDisplayContextTag.PERSON_PAGE
    override var adUnit = R.string.dfp_ad_unit_person_page

    /**
     * Built together with the activity object, so it already exists when onCreate and onPostCreate
     * call start; the activity is passed for both constructor parameters.
     */
    val vm: StarPageVM = StarPageVM(this, this)
    /**
     * Assigned in onCreate only once an ID was found; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var starIdentifier: EntityIdentifier


    /**
     * After the base handling, a non-null destination code is stored on this activity's intent as
     * a person-typed LegacyIdentifier, the same extra that onCreate reads with extractLegacyId.
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        destinationInfo.code()?.let {
            BundleManager().attachLegacyId(
                LegacyIdentifier(it, MetaModel.MODEL_TYPE.person)
            ).into(intent)
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, starId: String) {
            context.startActivity(getStartIntent(context, starId))
        }

        fun getStartIntent(
            context: Context,
            starId: String
        ): Intent {
            val intent = Intent(context, StarActivity::class.java)
            // The star ID is written as an extra that onCreate reads back with extractStarId;
            // unlike the legacy variant, no intent flags are set here.
            BundleManager().attachStarId(starId).into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, starLegacyId: LegacyIdentifier) {
            context.startActivity(getStartIntent(context, starLegacyId))
        }

        fun getStartIntent(
            context: Context,
            starLegacyId: LegacyIdentifier
        ): Intent {
            val intent = Intent(context, StarActivity::class.java)
            // Plain assignment replaces any existing flags; NEW_TASK allows the context to be one
            // that is not an Activity, such as an application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            BundleManager().attachLegacyId(starLegacyId).into(intent)
            return intent
        }
    }

    /**
     * Control runs in this order: read the IDs from the intent, stop if both are missing, start
     * the view model, register the biography sheet, compose the page, then send the page-view tag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extractor = BundleManager().from(this)

        val starId = extractor.extractStarId()
        val legacyId = extractor.extractLegacyId()

        // With neither ID there is nothing to load, and returning right after finish leaves
        // starIdentifier unassigned and skips setContent and tagging.
        if (starId == null && legacyId == null) {
            finish()
            return
        }

        // Either ID may be null here, but not both; the graphId derived from them is what the view
        // model and the tagging request use.
        starIdentifier = EntityIdentifier(starId, legacyId)
        // start is called a second time from onPostCreate with the same graphId, so it runs twice
        // on one activity instance.
        vm.start(starIdentifier.graphId)

        // Must be assigned before setContent, since StarPage reads vm.bottomSheetState with !!
        // when it first composes. The sheet is registered under ID_BIO, the key StarPageBioClick
        // passes to openSheet. Its content lambda dereferences vm.modalBottomSheetState, which the
        // composition below sets before StarPage runs.
        vm.bottomSheetState =
            BottomSheetState(listOf(
                BottomSheetScreen(ID_BIO) {
                    BiographySheetContent(vm.data, vm.modalBottomSheetState!!)
                }
            ))

        setContent {
            DSTheme {
                // remember keeps one sheet state across recompositions. Assigning it before
                // StarPage matters because StarPage and the bio sheet read it with !!. It starts
                // Hidden, and skipHalfExpanded removes the half-open stop, so the sheet moves
                // between hidden and fully expanded.
                vm.modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                StarPage(viewModel = vm, playerWrapperState = playerState)
            }
        }

        // Sent once per onCreate, after content is set and only on the path where an ID was found,
        // under the page name "personpage".
        TaggingModule(MetaInfoRequester.metaInfo(starIdentifier.graphId))
            .tag(GA4Tagger("personpage"))
    }

    /**
     * Repeats vm.start with the identifier set in onCreate.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        vm.start(starIdentifier.graphId)
    }
}

/**
 * Screen key of the biography sheet; StarPageBioClick opens the sheet with the literal "bio", so
 * the two values have to stay equal.
 */
private const val ID_BIO = "bio"

private const val BOTTOM_SHEET_BIO_TAG = "bio"

/**
 * Picks the awards title from the total count, with null counting as 0, and the won count. Both
 * positive gives the combined plural: 3 won of 10 gives quantity 10 with arguments 3 and 10. Only
 * won gives the plain string: 2 won with a null total gives selection_price with 2. Only total
 * gives the nomination plural. With neither, the title stays null and no Text is drawn, so the
 * header takes no space.
 */
@Composable
private fun StarAwardsSectionCountHeader(vm:StarAwardsPagingHorizontalListVM) {

    // remember returns the view model's State objects and by reads their values, so this header
    // recomposes when either count changes.
    val countResults by remember { vm.totalCount }
    val wonPrices by remember { vm.wonPricesCount }

    val title = when {
        wonPrices > 0 && (countResults ?: 0) > 0 -> pluralStringResource(
            R.plurals.selection_price_and_nomination,
            countResults ?: 0,
            wonPrices,
            countResults ?: 0
        )
        wonPrices > 0 -> stringResource(R.string.selection_price, wonPrices)
        (countResults ?: 0) > 0 -> pluralStringResource(
            R.plurals.selection_nomination,
            countResults ?: 0,
            countResults ?: 0
        )
        else -> null
    }
    title?.let {
        Text(
            text = it ,
            modifier = Modifier
                .padding(start = spacing_16, top = spacing_12, bottom = spacing_16),
            color = DSTheme.colors.content.content_primary,
            style = DSTheme.typography.body_text_bold
        )
    }
}

/**
 * Returns before drawing anything while showSection is false. Otherwise it draws a header naming
 * the star, a segmented control, and the list for the chosen segment. The list appears once
 * states.loadState leaves loading, and the loading row is sized by the segment's shimmer.
 */
@Composable
private fun StarMediaSection(
    modifier: Modifier = Modifier,
    states: StarMediaSectionStates,
) {
    val showSection by remember { states.showSection }
    if (!showSection) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        val starName by remember { states.starName }
        // A null star name is formatted as an empty string; the header is still drawn.
        val header = BlockHeader(stringResource(R.string.star_media_header_title, starName ?: ""))
        val clickOnHeader by remember { mutableStateOf(ClickOnHeader(MutableLiveData(header))) }
        DSSectionHeader(
            state = states,
            header = header,
            headerClickAction = clickOnHeader,
            paddingValues = PaddingValues(
                start  = spacing_16,
                bottom = spacing_16,
                end    = spacing_16
            )
        )

        // Segmented control
        val segmentedListState = remember { states.segmentedListState }
        val segmentedState by segmentedListState
        SegmentedList(
            modifier = Modifier.padding(bottom = spacing_16),
            segmentedListState = segmentedState,
            contentPadding = PaddingValues(horizontal = spacing_16)
        )

        // config is observed from LiveData, so switching segments recomposes and swaps both the
        // shimmer and the paging view model; before the first value it is null.
        val config by segmentedState.config.observeAsState()
        val videosPagingVM by remember { states.videosPagingVM }
        val newsPagingVM by remember { states.newsPagingVM }
        // Videos and news share a 240dp-wide shimmer card; any other segment gets null, which
        // makes StarMediaSectionLoading draw zero items.
        val shortLoading = if (config == StarMediaSectionSegmentedItems.VIDEOS || config == StarMediaSectionSegmentedItems.NEWS) {
            ShimmerEffectLoading(customItemComposable = { ShimmerItem(width = 240.dp, clipValue = DSTheme.shapes.radius_16) })
        } else null
        // Maps the selected segment to its paging view model; an unknown or not yet observed
        // config gives null.
        val vm = when (config) {
            StarMediaSectionSegmentedItems.VIDEOS -> videosPagingVM
            StarMediaSectionSegmentedItems.NEWS -> newsPagingVM
            else -> null
        }

        // Content
        LoadStateAnimatedContent(
            providedLoadState = states.loadState,
            loading  = { StarMediaSectionLoading(shimmer = shortLoading) }
        ) {
            // With no paging view model the loaded content is empty, while the header and
            // segmented control stay visible.
            if (vm!=null) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // starMediaListEmpty fills the empty slot of the chosen list, and
                    // starMediaItem draws each Video or News entry.
                    BaseHorizontalTypedList(
                        pagingVM = vm,
                        contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
                        shimmerEffectLoading = shortLoading,
                        loading = {},
                        empty = starMediaListEmpty,
                        content = starMediaItem,
                    )
                }
            }
        }
    }
}

/**
 * Draws shimmer.repeatCount placeholder items in a LazyRow; a null shimmer gives a count of 0 and
 * an empty row.
 */
@Composable
private fun StarMediaSectionLoading(shimmer: ShimmerEffectLoading?) {
    LazyRow(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
        horizontalArrangement = Arrangement.spacedBy(spacing_12)
    ) {
        repeat(shimmer?.repeatCount ?: 0) {
            item { shimmer?.ItemComposable() }
        }
    }
}

/**
 * Same structure as StarMediaSection, with filmography and awards segments under the about-menu
 * title; the awards segment adds a count header above its list.
 */
@Composable
private fun StarMoreInfoSection(
    modifier: Modifier = Modifier,
    states: StarMoreInfoSectionStates,
) {
    val showSection by remember { states.showSection }
    if (!showSection) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        val header = BlockHeader(stringResource(R.string.MENU_PLUS_about))
        val clickOnHeader by remember { mutableStateOf(ClickOnHeader(MutableLiveData(header))) }
        DSSectionHeader(
            state = states,
            header = header,
            headerClickAction = clickOnHeader,
            paddingValues = PaddingValues(
                start  = spacing_16,
                bottom = spacing_16,
                end    = spacing_16
            )
        )

        // Segmented control
        val segmentedListState = remember { states.segmentedListState }
        val segmentedState by segmentedListState
        SegmentedList(
            modifier = Modifier.padding(bottom = spacing_16),
            segmentedListState = segmentedState,
            contentPadding = PaddingValues(horizontal = spacing_16)
        )

        val config by segmentedState.config.observeAsState()
        val filmographyPagingVM by remember { states.filmographyPagingVM }
        val awardsPagingVM by remember { states.awardsPagingVM }
        // Filmography placeholders are 120dp wide and awards placeholders 240dp; other segments
        // get null and no placeholders.
        val shortLoading = when (config) {
            StarMoreInfoSectionSegmentedItems.FILMOGRAPHY -> ShimmerEffectLoading(customItemComposable = { ShimmerItem(width = 120.dp, clipValue = DSTheme.shapes.radius_16) })
            StarMoreInfoSectionSegmentedItems.AWARDS -> ShimmerEffectLoading(customItemComposable = { ShimmerItem(width = 240.dp, clipValue = DSTheme.shapes.radius_16) })
            else -> null
        }
        val vm = when (config) {
            StarMoreInfoSectionSegmentedItems.FILMOGRAPHY -> filmographyPagingVM
            StarMoreInfoSectionSegmentedItems.AWARDS -> awardsPagingVM
            else -> null
        }

        // Content
        LoadStateAnimatedContent(
            providedLoadState = states.loadState,
            loading = { StarMoreInfoSectionLoading(shimmer = shortLoading) }
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The runtime type of vm chooses the list, and the is checks smart-cast it so each
                // BaseHorizontalTypedList gets its typed item lambda; null draws nothing inside
                // the column.
                when(vm){
                    is FilmographyPagingHorizontalListVM->{
                        // Filmography items are spaced 8dp apart and use starFilmographyItem; no
                        // empty composable is passed here, unlike the media list.
                        BaseHorizontalTypedList(
                            pagingVM = vm,
                            contentPadding = PaddingValues(horizontal = spacing_16),
                            listDecoration = SpacingDecoration(spacing_8),
                            shimmerEffectLoading = shortLoading,
                            loading = {},
                            content = starFilmographyItem,
                        )
                    }
                    is StarAwardsPagingHorizontalListVM->{
                        // Placed inside the same column, so the count line sits above the awards
                        // list and appears only for the awards segment.
                        StarAwardsSectionCountHeader(vm = vm)
                        BaseHorizontalTypedList(
                            pagingVM = vm,
                            contentPadding = PaddingValues(horizontal = spacing_16),
                            listDecoration = SpacingDecoration(spacing_4),
                            shimmerEffectLoading = shortLoading,
                            loading = {},
                            content = starSelectionItem,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Same as StarMediaSectionLoading: shimmer.repeatCount items, or none when shimmer is null.
 */
@Composable
private fun StarMoreInfoSectionLoading(shimmer: ShimmerEffectLoading?) {
    LazyRow(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
        horizontalArrangement = Arrangement.spacedBy(spacing_12)
    ) {
        repeat(shimmer?.repeatCount ?: 0) {
            item { shimmer?.ItemComposable() }
        }
    }
}

/**
 * Computes the header geometry from the scroll position, keeps the status bar transparent and
 * loads the banner for the current star. It then nests the page in the bottom-sheet template, then
 * the player template, then StarPageContent.
 */
@Composable
private fun StarPage(
    viewModel: StarPageVM,
    playerWrapperState: PlayerWrapperState
) {
    // remember without keys keeps the first view model, bottom-sheet state and player state for
    // the life of this composition.
    val vm = remember { viewModel }
    // Throws if onCreate did not assign bottomSheetState before setContent.
    val bottomSheetState = remember { vm.bottomSheetState!! }
    val playerState = remember { playerWrapperState }

    val scrollState = rememberScrollState()

    // isStar = true asks for the star variant of the shared production header height; both heights
    // feed the toolbar range and the body layout below.
    val expandedHeaderHeight = calculateProductionPageExpandedHeaderHeight(isMustSeen = false, isHideGradeEnabled = false, isStar = true)
    val collapsedHeaderHeight = dimensionResource(R.dimen.production_page_header_collapsed_height)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    val density = LocalDensity.current
    // Converts the dp heights to whole pixels for the toolbar: 56dp collapsed and 300dp expanded
    // at density 2 give IntRange(112, 600).
    val toolbarHeightRange = with(density) {
        IntRange(collapsedHeaderHeight.roundToPx(), expandedHeaderHeight.roundToPx())
    }

    val toolbarState = rememberToolbarState(arrayOf(false), toolbarHeightRange, ScrollFlags.ENTER_ALWAYS_COLLAPSED)
    // Reading scrollState.value during composition subscribes StarPage to scrolling, so each
    // scroll step recomposes it and pushes the new scroll value into the toolbar state.
    toolbarState.scrollValue = scrollState.value

    // Remember a SystemUiController
    val systemUiController = rememberSystemUiController()

    // Set the status bar color based on the header collapse state and system theme
    val useDarkIcons = toolbarState.progress == 0f && !isSystemInDarkTheme()

    // Runs after every successful composition, so the status bar follows useDarkIcons as scrolling
    // changes the progress.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = useDarkIcons
        )
    }

    // When the bottom sheet state changes, update the status bar color
    val currentBottomSheet by remember { bottomSheetState.currentBottomSheet }
    // Re-applies the same status-bar values each time the current bottom sheet changes,
    // independent of scrolling.
    LaunchedEffect(currentBottomSheet) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = useDarkIcons
        )
    }

    val bannerState = rememberEasyDfpBannerContainerState()
    val star by vm.data.observeAsState()

    val context = LocalContext.current
    // Runs once per distinct star value. A null star or null meta info gives null banner
    // arguments, which are still passed to loadBannersIfNotPremium; the placement name is
    // "main_page".
    LaunchedEffect(star) {
        val args = star?.metaInfo()?.let { with(AdsManager) { it.toBannerArgs(context, "main_page") } }
        bannerState.loadBannersIfNotPremium(args)
    }

    val headerOverscrollOffset = dimensionResource(R.dimen.star_page_header_overscroll_offset_item_height)

    // Header offset follows the toolbar expansion, clamped between the collapsed height and the space left above the overscroll item
    val availableParallaxSpace = expandedHeaderHeight - headerOverscrollOffset
    val headerDynamicTopPadding = if (toolbarState.progress > 0f) {
        (toolbarState.progress * availableParallaxSpace).coerceIn(collapsedHeaderHeight, availableParallaxSpace)
    } else {
        0.dp
    }

    // Holds the banner container's bottom edge relative to its parent's bottom in window pixels,
    // written by StarPageFooterAnchorListener on each layout pass.
    val footerAnchor = remember { mutableStateOf(0f) }

    val title by remember { vm.headerState.title }
    val poster by remember { vm.headerState.poster }

    // Chooses between the tablet header, which contains the BAM card, and the phone header, where
    // the BAM card sits in the scrolling body instead.
    val isTablet = DeviceConfig.isTablet(LocalContext.current)

    // vm.modalBottomSheetState was set inside the activity's setContent just before StarPage, so
    // the !! holds on this path.
    WithBottomSheetScreenTemplate(
        bottomSheetState = bottomSheetState,
        state = vm.modalBottomSheetState!!
    ){
        // vm.data.observeAsState() is handed to StarPageContent as a State, so the share action
        // reads the current star when clicked rather than the value at composition.
        VideoPlayerActivityTemplate(playerState){
            // The page body: sections below the collapsing header (which StarPageContent draws).
            StarPageContent(headerDynamicTopPadding, scrollState, toolbarState, headerOverscrollOffset, vm, statusBarHeight, expandedHeaderHeight,
                isTablet, bannerState, footerAnchor, bottomSheetState, vm.headerState.title, vm.headerState.poster, vm.data.observeAsState(), context)
        }
    }
}

/**
 * Phone header: a 120dp poster that dispatches ClickImage on tap, beside the title and three info
 * lines. Null texts render as empty strings, and the loaded content fades in over 1000 ms while
 * StarPageHeaderLoading covers the loading state.
 */
@Composable
fun StarPageHeader(
    state: StarHeaderSectionStates,
) {

    val titleState by remember { state.title }
    val imageState by remember { state.poster }
    val firstLineState by remember { state.firstLine }
    val secondLineState by remember { state.secondLine }
    val thirdLineState by remember { state.thirdLine }

    LoadStateAnimatedContent(
        providedLoadState = state.loadState,
        fadeInContentDuration = 1000,
        loading = { StarPageHeaderLoading() }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Pushes the poster row below the toolbar's own row height.
            Spacer(modifier = Modifier.height(toolBarHeight))
            Row(
                modifier = Modifier.padding(start = spacing_16, end = spacing_16, bottom = spacing_16),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(DSTheme.shapes.radius_16)
                        .actionClick(
                            action = ClickImage(MutableLiveData(imageState)),
                            state
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Aspect ratio 0.75 is width over height, so the 120dp-wide poster is 160dp
                    // tall; it is clipped and drawn over the secondary background color.
                    Image(
                        imageState?.url,
                        Modifier
                            .width(120.dp)
                            .aspectRatio(0.75f)
                            .clip(DSTheme.shapes.radius_16)
                            .background(DSTheme.colors.background.background_secondary),
                        painterResource(R.drawable.poster_placeholder)
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = titleState ?: "",
                        color = DSTheme.colors.content.content_primary_reversed_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DSTheme.typography.display_subtitle
                    )

                    Text(
                        text = firstLineState ?: "",
                        modifier = Modifier.padding(top = spacing_8),
                        color = DSTheme.colors.content.content_tertiary_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DSTheme.typography.body_caption_medium
                    )

                    Text(
                        text = secondLineState ?: "",
                        modifier = Modifier.padding(top = spacing_8),
                        color = DSTheme.colors.content.content_tertiary_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DSTheme.typography.body_caption_medium
                    )

                    // The third line sits closer to the second, 2dp instead of 8dp, and carries
                    // the row's bottom spacing.
                    Text(
                        text = thirdLineState ?: "",
                        modifier = Modifier.padding(top = 2.dp, bottom = spacing_8),
                        color = DSTheme.colors.content.content_tertiary_important,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = DSTheme.typography.body_caption_medium
                    )
                }
            }
        }
    }
}

/**
 * Tablet header: same data as the phone header, but with a 180dp poster, one-line info texts and
 * the BAM card inside the text column, all centered horizontally.
 */
@Composable
fun StarPageHeaderTablet(
    state: StarHeaderSectionStates,
    bamState: StarBamSectionStates,
) {

    val titleState by remember { state.title }
    val imageState by remember { state.poster }
    val firstLineState by remember { state.firstLine }
    val secondLineState by remember { state.secondLine }
    val thirdLineState by remember { state.thirdLine }

    LoadStateAnimatedContent(
        providedLoadState = state.loadState,
        loading = { StarPageHeaderTabletLoading() }
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // IntrinsicSize.Min sizes the centered column to its content's minimum width instead
            // of the full screen. With a fixed 180dp poster, a 16dp gap and a 310dp text column,
            // that is 506dp.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.TopCenter)
                    .width(IntrinsicSize.Min),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(toolBarHeight))
                Row(
                    modifier = Modifier
                        .padding(bottom = spacing_32)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(spacing_16),
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .clip(DSTheme.shapes.radius_16)
                            .actionClick(
                                action = ClickImage(MutableLiveData(imageState)),
                                state
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // At 0.75 the 180dp-wide poster is 240dp tall.
                        Image(
                            imageState?.url,
                            Modifier
                                .width(180.dp)
                                .aspectRatio(0.75f)
                                .clip(DSTheme.shapes.radius_16)
                                .background(DSTheme.colors.background.background_secondary),
                            painterResource(R.drawable.poster_placeholder)
                        )
                    }
                    Column (
                        modifier = Modifier
                            .width(310.dp),
                        verticalArrangement = Arrangement.spacedBy(spacing_8),
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = titleState ?: "",
                            color = DSTheme.colors.content.content_primary_reversed_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = DSTheme.typography.display_subtitle
                        )

                        // Info lines here are capped at one line each, against two on phones, and
                        // the column's 8dp spacing adds to each line's own top padding.
                        Text(
                            text = firstLineState ?: "",
                            modifier = Modifier.padding(top = spacing_8),
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium
                        )

                        Text(
                            text = secondLineState ?: "",
                            modifier = Modifier.padding(top = spacing_8),
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium
                        )

                        Text(
                            text = thirdLineState ?: "",
                            modifier = Modifier.padding(top = 2.dp),
                            color = DSTheme.colors.content.content_tertiary_important,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = DSTheme.typography.body_caption_medium
                        )

                        BamStarCard(
                            state = bamState,
                            isTablet = true
                        )
                    }
                }
            }
        }
    }
}

/**
 * Placeholder for the phone header: the same spacer and 120dp poster width, a title bar and two
 * text bars, the second cut shorter by a 48dp end padding instead of 24dp.
 */
@Composable
private fun StarPageHeaderLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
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

            Column (
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerItem(
                    style = DSTheme.typography.display_subtitle
                )

                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_24),
                    style = DSTheme.typography.body_caption_medium
                )

                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_48),
                    style = DSTheme.typography.body_caption_medium
                )
            }
        }
    }
}

/**
 * Placeholder for the tablet header: a 180dp poster, a 304dp text column with a title and three
 * line bars, and a 113dp-tall full-width bar where the loaded header has the BAM card.
 */
@Composable
private fun StarPageHeaderTabletLoading() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopCenter)
                .width(IntrinsicSize.Min),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(toolBarHeight))
            Row(
                modifier = Modifier
                    .padding(bottom = spacing_32)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(DSTheme.shapes.radius_16),
                    contentAlignment = Alignment.TopStart
                ) {
                    ShimmerItem(
                        width = 180.dp,
                        clipValue = DSTheme.shapes.radius_16
                    )
                }
                Column (
                    modifier = Modifier
                        .width(304.dp),
                    verticalArrangement = Arrangement.spacedBy(spacing_8),
                    horizontalAlignment = Alignment.Start
                ) {

                    ShimmerItem(
                        style = DSTheme.typography.display_subtitle
                    )

                    ShimmerItem(
                        modifier = Modifier.padding(top = spacing_8),
                        style = DSTheme.typography.body_caption_medium
                    )

                    ShimmerItem(
                        modifier = Modifier.padding(top = spacing_8),
                        style = DSTheme.typography.body_caption_medium
                    )

                    ShimmerItem(
                        modifier = Modifier.padding(top = 2.dp),
                        style = DSTheme.typography.body_caption_medium
                    )

                    ShimmerItem(
                        height = 113.dp,
                        modifier = Modifier.fillMaxWidth()
                    )

                }
            }
        }
    }
}


/**
 * These wrappers hand the placeholders around as plain composable values; LambdaName is suppressed
 * because they are named like properties.
 */
@Suppress("LambdaName")
internal val starHeaderLoading: @Composable () -> Unit = {
    StarPageHeaderLoading()
}

@Suppress("LambdaName")
internal val starHeaderTabletLoading: @Composable () -> Unit = {
    StarPageHeaderTabletLoading()
}

/**
 * MEDIUM poster size matches the filmography items drawn by starFilmographyItem.
 */
@Suppress("LambdaName")
internal val starFilmographyItemLoading: @Composable () -> Unit = {
    ProductionHorizontalItemCellLoading(
        size = PosterSize.MEDIUM
    )
}

@Suppress("LambdaName")
internal val starSelectionCellLoading: @Composable () -> Unit = {
    SelectionCellLoading()
}

/**
 * Draws one filmography entry as a medium poster and draws nothing when entry.work is null. The
 * two Int parameters are ignored, and the bottom-right info is always PROVIDERS.
 */
@Suppress("LambdaName")
internal val starFilmographyItem: @Composable LazyItemScope.(FilmographyEntry, Int, Int) -> Unit =
    { entry, _, _ ->
        val work = entry.work
        if (work != null) {
            // isSeries drives the pill choice below; the isUpcoming branch re-tests the type so
            // smart casts reach Movie and Series members.
            val isSeries = work is Series
            DSProductionHorizontalItem(
                state = rememberProductionFilmographyItemState(
                    production = work,
                    params = ProductionItemParams(
                        isUpcoming = if (work is Movie) work.isNotReleasedYet() else {
                            // Movies use isNotReleasedYet. Series are upcoming only when their
                            // release date is after today, with == true turning a null date into
                            // false. Any other work type is never upcoming.
                            if (work is Series) {
                                work.releaseDate?.isAfterToday() == true
                            } else {
                                false
                            }
                        },
                        pillsType = if (isSeries) {
                            // Series show RATING once released, meaning a date of today or
                            // earlier, and DAY_COUNT before that. Other works show DAY_COUNT when
                            // the date is after today and RATING otherwise. A series out yesterday
                            // gets RATING; a movie out next month gets DAY_COUNT.
                            if (work.releaseDateIsBeforeOrToday()) ProductionPosterPillsType.RATING else ProductionPosterPillsType.DAY_COUNT
                        } else if (work.releaseDateIsAfterToday()) ProductionPosterPillsType.DAY_COUNT else ProductionPosterPillsType.RATING,
                        bottomRightInfoType = ProductionPosterBottomRightInfoType.PROVIDERS
                    )
                ),
                size = PosterSize.MEDIUM
            )
        }
    }

/**
 * Wraps each Selection in a new StarSelectionItemState on every composition of the item; the Int
 * parameters are ignored.
 */
@Suppress("LambdaName")
internal val starSelectionItem: @Composable LazyItemScope.(Selection, Int, Int) -> Unit =
    { selection, _, _ ->
        SelectionCell(
            state = StarSelectionItemState(selection)
        )
    }

/**
 * Loading card matching the media cards of starMediaItem.
 */
@Suppress("LambdaName")
internal val starMediaCardLoading: @Composable () -> Unit = {
    MediaCardLoading()
}

/**
 * Passed to BaseHorizontalTypedList as its empty slot in StarMediaSection.
 */
@Suppress("LambdaName")
internal val starMediaListEmpty: @Composable () -> Unit = {
    ProductionMediaListEmpty()
}

/**
 * Dispatches on the item's runtime type: Video and News each get a MediaCard with their own state
 * type, and any other BaseGraphModelObject produces an item with no content.
 */
@Suppress("LambdaName")
internal val starMediaItem: @Composable LazyItemScope.(BaseGraphModelObject, Int, Int) -> Unit =
    { media, _, _ ->
        when (media) {
            is Video -> {
                MediaCard(
                    state = VideoItemState(media),
                )
            }
            is News -> {
                MediaCard(
                    state = NewsItemState(media),
                )
            }
            else -> {
            }
        }
    }

/**
 * Compose body of the star page.
 *
 *   - body: scrollable column with the _BAM_ card, slideshow, banner,
 *   more-info cards, biography, native ad and media.
 *   - header: [DSCollapsingToolbar] overlay pinned to the top, driven by
 *   [ToolbarState].
 */
@Composable
fun StarPageContent(
    headerDynamicTopPadding: Dp,
    scrollState: ScrollState,
    toolbarState: ToolbarState,
    headerOverscrollOffset: Dp,
    vm: StarPageVM,
    statusBarHeight: Dp,
    expandedHeaderHeight: Dp,
    isTablet: Boolean,
    bannerState: EasyDfpBannerContainerState,
    footerAnchor: MutableState<Float>,
    bottomSheetState: BottomSheetState,
    title: MutableState<String?>,
    poster: MutableState<Image?>,
    star: State<Person?>,
    context: Context,
) {
    // Children stack in this Box: the scrolling body at zIndex 1 or 3, the toolbar at 2 and the
    // status strip at 3. In the body, the top padding plus the leading spacer add up to
    // expandedHeaderHeight: with 300dp expanded and 130dp padding, the spacer is 170dp. The
    // content moves up by (overscroll + 16dp) × progress, so 40dp overscroll at progress 1 lifts
    // it 56dp.
    Box(Modifier.background(DSTheme.colors.background.background_primary)) {

        // --- Collapsing body -------------------------------------------------
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = headerDynamicTopPadding) // Room for the header.
                .navigationBarsPadding()
                .verticalScroll(scrollState)
                .zIndex(if (toolbarState.progress == 0f) 1f else 3f) // Above the toolbar once it collapses.
                .offset(y = -((headerOverscrollOffset + spacing_16) * toolbarState.progress)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Leaves room for the expanded header.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(expandedHeaderHeight - headerDynamicTopPadding)
            )
            // The bam card is only shown here on phones.
            if (!isTablet) {
                BamStarCard(
                    Modifier.padding(
                        start = spacing_16,
                        top = spacing_16,
                        end = spacing_16),
                    vm.bamState,
                )
            }
            SlideShowImageSection(modifier = Modifier.padding(top = spacing_32), vm.slideshowImageState)

            // The listener is remembered, so one instance keeps writing the banner's bottom
            // position into footerAnchor across recompositions.
            EasyBannerContainerWithPlaceholder(
                bannerState,
                modifier = Modifier.fillMaxWidth().padding(top = spacing_16)
                    .onGloballyPositioned(
                        remember { StarPageFooterAnchorListener(footerAnchor) }),
            )

            StarMoreInfoSection(modifier = Modifier.padding(top = spacing_32), vm.moreInfoSectionState)
            // The remembered StarPageBioClick opens the biography sheet registered in onCreate.
            StarBiographySection(modifier = Modifier.padding(top = spacing_32), vm.biographySectionState, remember { StarPageBioClick(bottomSheetState) })

            // Native ad is only shown when ads are enabled.
            if (AdsManager.isEnabled()) {
                NativeAd(modifier = Modifier.padding(top = spacing_32), vm.nativeAtf, )
            }
            StarMediaSection( modifier = Modifier.padding(top = spacing_32, bottom = spacing_16), vm.mediaSectionState )
        }

        // --- Toolbar overlay -------------------------------------------------
        DSCollapsingToolbar(
            modifier = Modifier.fillMaxWidth().zIndex(2f),
            state = toolbarState,
            title = title.value ?: "",
            backgroundImage = poster.value?.url,
            transitionThreshold = 0.33f,
            loadState = vm.loadState as MutableState<LoadState?>,
            statusBarHeight = statusBarHeight,
            onShareClick = StarPageShareClick(star, context),
        ) {
            // Only the tablet header also receives bamState.
            if (isTablet) {
                StarPageHeaderTablet(vm.headerState, vm.bamState)
            } else {
                StarPageHeader(vm.headerState)
            }
        }

        // Status-bar strip once the toolbar is offset upwards.
        if (toolbarState.offset < 0f) {
            // Shares zIndex 3 with the body but is the Box's last child, and Compose draws
            // children with equal zIndex in placement order, so the strip covers the body under
            // the status bar.
            Spacer(
                Modifier
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .fillMaxWidth()
                    .background(DSTheme.colors.background.background_brand_header)
                    .zIndex(3f)
            )
        }
    }
}

/**
 * Invokable class for the biography click; it calls openSheet with "bio", which must equal the
 * ID_BIO registered in onCreate.
 */
private class StarPageBioClick(
    private val bottomSheetState: BottomSheetState,
) : () -> Unit {
    override fun invoke() {
        bottomSheetState.openSheet("bio")
    }
}

/**
 * Writes the banner's bottom edge minus its parent's bottom edge, both in window pixels; the value
 * is negative while the banner ends above the parent's bottom.
 */
private class StarPageFooterAnchorListener(
        private val footerAnchor: MutableState<Float>,
) : (LayoutCoordinates) -> Unit {
        override fun invoke(it: LayoutCoordinates) {
                // A banner with its top at 800px and 250px tall has its bottom at 1050px; with the
                // parent's bottom at 1900px, the anchor is -850. Without parent coordinates 0 is
                // subtracted, leaving 1050.
                footerAnchor.value =
                        (it.positionInWindow().y +
                                        it.size.height -
                                        (it.parentLayoutCoordinates?.boundsInWindow()?.bottom
                                                        ?: 0.toFloat()))
        }
}

/**
 * Reads the star at click time; while it is still null the click does nothing, otherwise
 * ShareManager gets the context and the Person.
 */
private class StarPageShareClick(
    private val star: State<Person?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        star.value?.let {
            ShareManager.onShareClick(context, it)
        }
    }
}

