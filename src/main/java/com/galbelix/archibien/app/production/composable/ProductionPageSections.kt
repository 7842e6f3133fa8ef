/*
 * Builds the sections of a movie, series or season page in Compose: media, trailers, ratings and
 * reviews, synopsis, and where to watch. Each section composable takes a state holder whose
 * observable values decide whether the section shows, which list is active and whether shimmer
 * placeholders or data are drawn, through LoadStateAnimatedContent. Segmented controls publish the
 * chosen tab through a LiveData `config` observed as state. That choice picks a paging view model,
 * which BaseHorizontalTypedList or BaseHorizontalTypedGrid renders with a per-element cell. The
 * trailers section measures its slider's window position on every layout and writes a derived
 * visibility flag back into its state for the embedded player. Internal helpers below the sections
 * supply loading cells, the per-page trailer content, a page size, a pager count and a
 * position-tracking callback.
 */
package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.imagelist.viewmodel.ImagePagingListVM
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.myallocine.common.composable.MACFriendsRatingNotConnectedEmptyView
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.app.player.PlayerWrapperState
import com.galbelix.archibien.app.product.composable.ProductSegmentedList
import com.galbelix.archibien.app.product.composable.ProductTabSegmentedItem
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.production.state.ProductionMediaSectionState
import com.galbelix.archibien.app.production.state.ProductionRatingsReviewsSectionState
import com.galbelix.archibien.app.production.state.ProductionSynopsisSectionState
import com.galbelix.archibien.app.production.state.ProductionTrailersSectionState
import com.galbelix.archibien.app.production.state.ProductionWatchSectionState
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.review.state.ReviewButtonType
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.reviewlist.state.rememberProductionReviewItemState
import com.galbelix.archibien.app.reviewlist.state.rememberReviewCommentsHeaderItemState
import com.galbelix.archibien.app.reviewlist.viewmodel.FolloweeReviewPagingListVM
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.activity.BroadcastSection
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.series.state.SeriesBroadcastSectionState
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.svod.composable.SvodCanalMetaProviders
import com.galbelix.archibien.app.svod.composable.SvodProviderHorizontalItem
import com.galbelix.archibien.app.svod.state.SvodProductState
import com.galbelix.archibien.app.trivia.composable.TriviaListCell
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.composeToPx
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.list.viewmodel.SimpleListOrientation
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.BaseHorizontalTypedGrid
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSOpinionCard
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.DSSlider
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.cardParams
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.archibien.app.image.composable.ImageGridCell
import com.galbelix.archibien.app.image.composable.ImageHorizontalGridCellLoading
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.image.state.ImageState
import com.galbelix.archibien.common.composable.MediaCardLoading
import com.galbelix.archibien.common.composable.RatingsReviewsCardLoading
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * Empty placeholder for the media lists. Callers in this file use the default horizontal form: the
 * small empty view fixed to the height of one MEDIA_MEDIUM card, so an empty row is as tall as a
 * row of medium media cards. The vertical form keeps the view's natural size.
 */
@Composable
fun ProductionMediaListEmpty(isVertical: Boolean = false) {
    if (isVertical) {
        DSEmptyView(
            picture = DSEmptyViewPicture.PulpFiction,
            title = stringResource(R.string.empty_view_no_data_title),
            modifier = Modifier,
        )
    } else {
        DSEmptyView(
            picture = DSEmptyViewPicture.PulpFiction,
            title = stringResource(R.string.empty_view_no_data_title),
            modifier = Modifier.height(cardParams(DSCardSize.MEDIA_MEDIUM).height),
            useSmallVersion = true
        )
    }
}

/************* Media section *************/

@Composable
fun ProductionMediaSection(
    modifier: Modifier = Modifier,
    state: ProductionMediaSectionState,
) {
    // remember has no key here, so each holder object seen on the first composition is kept for
    // the composable's lifetime. The current view model is read through `.value` at each
    // recomposition, so swapping the value inside a holder is still seen.
    val newsPagingVM = remember { state.newsPagingVM }
    val triviaPagingVM = remember { state.triviaPagingVM }
    val videosPagingVM = remember { state.videosPagingVM }
    val picturesPagingVM = remember { state.picturesPagingVM }

    // showSection gates the whole column below. While it is false, nothing is emitted, not even
    // the header or the segmented control.
    val id = remember { state.id }
    val showSection = remember { state.showSection }

    if (showSection.value)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Used as an expression with no else branch, so the compiler requires these three
            // cases to cover every ProductionType value.
            val title = when(state.type) {
                ProductionType.MOVIE -> {
                    stringResource(R.string.movieSheet_media_title)
                }

                ProductionType.SERIES -> {
                    stringResource(R.string.tvshow_media_title)
                }

                ProductionType.SEASON -> {
                    stringResource(R.string.season_media_title)
                }
            }

            // Rebuilt on every recomposition. The D-day font is used only when the current DDayOpe
            // operation is activated for this production id.
            val blockHeader = BlockHeader(
                title,
                useDdayFont = DDayOpe.currentDDayOpe.isActivatedForMovie(id.value)
            )

            // The click action is created once, around the header built on the first composition.
            // Headers built on later recompositions are passed to DSSectionHeader but are not put
            // into this LiveData.
            val clickOnHeader = remember { mutableStateOf(ClickOnHeader(MutableLiveData(blockHeader))) }

            DSSectionHeader(
                state = state,
                header = blockHeader,
                headerClickAction = clickOnHeader.value,
                paddingValues = PaddingValues(start = spacing_16, end = spacing_16, bottom = spacing_16),
            )

            // The SegmentedListState holder is remembered once. Its `config` LiveData carries the
            // segment the user picked and drives which list is shown below.
            val segmentedState = remember { state.segmentedListState }
            SegmentedList(
                modifier = Modifier.padding(bottom = spacing_16),
                contentPadding = PaddingValues(horizontal = spacing_16),
                segmentedListState = segmentedState.value,
                useDDayColor = DDayOpe.currentDDayOpe.isActivatedForMovie(id.value),
            )

            // Observing `config` as state recomposes this column whenever a segment is tapped. The
            // value is null until the LiveData has been given one.
            val segmentedItem: ProductionMediaSectionSegmentedItems? by segmentedState.value.config.observeAsState()
            // Pairs the view model of the chosen segment with the shimmer used while it loads.
            // Pictures use 91.dp items to match the grid cell height in
            // ProductionMediaSectionDataList, and the other segments use the MEDIA_MEDIUM card
            // height. With no selection, both are null: the content slot draws nothing and the
            // loading row gets zero items, because a null shimmer gives repeatCount ?: 0.
            val currentListWithLoading: Pair< BasePagingListVM<*,*,*>?, ShimmerEffectLoading?> = when (segmentedItem) {
                ProductionMediaSectionSegmentedItems.NEWS -> Pair(newsPagingVM.value, ShimmerEffectLoading(customItemComposable = { ShimmerItem(height = cardParams(DSCardSize.MEDIA_MEDIUM).height) }))
                ProductionMediaSectionSegmentedItems.TRIVIA -> Pair(triviaPagingVM.value, ShimmerEffectLoading(customItemComposable = { ShimmerItem(height = cardParams(DSCardSize.MEDIA_MEDIUM).height) }))
                ProductionMediaSectionSegmentedItems.VIDEOS -> Pair(videosPagingVM.value, ShimmerEffectLoading(customItemComposable = { ShimmerItem(height = cardParams(DSCardSize.MEDIA_MEDIUM).height) }))
                ProductionMediaSectionSegmentedItems.PICTURES -> Pair(picturesPagingVM.value, ShimmerEffectLoading(customItemComposable = { ShimmerItem(height = 91.dp) }))
                else -> null to null
            }

            // Written during composition on every pass, so the state always mirrors the visible
            // segment. A null selection is recorded as NEWS, the same fallback the loading slot
            // uses.
            state.selectedTab.value = segmentedItem ?: ProductionMediaSectionSegmentedItems.NEWS

            LoadStateAnimatedContent(
                providedLoadState = state.loadState,
                loading = {
                    ProductionMediaSectionLoading(segmentedItem?: ProductionMediaSectionSegmentedItems.NEWS, currentListWithLoading.second)
                },
                content = {
                    currentListWithLoading.first?.apply{
                        // Inside apply, `this` is the non-null paging view model of the chosen
                        // segment.
                        ProductionMediaSectionDataList(state, this, currentListWithLoading.second)
                    }
                }
            )
        }
}

/**
 * Picks the layout from the runtime type of the view model. ImagePagingListVM gets a two-row
 * horizontal grid of 91.dp cells. Any other view model gets a single horizontal row, where each
 * element's class chooses a media card or a trivia cell, and elements of other classes draw
 * nothing.
 */
@Composable
private fun ProductionMediaSectionDataList(
    state: ProductionMediaSectionState,
    listVM: BasePagingListVM<*,*,*>,
    shimmerEffectLoading: ShimmerEffectLoading?,
) {
    when (listVM) {
        is ImagePagingListVM -> BaseHorizontalTypedGrid(
            pagingVM = listVM,
            itemHeight = 91.dp,
            rows = 2,
            contentPadding = PaddingValues(
                horizontal = spacing_16,
            ),
            listDecoration = SpacingDecoration(spacing_8),
            shimmerEffectLoading = shimmerEffectLoading,
            empty = { ProductionMediaListEmpty() },
        ) { element, position, _ ->
            // The index is written into the Image itself before ImageState wraps it.
            element.position = position
            ImageGridCell(ImageState(element))
        }

        else -> BaseHorizontalTypedList(
            pagingVM = listVM,
            contentPadding = PaddingValues(
                horizontal = spacing_16,
            ),
            shimmerEffectLoading = shimmerEffectLoading,
            empty = { ProductionMediaListEmpty() }
        ) { element, _, _ ->
            when (element) {
                is News -> MediaCard(Modifier, NewsItemState(news = element), false)
                is Video -> MediaCard(Modifier, VideoItemState(video = element), false)
                is Trivia -> TriviaListCell(trivia = element, false, state = state)
            }
        }
    }
}

/**
 * Loading row for the media section. Trivia shows exactly one shimmer cell stretched to the row's
 * width. Every other segment repeats the shimmer cell repeatCount times, so a null shimmer yields
 * an empty row.
 */
@Composable
private fun ProductionMediaSectionLoading(
    items: ProductionMediaSectionSegmentedItems,
    shimmerEffectLoading: ShimmerEffectLoading?,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = spacing_16),
        horizontalArrangement = Arrangement.spacedBy(spacing_12),
    ) {
        // TRIVIA is compared first, so it never reaches the repeated branch. It gets a single
        // placeholder as wide as the parent row.
        if (items == ProductionMediaSectionSegmentedItems.TRIVIA) {
            item {
                ProductionMediaSectionLoadingItem(this, shimmerEffectLoading)
            }
        } else {
            // Example: a shimmer with repeatCount 3 adds three lazy items, spaced 12.dp apart by
            // the row's arrangement.
            repeat(shimmerEffectLoading?.repeatCount ?: 0) { index ->
                item {
                    // The LazyItemScope receiver is passed on so the helper can call
                    // fillParentMaxWidth, which exists only on that scope.
                    ProductionMediaSectionSegmentedLoadingItem(items, this, shimmerEffectLoading)
                }
            }
        }
    }
}


/************* Trailers section *************/

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductionPageTrailers(modifier: Modifier, state: ProductionTrailersSectionState, playerState: PlayerWrapperState) {
    /* Track top of production page element trailer position and it's height for player visibility calculation. */
    val movieTrailerTopPosition = remember { mutableStateOf(0f) }
    // Both values are in window pixels and start at 0 before the first layout. With top 0 and
    // height 0, the "already visible" test is 0 > 0 and the other test is 0 > 0 + toolbar height,
    // so the derived flag starts false.
    val movieTrailerElementHeightPx = remember { mutableStateOf(0) }

    // Collapsed header height in pixels. It shrinks the window in which a hidden player may
    // reappear, so it reappears only once the trailer slider is at least this far below the window
    // top.
    val toolbarCollapsedHeightPx = dimensionResource(id = R.dimen.production_page_header_collapsed_height).composeToPx()

    // Two thresholds depending on the current flag, which the LaunchedEffect below feeds back.
    // Example with height 600 and toolbar 150: a hidden player becomes visible once top exceeds
    // -450, i.e. more than 150px of the slider lies below the window top. A visible one stays
    // visible until top drops to -600 or below. The toolbar height is captured in this remembered
    // lambda from the first composition.
    val isMovieTrailerViewVisible by remember {
        derivedStateOf {
            if (state.isEmbedPlayerViewVisible.value) {
                /* If trailer with player already displayed, check if trailer element is still on screen. */
                movieTrailerTopPosition.value > -movieTrailerElementHeightPx.value
            } else {
                /* If trailer with player is not visible, check if trailer element with player start appearing at it's prolonged height. */
                movieTrailerTopPosition.value > -movieTrailerElementHeightPx.value + toolbarCollapsedHeightPx
            }
        }
    }
    // Keyed on the derived Boolean, so it runs on the first composition and then only when the
    // flag flips. The new value it writes also picks which threshold the derivation uses next.
    LaunchedEffect(isMovieTrailerViewVisible) { state.isEmbedPlayerViewVisible.value = isMovieTrailerViewVisible }

    /* Retrieve trailers list and check if we're showing on a tablet. */
    val trailers = remember { state.trailers }
    // Tablet layouts center the cards and use wider spacing; phone layouts start the cards at the
    // left edge.
    val isTablet = DeviceConfig.isTablet(LocalContext.current)

    // Example for the tablet margin: a 800.dp screen with a 400.dp card gives (800 / 2) - (400 /
    // 2) = 200.dp, so the first card sits centered. With a single trailer, the end padding drops
    // to 0.dp. Phones use 16.dp at the start and 8.dp at the end instead.
    val mediaCardSize = cardParams(DSCardSize.MEDIA_PLAYER)
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val margin = (screenWidth / 2) - (mediaCardSize.width / 2)
    val horizontalPadding = if (isTablet) PaddingValues(start = margin, end = if (trailers.size == 1) 0.dp else margin)
    else PaddingValues(top = 0.dp, start = spacing_16, end = spacing_8, bottom = 0.dp)

    // While loading, two fixed-width shimmer pages stand in for trailers, with the same padding
    // and spacing as the loaded slider so the layout does not jump.
    LoadStateAnimatedContent(
        providedLoadState = state.loadState,
        loading = {
            DSSlider(
                modifier = modifier,
                showIndicators = false,
                itemSpacing = if (isTablet) spacing_12 else spacing_8,
                contentPadding = horizontalPadding,
                pageSize = PageSize.Fixed(mediaCardSize.width),
                items = listOf(1, 2),
                pageContent = { _ ->
                    ShimmerItem(height = cardParams(DSCardSize.MEDIA_PLAYER).height)
                }
            )
        },
    ) {
        /* Pager state over the trailers. */
        val pager = rememberPagerState(
            pageCount = { trailers.size }
        )
        /* Instantiate trailers view pager. */
        val modePlayer = remember { playerState.currentMode }
        // Both player holders are captured once and handed to every trailer page, which reads them
        // when deciding whether to start playback.
        val isPlaying = remember { playerState.isPlaying }

        /* A single trailer on a phone takes the whole available width. */
        val pageSize = if (trailers.size <= 1 && !isTablet) {
            // Returns the full available space and ignores pageSpacing, so a lone trailer on a
            // phone fills the slider's width.
            object : PageSize {
                override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
                    availableSpace
            }
        } else {
            // Tablets, and phones with several trailers, use the fixed MEDIA_PLAYER card width, so
            // neighbouring cards peek in beside the current one.
            PageSize.Fixed(mediaCardSize.width)
        }

        // Only the loaded slider is measured. Each layout pass stores its height and window top,
        // which re-runs the visibility derivation above. Each page's content comes from
        // ProductionPageTrailersItem, which returns a composable lambda that is then called with
        // the page index.
        DSSlider(
            modifier = modifier
                .onGloballyPositioned{coordinates ->
                    val windowOffSetTop: Float = coordinates.positionInWindow().y
                    movieTrailerElementHeightPx.value = coordinates.size.height
                    movieTrailerTopPosition.value = windowOffSetTop
                },
            showIndicators = false,
            itemSpacing = if (isTablet) spacing_12 else spacing_8,
            contentPadding = horizontalPadding,
            pageSize = pageSize,
            items = trailers,
            pagerState = pager,
            pageContent = { position ->
                ProductionPageTrailersItem(state, playerState, pager, isPlaying, modePlayer)(position)
            }
        )
    }
}

/************* Ratings Reviews section *************/

@Composable
fun ProductionRatingsReviewsSection(
    modifier: Modifier = Modifier,
    state: ProductionRatingsReviewsSectionState
) {
    // Kept for context.getString, used to append the "most useful" label outside a string resource
    // call.
    val context = LocalContext.current

    /* Check if production is released. */
    val isProductionReleased = remember { state.isReleased }

    /* Check if production has press or user reviews. */
    val hasReviews = remember {
        // True only when production data and its stats both exist and there are press or user
        // reviews. A null anywhere in the chain turns the comparison with true into false.
        derivedStateOf { state.productionData.value?.stats?.let { it.hasPressReviews() || it.hasUserReviews() } == true }
    }

    // Each holder is remembered once and its current view model is read through `.value` when the
    // selected segment is resolved below.
    val pressReviewPagingListVM = remember { state.pressReviewPagingListVM }
    val editorialReviewPagingListVM = remember { state.editorialReviewPagingVM }
    val userReviewPagingHorizontalListVM = remember { state.userReviewPagingListVM }
    val followeeReviewPagingHorizontalListVM = remember { state.friendsReviewPagingListVM }
    val production = remember { state.productionData }
    val showBestUserReviews = remember { state.showBestUserReviews }

    /* Show section of released productions with press or user reviews. */
    if (isProductionReleased.value != true || !hasReviews.value) return
    // Reached only when isReleased is exactly true, so null counts as not released, and when
    // hasReviews holds. Column is inline, so the `?: return` after the header exits the whole
    // function, leaving only the header drawn while no segmented state exists.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /* Section title (header). */
        val blockHeader = BlockHeader(
            stringResource(R.string.ratings_reviews_header_title),
            useDdayFont = DDayOpe.currentDDayOpe.isActivatedForMovie(production.value?.id)
        )
        // Created once from the first composition's header, like the media section's click action.
        val clickOnHeader = remember { mutableStateOf(ClickOnHeader(MutableLiveData(blockHeader))) }
        DSSectionHeader(
            state = state,
            header = blockHeader,
            headerClickAction = clickOnHeader.value,
            paddingValues = PaddingValues(start = spacing_16, end = spacing_16, bottom = spacing_16),
        )

        /* Reviews type segmented control menu (segmented controller). */
        val segmentedState = state.ratingsReviewsSectionSegmentedListState.value ?: return
        SegmentedList(
            modifier = Modifier.padding(bottom = spacing_16),
            contentPadding = PaddingValues(horizontal = spacing_16),
            segmentedListState = segmentedState,
            useDDayColor = DDayOpe.currentDDayOpe.isActivatedForMovie(production.value?.id),
        )

        /* Segmented control has four types of reviews: press, editorial, user and followee. */
        val segmentedItem: ProductionRatingsReviewsSegmentedItems? by segmentedState.config.observeAsState()
        // Maps the observed segment to its paging view model. A null or unknown selection gives
        // null, which shows neither the count title nor a list.
        val selectedPagingList = when (segmentedItem) {
            ProductionRatingsReviewsSegmentedItems.PRESS -> pressReviewPagingListVM.value
            ProductionRatingsReviewsSegmentedItems.EDITORIAL -> editorialReviewPagingListVM.value
            ProductionRatingsReviewsSegmentedItems.USERS -> userReviewPagingHorizontalListVM.value
            ProductionRatingsReviewsSegmentedItems.FRIENDS -> followeeReviewPagingHorizontalListVM.value
            else -> null
        }

        /* User is not connected and needs to get loggedIn to gives a rate on a production (warning view). */
        val needLoginAndSelectCategory = (selectedPagingList is FolloweeReviewPagingListVM) &&
                !MACLoginManager.isLoggedIn()
        // The friends list needs a signed-in account. A signed-out user sees the 240.dp "not
        // connected" view instead of the list.
        if (needLoginAndSelectCategory) {
            val padding = spacing_32
            MACFriendsRatingNotConnectedEmptyView(
                modifier = Modifier.height(240.dp),
                textBottomMargin = padding,
            )
        }

        /* Lists are populated with selected category. */
        else if (selectedPagingList != null) {
            /* Paging list header: number of reviews and most useful reviews (for user reviews). */
            val totalCount by remember(selectedPagingList) { selectedPagingList.totalCount }
            // totalCount is remembered per view model, so switching segments reads the new list's
            // count. Example: USERS with showBestUserReviews true and 3 reviews gives the
            // X_best_review plural for 3, then ", " and the "most useful" text. PRESS with 0
            // reviews gives null, and a 24.dp spacer takes the title's place.
            val materialReviewsTitle = totalCount?.let {
                val stringRes = if (showBestUserReviews.value == true && segmentedItem == ProductionRatingsReviewsSegmentedItems.USERS) {
                    R.plurals.X_best_review
                } else R.plurals.X_review

                if (it > 0) pluralStringResource(stringRes, it, it) else null
            }?.let {
                if (segmentedItem == ProductionRatingsReviewsSegmentedItems.USERS) {
                    it + ", " + context.getString(R.string.x_review_user_most_useful)
                } else it
            }

            // Either the count line or a spacer is drawn, so the list starts at a similar offset
            // whether or not a count is known.
            if (materialReviewsTitle != null) Text(
                modifier = Modifier.padding(
                    start = spacing_16,
                    bottom = spacing_8
                ), style = DSTheme.typography.body_label_medium,
                color = DSTheme.colors.content.content_secondary,
                text = materialReviewsTitle,
            ) else {
                Spacer(Modifier.height(spacing_24))
            }

            /* Paging list depending on selected type of reviews. */
            ProductionRatingsReviewsSectionDataList(selectedPagingList, state)
        }

        // Keyed on the selection, so the state's review type is updated once per segment change.
        // EDITORIAL and a null selection both fall to the else branch and record PRESS.
        segmentedItem.let {
            LaunchedEffect(it) {
                state.setSelectedReviewType(when (it) {
                    ProductionRatingsReviewsSegmentedItems.FRIENDS -> ReviewType.FOLLOWEES
                    ProductionRatingsReviewsSegmentedItems.PRESS -> ReviewType.PRESS
                    ProductionRatingsReviewsSegmentedItems.USERS -> ReviewType.USER
                    else -> ReviewType.PRESS
                })

                if (segmentedState.isDefaultConfig.value) return@LaunchedEffect
            }
        }
    }
}

/**
 * Each element's class sets its review type, and any class other than press, editorial or user is
 * treated as a followee review. Press cards get the "all reviews" button; all others get the
 * spoiler button.
 */
@Composable
private fun ProductionRatingsReviewsSectionDataList(
    listVm: BasePagingListVM<*,*,*>,
    state: ProductionRatingsReviewsSectionState,
) {
    BaseHorizontalTypedList(
        pagingVM = listVm,
        contentPadding = PaddingValues(
            horizontal = spacing_16,
        ),
        shimmerEffectLoading = ShimmerEffectLoading(customItemComposable = { ShimmerItem(height = cardParams(DSCardSize.RATINGS_REVIEWS).height) }),
        empty = { ProductionRatingsReviewsSectionEmpty() }
    ) { element, _, _ ->
        val reviewType = when (element) {
            is PressReview -> ReviewType.PRESS
            is EditorialReview -> ReviewType.EDITORIAL
            is UserReview -> ReviewType.USER
            else -> ReviewType.FOLLOWEES
        }

        // The production is passed along so the review card can refer to it.
        val reviewItemParams = ReviewItemParams(
            reviewType = reviewType,
            buttonType = if (reviewType == ReviewType.PRESS) ReviewButtonType.ALL_REVIEWS else ReviewButtonType.SPOILER,
            production = state.productionData.value
        )

        /* Review item state, with its comments header bound to the production. */
        val itemState = rememberProductionReviewItemState(
            element,
            params = reviewItemParams
        )?.also { productionReviewItemState ->
            productionReviewItemState.reviewCommentsHeaderItemState =
                rememberReviewCommentsHeaderItemState(element)?.apply { production = state.productionData.value }
        }

        // Editorial cards take the screen width minus 32.dp, matching the 16.dp content padding on
        // each side; a 360.dp screen gives 328.dp. Other types use the fixed RATINGS_REVIEWS
        // width.
        if (itemState != null) {
            // apply returns its non-null receiver, so the run branch below is reached only when
            // the item has no review.
            itemState.review?.apply {
                val cardSize = if (reviewType == ReviewType.EDITORIAL) LocalConfiguration.current.screenWidthDp.dp - spacing_32 else
                    cardParams(DSCardSize.RATINGS_REVIEWS).width

                DSOpinionCard(
                    state = itemState,
                    modifier = Modifier
                        .width(cardSize)
                        .height(cardParams(DSCardSize.RATINGS_REVIEWS).height),
                    actionHandler = state,
                )
            } ?: run {
                // Without a review the card shows no text and no votes.
                DSOpinionCard(
                    state = itemState,
                    modifier = Modifier
                        .width(cardParams(DSCardSize.FOLLOWEE_OPINION_NO_REVIEW).width)
                        .height(cardParams(DSCardSize.FOLLOWEE_OPINION_NO_REVIEW).height),
                    displayIcons = false,
                )
            }
        }

        // The comments header reports a list to refresh through this holder. Once a non-null value
        // arrives, the state refreshes the followee reviews and the holder is reset to null. The
        // reset changes the effect key, so a later equal value triggers a refresh again.
        val refreshOpinionResult = itemState?.reviewCommentsHeaderItemState?.reviewListToRefresh?.value
        LaunchedEffect(refreshOpinionResult) {
            if (refreshOpinionResult != null) {
                state.refreshUserFolloweesReviews(refreshOpinionResult)
                itemState?.reviewCommentsHeaderItemState?.reviewListToRefresh?.value = null
            }
        }
    }
}

@Composable
private fun ProductionRatingsReviewsSectionEmpty() {
    // Sized to one ratings card's height, so an empty list keeps the row's height.
    DSEmptyView(
        picture = DSEmptyViewPicture.PulpFiction,
        title = stringResource(R.string.empty_view_no_data_title),
        modifier = Modifier.height(cardParams(DSCardSize.RATINGS_REVIEWS).height),
        useSmallVersion = true
    )
}


/************* Synopsis section *************/

@Composable
fun ProductionSynopsis(
    modifier: Modifier,
    state: ProductionSynopsisSectionState,
    openSynopsisSheet: () -> Unit) {
    // remember with no key keeps the first holder objects; their `.value` is read on each
    // recomposition.
    val synopsis = remember { state.synopsis }
    val isDDay = remember { state.useDDayFont }
    val interactionSource = remember { MutableInteractionSource() }
    val isVisible = remember { state.isVisible }
    // The section, header included, is emitted only while isVisible holds.
    if (isVisible.value) {
        Column(
            modifier = modifier.padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title of the section
            val blockHeader = BlockHeader(
                stringResource(R.string.pager_infos_synopsis),
                useDdayFont = isDDay.value
            )

            // No click action is passed, unlike the media and reviews headers.
            DSSectionHeader(
                state = state,
                header = blockHeader,
                paddingValues = PaddingValues(bottom = spacing_16),
            )

            // The shimmer shows while state.loadState is loading, then the clickable text block
            // replaces it.
            LoadStateAnimatedContent(
                providedLoadState = state.loadState,
                loading = { ProductionSynopsisLoading() }
            ) {
                // The whole block, four lines of text plus the "more" row, opens the synopsis
                // sheet. The indication is null, so a tap draws no ripple. A null synopsis falls
                // back to an empty annotated string.
                Column(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { openSynopsisSheet() }
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The content of the synopsis
                    Text(
                        modifier = Modifier.padding(bottom = spacing_8),
                        text = synopsis.value?.fullText(LocalContext.current) ?: buildAnnotatedString { },
                        style = DSTheme.typography.body_text_regular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                        color = DSTheme.colors.content.content_primary,
                    )
                    // The "more" label with a 16.dp chevron, vertically centered on the label.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.movie_synopsis_more),
                            style = DSTheme.typography.body_label_bold,
                            color = DSTheme.colors.content.content_primary
                        )
                        DSIconImg(
                            icon = DSIcon.ChevronForward,
                            width = 16.dp,
                            height = 16.dp,
                            modifier = Modifier.padding(start = 1.dp),
                            iconTint = DSTheme.colors.content.content_primary
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ProductionSynopsisLoading() {
    // Four lines tall, matching the synopsis text's maxLines. The numeric line height is used
    // directly as dp, so a line height of 20 gives 80.dp.
    val verticalMargin = (DSTheme.typography.body_text_regular.lineHeight.value * 4).dp
    ShimmerItem(height = verticalMargin)
}


/************* Watch section *************/


@Composable
fun ProductionWatchSection(modifier: Modifier = Modifier, state: ProductionWatchSectionState) {
    // Only ever set to true in this composable. Once shown, the section stays shown while this
    // composable remains in composition.
    val isProviderAndProductVisible = remember { mutableStateOf(false) }
    val production = remember { state.production }
    val svodLiveData = state.svodProvidersVM.providerList.observeAsState()
    // Keyed on the provider list, so it re-runs only when that list changes. The section shows if
    // the providers view model has data and a non-empty list, or if the production has products,
    // even with no providers.
    LaunchedEffect(svodLiveData.value) {
        if (state.svodProvidersVM.loadState.value == LoadState.DATA_AVAILABLE && !svodLiveData.value.isNullOrEmpty()) {
            isProviderAndProductVisible.value = true
        }
        if (production.value?.hasProducts() == true) isProviderAndProductVisible.value = true
    }
    if (isProviderAndProductVisible.value) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section header
            val sectionTitle = when(production.value) {
                is Movie -> {
                    // The heading depends on the production's runtime class. Null or any other
                    // class gets an empty title.
                    stringResource(R.string.movie_see_again_title)
                }
                is Series -> {
                    stringResource(R.string.tvshow_see_again_title)
                }
                is Season -> {
                    stringResource(R.string.season_see_again_title)
                }
                else -> ""
            }

            val blockHeader = BlockHeader(
                sectionTitle,
                useDdayFont = DDayOpe.currentDDayOpe.isActivatedForMovie(production.value?.id)
            )

            DSSectionHeader(
                state = state,
                header = blockHeader,
                paddingValues = PaddingValues(start = spacing_16, end = spacing_16, bottom = spacing_16)
            )

            // SVOD providers are listed only when the observed list is non-empty, under their own
            // subtitle.
            if (!svodLiveData.value.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(horizontal = spacing_16),
                    text = stringResource(R.string.svod_title_section),
                    color = DSTheme.colors.content.content_secondary,
                    style = DSTheme.typography.body_callout_bold,
                )
                // A new SimpleListVM is built from the current provider list on every
                // recomposition.
                val pagerVM = SimpleListVM(svodLiveData.value ?: listOf(), SimpleListOrientation.HORIZONTAL)
                BaseHorizontalTypedList(
                    pagerVM,
                    modifier = Modifier.padding(top = spacing_8),
                    contentPadding = PaddingValues(top = 0.dp, start = spacing_16, end = spacing_16, bottom = 0.dp),
                ) { element, _, _ ->

                    /* Check if production has a single provider. */
                    val isOneProvider = svodLiveData.value?.size == 1

                    // remember has no key, so each item slot keeps the element, production and
                    // isOneProvider from its first composition.
                    val svodProductState = remember { SvodProductState(element, production.value, isOneProvider) }
                    SvodProviderHorizontalItem(svodProductState)
                }
            }
            // Shared channel-provider list, filtered to the providers this production reports
            // through isProvider. The analytics bundle gets a movie or series entity name; seasons
            // add none.
            val providers = DataManager.canalMetaProviders
            providers?.let {
                val displayProviders: ArrayList<SvodProvider> = ArrayList()
                val ga4ContentParams = bundleOf()
                production.value?.let {
                    when (it) {
                        is Movie -> ga4ContentParams.putString(
                            "movie_entity",
                            it.ga4EntityName()
                        )
                        is Series -> ga4ContentParams.putString(
                            "series_entity",
                            it.ga4EntityName()
                        )
                    }
                }
                // filter the list with the providers showed
                for (provider in providers) {
                    if (production.value?.isProvider(provider) == true) displayProviders.add(provider)
                }
                // The provider block is drawn only when at least one provider matches this
                // production.
                if (displayProviders.isNotEmpty()) {
                    Box(modifier = Modifier
                        .padding(start = spacing_16, top = 8.dp, end = spacing_16)
                        .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        SvodCanalMetaProviders(displayProviders, ga4ContentParams)
                    }
                }
            }
            // The products block is drawn only when the production has products. Its heading row
            // triggers the header click action through actionClick with the section state as
            // handler.
            if (production.value?.hasProducts() == true) {
                val clickOnHeader = remember { mutableStateOf(ClickOnHeader(MutableLiveData(blockHeader))) }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = spacing_16, top = spacing_16, end = spacing_16)
                        .actionClick(clickOnHeader.value, state, false),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.products_title_section),
                        color = DSTheme.colors.content.content_secondary,
                        style = DSTheme.typography.body_callout_bold,
                    )
                    DSIconImg(
                        icon = DSIcon.ChevronForward,
                        width = 16.dp,
                        height = 16.dp,
                        iconTint = DSTheme.colors.content.content_secondary
                    )
                }

                // Tabs are built from the observed lists on every recomposition. VOD comes first
                // and is selected by default when non-empty; DVD is the default only when VOD is
                // null or empty. Example: VOD empty and DVD with one item gives a single DVD tab,
                // selected, with initial config DVD.
                val dvdLiveData = state.dvdProductsVM.dvdList.observeAsState()
                val vodLiveData = state.vodProductsVM.vodList.observeAsState()
                val productTabs: MutableList<ProductTabSegmentedItem> = mutableListOf()
                vodLiveData.value?.apply {
                    if (this.isNotEmpty()) productTabs.add(
                        ProductTabSegmentedItem(
                            tab = ProductTab.VOD,
                            // Only first tab can be selected as default
                            selectedByDefault = true
                        )
                    )
                }
                dvdLiveData.value?.apply {
                    if (this.isNotEmpty()) productTabs.add(ProductTabSegmentedItem(
                        tab = ProductTab.DVD,
                        // Only first tab can be selected as default
                        selectedByDefault = vodLiveData.value.isNullOrEmpty()
                    ))
                }
                // Not remembered: a new SegmentedListState is built on each recomposition from the
                // tabs above. With no tabs at all, the initial config still falls back to DVD.
                val segmentedListState = SegmentedListState(
                    initialConfig = when {
                        vodLiveData.value?.isNotEmpty() == true -> ProductTab.VOD
                        else -> ProductTab.DVD
                    },
                    initialSegmentedItemsList = productTabs,
                )

                SegmentedList(
                    modifier = Modifier.padding(top = spacing_8, bottom = spacing_16),
                    contentPadding = PaddingValues(horizontal = spacing_16),
                    segmentedListState = segmentedListState,
                    useDDayColor = DDayOpe.currentDDayOpe.isActivatedForMovie(production.value?.id),
                )
                // The chosen tab is also written to state.selectedProductTab, which the section
                // state exposes.
                ProductSegmentedList(
                    segmentedListState = segmentedListState,
                    vodList = vodLiveData.value,
                    dvdList = dvdLiveData.value,
                    selectedTab = state.selectedProductTab,
                    production = production.value,
                )
            }
            // Series pages also show a broadcast section. The id is remembered from the first
            // composition, and the state's action handler is copied in when one is set.
            if (production.value is Series) {
                val seriesIdState = remember {
                    mutableStateOf<String?>(production.value?.id)
                }
                val broadcastSectionState = SeriesBroadcastSectionState(seriesIdState)
                state.actionHandler.value?.let {
                    broadcastSectionState.actionHandler.value = it
                }
                BroadcastSection(state = broadcastSectionState)
            }
        }
    }
}

/**
 * Receives the LazyItemScope as a parameter so it can call fillParentMaxWidth, making the shimmer
 * cell as wide as the parent row.
 */
@Composable
internal fun ProductionMediaSectionLoadingItem(
    item: LazyItemScope,
    shimmerEffectLoading: ShimmerEffectLoading?,
) {
    Box(contentAlignment = Alignment.TopStart, modifier = with(item) { Modifier.fillParentMaxWidth() }) {
        shimmerEffectLoading?.ItemComposable()
    }
}

/**
 * Video placeholders span the row width like a single wide card. Other segments draw the shimmer
 * cell at its own size.
 */
@Composable
internal fun ProductionMediaSectionSegmentedLoadingItem(
    segmented: ProductionMediaSectionSegmentedItems,
    item: LazyItemScope,
    shimmerEffectLoading: ShimmerEffectLoading?,
) {
    when (segmented) {
        ProductionMediaSectionSegmentedItems.VIDEOS -> {
            Box(contentAlignment = Alignment.TopStart, modifier = with(item) { Modifier.fillParentMaxWidth() }) {
                shimmerEffectLoading?.ItemComposable()
            }
        }
        else -> shimmerEffectLoading?.ItemComposable()
    }
}

/**
 * Returns the content lambda for one trailer page. An index with no trailer draws nothing through
 * getOrNull. A card counts as current only once the pager has settled on its index, so only that
 * card hosts the embedded player.
 */
@Composable
internal fun ProductionPageTrailersItem(
    trailersState: ProductionTrailersSectionState,
    playerState: PlayerWrapperState,
    pagerState: PagerState,
    isPlaying: MutableState<Boolean>,
    playerMode: MutableState<String>
): @Composable (Int) -> Unit = { index: Int ->
    val video = trailersState.trailers.getOrNull(index)
    if (video != null) {
        val itemState = VideoItemState(video)
        val isCurrentCard = remember { derivedStateOf { index == pagerState.settledPage } }
        MediaCard(
            state = itemState,
            size = DSCardSize.MEDIA_PLAYER,
            hasEmbedPlayerView = isCurrentCard.value,
            playerState = playerState,
        )
        LaunchedEffect(isCurrentCard.value) {
            // Only the settled card in embed mode starts playback
            if (isCurrentCard.value && (playerState.hasUserAutoPlay || isPlaying.value) && playerMode.value == "embed") {
                // Setting the player's video starts playback of this trailer. The conditions above
                // require the settled card, auto play or ongoing playback, and the "embed" mode.
                playerState.video.value = video
            }
        }
    }
}

/**
 * Example: 1000px available with 24px spacing gives 1000 - 48 = 952px per page.
 */
internal class ProductionPageTrailersPageSize : PageSize {
    // Leaves one page spacing visible on each side of the page
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
        availableSpace - (pageSpacing * 2)
}

/**
 * Each call reads the current size of the snapshot list, so a pager given this as its count lambda
 * sees trailers added or removed.
 */
internal class ProductionPageTrailersPagerCount(
    private val trailers: SnapshotStateList<Video>,
) {
    operator fun invoke(): Int = trailers.size
}

/**
 * Builds an onGloballyPositioned callback that stores the element's top and height. It uses the
 * position in the root layout, whereas ProductionPageTrailers measures in window coordinates.
 */
internal fun ProductionPageTrailersPositionTracker(
    verticalPosition: MutableState<Float>,
    height: MutableState<Int>,
) = { coordinates: LayoutCoordinates ->
    verticalPosition.value = coordinates.positionInRoot().y
    height.value = coordinates.size.height
}

/**
 * Wraps the callback as a Function0 object whose invoke simply forwards to it.
 */
private class OpenSynopsisSheet(
    private val openSynopsisSheet: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        openSynopsisSheet()
    }
}
