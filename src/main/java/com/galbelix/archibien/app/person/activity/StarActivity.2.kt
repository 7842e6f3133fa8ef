package com.galbelix.archibien.app.person.activity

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
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.composable.BamStarCard
import com.galbelix.archibien.app.image.actions.ClickImage
import com.galbelix.archibien.app.person.composable.StarMediaSectionSegmentedItems
import com.galbelix.archibien.app.person.state.StarBamSectionStates
import com.galbelix.archibien.app.person.state.StarHeaderSectionStates
import com.galbelix.archibien.app.person.state.StarMediaSectionStates
import com.galbelix.archibien.app.person.state.StarMoreInfoSectionStates
import com.galbelix.archibien.app.person.viewmodel.FilmographyPagingHorizontalListVM
import com.galbelix.archibien.app.person.viewmodel.StarAwardsPagingHorizontalListVM
import com.galbelix.archibien.app.person.viewmodel.StarPageVM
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
import com.galbelix.archibien.common.composable.DSTheme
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

private const val BOTTOM_SHEET_BIO_TAG = "bio"

@Composable
private fun StarAwardsSectionCountHeader(vm:StarAwardsPagingHorizontalListVM) {

    // remember has no key, so these State objects are taken from the first vm passed in and kept
    // across recompositions.
    val countResults by remember { vm.totalCount }
    val wonPrices by remember { vm.wonPricesCount }

    // Null countResults counts as 0. With 3 wins and 10 nominations, the plural for 10 is
    // formatted with 3 and 10. With only wins, the non-plural selection_price is used. With only
    // nominations, the plural uses the count twice, once to pick the form and once as the
    // argument. With neither, the title is null.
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
    // With a null title nothing is emitted, so no space is reserved above the list.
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

@Composable
private fun StarMediaSection(
    modifier: Modifier = Modifier,
    states: StarMediaSectionStates,
) {
    val showSection by remember { states.showSection }
    // Returning early emits nothing at all for this section, header included.
    if (!showSection) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        val starName by remember { states.starName }
        // A null starName is formatted as an empty string, not as "null".
        val header = BlockHeader(stringResource(R.string.star_media_header_title, starName ?: ""))
        // This is remembered once with the header built on the first composition. A later starName
        // changes the displayed header but not the one held by this click action.
        val clickOnHeader by remember { mutableStateOf(ClickOnHeader(MutableLiveData(header))) }
        DSSectionHeader(
            tracking = states,
            header = header,
            onClick = clickOnHeader,
            contentPaddingValues = PaddingValues(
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
            segmentedListPaddingValues = PaddingValues(horizontal = spacing_16)
        )

        // observeAsState yields null until the LiveData holds a value. Until then vm and
        // shortLoading are null, so the content is empty and the loading row has no items.
        val config by segmentedState.config.observeAsState()
        val videosPagingVM by remember { states.videosPagingVM }
        val newsPagingVM by remember { states.newsPagingVM }
        // Only VIDEOS and NEWS get a shimmer, both 240dp wide.
        val shortLoading = if (config == StarMediaSectionSegmentedItems.VIDEOS || config == StarMediaSectionSegmentedItems.NEWS) {
            ShimmerEffectLoading(shimmerItem = { ShimmerItem(width = 240.dp, shape = DSTheme.shapes.radius_16) })
        } else null
        // Any other config leaves vm null, and the content block then draws nothing.
        val vm = when (config) {
            StarMediaSectionSegmentedItems.VIDEOS -> videosPagingVM
            StarMediaSectionSegmentedItems.NEWS -> newsPagingVM
            else -> null
        }

        // Content
        LoadStateAnimatedContent(
            loadState = states.loadState,
            loadingContent  = { StarMediaSectionLoading(shimmer = shortLoading) }
        ) {
            if (vm!=null) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    BaseHorizontalTypedList(
                        vm = vm,
                        paddingValues = PaddingValues(start = spacing_16, end = spacing_16),
                        loadingShimmer = shortLoading,
                        loadingHeader = {},
                        loadingFooter = {},
                    )
                }
            }
        }
    }
}

@Composable
private fun StarMediaSectionLoading(shimmer: ShimmerEffectLoading?) {
    LazyRow(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
        horizontalArrangement = Arrangement.spacedBy(spacing_12)
    ) {
        // A null shimmer gives zero repeats, so the LazyRow stays empty. Each repeat adds one lazy
        // item holding one shimmer.
        repeat(shimmer?.repeatCount ?: 0) {
            item { shimmer?.shimmerItem?.invoke() }
        }
    }
}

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
            tracking = states,
            header = header,
            onClick = clickOnHeader,
            contentPaddingValues = PaddingValues(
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
            segmentedListPaddingValues = PaddingValues(horizontal = spacing_16)
        )

        val config by segmentedState.config.observeAsState()
        val filmographyPagingVM by remember { states.filmographyPagingVM }
        val awardsPagingVM by remember { states.awardsPagingVM }
        // The filmography shimmer is 120dp wide and the awards shimmer 240dp. Any other config has
        // no loading items.
        val shortLoading = when (config) {
            StarMoreInfoSectionSegmentedItems.FILMOGRAPHY -> ShimmerEffectLoading(shimmerItem = { ShimmerItem(width = 120.dp, shape = DSTheme.shapes.radius_16) })
            StarMoreInfoSectionSegmentedItems.AWARDS -> ShimmerEffectLoading(shimmerItem = { ShimmerItem(width = 240.dp, shape = DSTheme.shapes.radius_16) })
            else -> null
        }
        val vm = when (config) {
            StarMoreInfoSectionSegmentedItems.FILMOGRAPHY -> filmographyPagingVM
            StarMoreInfoSectionSegmentedItems.AWARDS -> awardsPagingVM
            else -> null
        }

        // Content
        LoadStateAnimatedContent(
            loadState = states.loadState,
            loadingContent = { StarMoreInfoSectionLoading(shimmer = shortLoading) }
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The branch is chosen by the runtime type of vm. A null vm matches neither branch
                // and leaves the Column empty. Only awards get the count header, and their items
                // sit 4dp apart against 8dp for filmography.
                when(vm){
                    is FilmographyPagingHorizontalListVM->{
                        BaseHorizontalTypedList(
                            vm = vm,
                            paddingValues = PaddingValues(horizontal = spacing_16),
                            decorator = SpacingDecoration(spacing_8),
                            loadingShimmer = shortLoading,
                            loadingFooter = {},
                        )
                    }
                    is StarAwardsPagingHorizontalListVM->{
                        StarAwardsSectionCountHeader(vm = vm)
                        BaseHorizontalTypedList(
                            vm = vm,
                            paddingValues = PaddingValues(horizontal = spacing_16),
                            decorator = SpacingDecoration(spacing_4),
                            loadingShimmer = shortLoading,
                            loadingFooter = {},
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun StarMoreInfoSectionLoading(shimmer: ShimmerEffectLoading?) {
    LazyRow(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
        horizontalArrangement = Arrangement.spacedBy(spacing_12)
    ) {
        // A null shimmer gives zero repeats, so the LazyRow stays empty. Each repeat adds one lazy
        // item holding one shimmer.
        repeat(shimmer?.repeatCount ?: 0) {
            item { shimmer?.shimmerItem?.invoke() }
        }
    }
}

@Composable
private fun StarPage(
    viewModel: StarPageVM,
    playerWrapperState: PlayerWrapperState
) {
    // remember with no key keeps the first view model and player state for the life of this
    // composition, even if different ones are passed later.
    val vm = remember { viewModel }
    // remember with no key reads bottomSheetState once, on first composition. It throws there if
    // the view model has none, and a later value set on the view model is not seen.
    val bottomSheetState = remember { vm.bottomSheetState!! }
    val playerState = remember { playerWrapperState }

    val scrollState = rememberScrollState()

    val expandedHeaderHeight = calculateProductionPageExpandedHeaderHeight(isNewsToolbar = false, isCoverEnabled = false, isChronologyToolbar = false, isStarToolbar = true)
    val collapsedHeaderHeight = dimensionResource(R.dimen.production_page_header_collapsed_height)
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    val density = LocalDensity.current
    // The collapsed height is the lower bound and the expanded height the upper, both in pixels.
    // If collapsed ever exceeds expanded, the range is empty.
    val toolbarHeightRange = with(density) {
        IntRange(collapsedHeaderHeight.roundToPx(), expandedHeaderHeight.roundToPx())
    }

    val toolbarState = rememberToolbarState(arrayOf(false), toolbarHeightRange, ScrollFlags.ENTER_ALWAYS_COLLAPSED)
    // Reading scrollState.value here subscribes this composable to every scroll change, so
    // toolbarState is fed the new offset and progress is recomputed on each recomposition.
    toolbarState.scrollValue = scrollState.value

    // Remember a SystemUiController
    val systemUiController = rememberSystemUiController()

    // Set the status bar color based on the header collapse state and system theme
    val useDarkIcons = toolbarState.progress == 0f && !isSystemInDarkTheme()

    // SideEffect runs after every successful composition, so the status bar icons track
    // useDarkIcons as the header collapses or the theme changes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = useDarkIcons
        )
    }

    // When the bottom sheet state changes, update the status bar color
    val currentBottomSheet by remember { bottomSheetState.currentBottomSheet }
    // This is keyed only on the current bottom sheet. It re-applies the status bar colour each
    // time the sheet changes, using the useDarkIcons value captured when the effect launched.
    LaunchedEffect(currentBottomSheet) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = useDarkIcons
        )
    }

    val bannerState = rememberEasyDfpBannerContainerState()
    val star by vm.data.observeAsState()

    val context = LocalContext.current
    LaunchedEffect(star) {
        // args is null while star or its metaInfo is null, and loadBannersIfNotPremium still runs
        // with null. The effect reruns each time star changes.
        val args = star?.metaInfo()?.let { with(AdsManager) { it.toBannerArgs(context, "main_page") } }
        bannerState.loadBannersIfNotPremium(args)
    }

    val headerOverscrollOffset = dimensionResource(R.dimen.star_page_header_overscroll_offset_item_height)

    // Header offset follows the toolbar expansion, clamped between the collapsed height and the space left above the overscroll item
    val availableParallaxSpace = expandedHeaderHeight - headerOverscrollOffset
    // The header offset follows toolbar progress, clamped between the collapsed height and the
    // space left above the overscroll item. For example, with a 300dp expanded header, a 60dp
    // overscroll item and a 56dp collapsed header, availableParallaxSpace is 240dp. Progress 0.5
    // gives 120dp, and progress 0.1 gives 24dp, which is raised to 56dp. Only progress 0 gives
    // 0dp. coerceIn needs collapsedHeaderHeight to be no greater than availableParallaxSpace.
    val headerDynamicTopPadding = if (toolbarState.progress > 0f) {
        (toolbarState.progress * availableParallaxSpace).coerceIn(collapsedHeaderHeight, availableParallaxSpace)
    } else {
        0.dp
    }

    var footerAnchor by remember { mutableStateOf(0f) }

    val title by remember { vm.headerState.title }
    val poster by remember { vm.headerState.poster }

    val isTablet = DeviceConfig.isTablet(LocalContext.current)

    // This is read on every recomposition and not remembered, so modalBottomSheetState must be
    // non-null whenever StarPage recomposes.
    WithBottomSheetScreenTemplate(
        bottomSheetState = bottomSheetState,
        modalBottomSheetState = vm.modalBottomSheetState!!
    ){
        VideoPlayerActivityTemplate(playerState, isFullscreen = false){
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // This spacer carries the parallax offset computed above, so the header slides
                // with the toolbar.
                Spacer(modifier = Modifier.height(headerDynamicTopPadding))
                StarPageHeader(vm.headerState)
            }
        }
    }
}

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
        loadState = state.loadState,
        animationDuration = 1000,
        loadingContent = { StarPageHeaderLoading() }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This pushes the header below the toolbar, which overlays the top of the screen.
            Spacer(modifier = Modifier.height(toolBarHeight))
            Row(
                modifier = Modifier.padding(start = spacing_16, end = spacing_16, bottom = spacing_16),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top,
            ) {
                // The clip comes before actionClick, so the click feedback is drawn inside the
                // rounded corners.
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
                    // At 120dp wide and a 0.75 aspect ratio, the poster is 160dp tall.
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
                    // A null title shows as an empty line of the same style, so the layout keeps
                    // its height. Each line is capped at two lines.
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

                    // This line sits only 2dp under the previous one, with the spacing_8 bottom
                    // padding closing the header block.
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
        loadState = state.loadState,
        loadingContent = { StarPageHeaderTabletLoading() }
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // IntrinsicSize.Min sizes the column to its content's minimum intrinsic width. The
            // 180dp poster, 16dp gap and 310dp text column give 506dp, centred by TopCenter
            // instead of stretched.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.TopCenter)
                    .width(IntrinsicSize.Min),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(toolBarHeight))
                // IntrinsicSize.Min height makes the row as tall as its tallest child, the poster
                // or the text column.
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
                        // At 180dp wide and a 0.75 aspect ratio, the poster is 240dp tall.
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

                        // spacedBy(spacing_8) on the column plus this top padding puts two
                        // spacing_8 gaps above this line, for example 16dp if spacing_8 is 8dp.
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
                            states = bamState,
                            isTablet = true
                        )
                    }
                }
            }
        }
    }
}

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
            // This matches the 120dp poster width of the loaded phone header.
            ShimmerItem(
                width = 120.dp,
                shape = DSTheme.shapes.radius_16
            )

            Column (
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerItem(
                    textStyle = DSTheme.typography.display_subtitle
                )

                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_24),
                    textStyle = DSTheme.typography.body_caption_medium
                )

                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_48),
                    textStyle = DSTheme.typography.body_caption_medium
                )
            }
        }
    }
}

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
                    // This matches the 180dp poster width of the loaded tablet header.
                    ShimmerItem(
                        width = 180.dp,
                        shape = DSTheme.shapes.radius_16
                    )
                }
                Column (
                    modifier = Modifier
                        .width(304.dp),
                    verticalArrangement = Arrangement.spacedBy(spacing_8),
                    horizontalAlignment = Alignment.Start
                ) {

                    ShimmerItem(
                        textStyle = DSTheme.typography.display_subtitle
                    )

                    ShimmerItem(
                        modifier = Modifier.padding(top = spacing_8),
                        textStyle = DSTheme.typography.body_caption_medium
                    )

                    ShimmerItem(
                        modifier = Modifier.padding(top = spacing_8),
                        textStyle = DSTheme.typography.body_caption_medium
                    )

                    ShimmerItem(
                        modifier = Modifier.padding(top = 2.dp),
                        textStyle = DSTheme.typography.body_caption_medium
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
