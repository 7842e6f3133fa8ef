package com.galbelix.archibien.app.reviewlist.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.myallocine.common.composable.MACFriendsRatingNotConnectedEmptyView
import com.galbelix.archibien.app.production.composable.ProductionRatingsReviewsSegmentedItems
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.state.ReviewButtonType
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.app.reviewlist.composable.DSReviewGaugeInfo
import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.state.ReviewListUserFilterSegmentedState
import com.galbelix.archibien.app.reviewlist.state.rememberProductionReviewItemState
import com.galbelix.archibien.app.reviewlist.state.rememberReviewCommentsHeaderItemState
import com.galbelix.archibien.app.reviewlist.viewmodel.ReviewListVM
import com.galbelix.archibien.app.reviewlist.viewmodel.UserReviewPagingHorizontalListVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.ChipsFlowBlock
import com.galbelix.archibien.common.composable.ChipsListState
import com.galbelix.archibien.common.composable.ChipsState
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSFloatingActionButton
import com.galbelix.archibien.common.composable.DSOpinionCard
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.NestedLazyList
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import request.type.ReviewRating

/** Review list page: headers (review types, stats, user sorting), the reviews and a write fab. */
@Composable
fun ReviewListPage(vm: ReviewListVM) {
    val context = LocalContext.current
    val production by remember { vm.ratingsReviewSectionState.productionData }
    val bannerState = rememberEasyDfpBannerContainerState()
    val reviewType = remember { vm.reviewListType }
    val hasRatings = remember { mutableStateOf(true) }
    val statsHasRatings by remember { vm.reviewStatsSectionState.hasRatings }
    LaunchedEffect(statsHasRatings) { hasRatings.value = statsHasRatings ?: true }
    // Banner of the production's reviews ad unit (users or press), once the production is known.
    LaunchedEffect(production, reviewType.value) {
        val key = if (reviewType.value == ReviewType.USER) "reviews_public" else "reviews_press"
        production?.getDfpAdInfo()?.adUnits?.get(key)?.let {
            bannerState.loadBannersIfNotPremium(AdsManager.easyDfpBannerArgs(context, it))
        }
    }
    Scaffold(
        topBar = { DSTopAppBar(title = production?.title ?: stringResource(R.string.ratings_reviews_header_title)) },
        backgroundColor = DSTheme.colors.background.background_primary,
        floatingActionButton = { ReviewListPageFab(vm, reviewType).invoke() },
        content = { ReviewListPageBody(bannerState, vm, reviewType, hasRatings).invoke(it) },
    )
}

/** Header items: app bar banner, review-type segments, rating stats, user sorting, position banner. */
fun LazyListScope.reviewListHeaders(
    vm: ReviewListVM,
    bannerState: EasyDfpBannerContainerState,
    needShowAppbarBanner: Boolean,
    needShowPositionBanner: Boolean,
) {
    if (needShowAppbarBanner) item { EasyBannerContainerWithPlaceholder(state = bannerState, modifier = Modifier.fillMaxWidth()) }
    item {
        val segmentedState = vm.ratingsReviewSectionState.ratingsReviewsSectionSegmentedListState.value ?: return@item
        SegmentedList(
            modifier = Modifier.padding(vertical = spacing_16),
            segmentedListState = segmentedState,
        )
        val item by segmentedState.config.observeAsState()
        LaunchedEffect(item) {
            val type = when (item) {
                ProductionRatingsReviewsSegmentedItems.EDITORIAL -> ReviewType.EDITORIAL
                ProductionRatingsReviewsSegmentedItems.USERS -> ReviewType.USER
                ProductionRatingsReviewsSegmentedItems.FRIENDS -> ReviewType.FOLLOWEES
                else -> ReviewType.PRESS
            }
            vm.reviewListType.value = type
            vm.ratingsReviewSectionState.setSelectedReviewType(type)
            vm.reviewStatsSectionState.setUIData(type)
        }
    }
    item { ReviewListStats(vm) }
    if (vm.reviewListType.value == ReviewType.USER) item {
        vm.reviewListUserFilterSegmentedState.userFilterSegmentedListState.value?.let {
            SegmentedList(modifier = Modifier.padding(bottom = spacing_16), segmentedListState = it)
        }
    }
    if (needShowPositionBanner) item { EasyBannerContainerWithPlaceholder(state = bannerState, modifier = Modifier.fillMaxWidth()) }
}

@Composable
private fun ReviewListStats(vm: ReviewListVM) {
    val stats = vm.reviewStatsSectionState
    Column(modifier = Modifier.padding(horizontal = spacing_16).padding(bottom = spacing_16)) {
        stats.ratingTextTitle.value?.let {
            Text(text = it, style = DSTheme.typography.body_label_bold, color = DSTheme.colors.content.content_primary)
        }
        stats.rating.value?.let {
            Text(text = String.format("%.1f", it), style = DSTheme.typography.body_label_bold, color = DSTheme.colors.content.content_primary)
        }
        stats.ratingTextValue.value?.let {
            Text(text = it, style = DSTheme.typography.body_label_medium, color = DSTheme.colors.content.content_secondary)
        }
        val distribution = stats.userReviewDistribution.value
        if (stats.showUserReviewDistribution.value && distribution != null) {
            DSReviewGaugeInfo(distribution, modifier = Modifier.padding(top = spacing_8))
        }
    }
}

@Composable
fun ReviewListNoDataEmptyView() {
    DSEmptyView(
        picture = DSEmptyViewPicture.PulpFiction,
        title = stringResource(R.string.empty_view_no_data_title),
    )
}

/** The reviews of the selected type, as full-width cards. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReviewListContent(vm: ReviewListVM, listState: LazyListState, height: Dp) {
    val section = vm.ratingsReviewSectionState
    val type = vm.reviewListType.value
    val vmUserReviewList = section.userReviewPagingListVM.value
    val listVm = when (type) {
        ReviewType.PRESS -> section.pressReviewPagingListVM.value
        ReviewType.EDITORIAL -> section.editorialReviewPagingVM.value
        ReviewType.USER -> vmUserReviewList
        ReviewType.FOLLOWEES -> section.friendsReviewPagingListVM.value
        else -> null
    } as BasePagingListVM<Any, *, *>? ?: return
    // The user sorting segments reload the user list with their query.
    val userFilter = vm.reviewListUserFilterSegmentedState.userFilterSegmentedListState.value
    val userConfig = userFilter?.config?.observeAsState()?.value
    val wrapper = userConfig?.buildQuery()
    LaunchedEffect(userConfig) {
        if (userFilter?.isDefaultConfig?.value == false) wrapper?.let { vmUserReviewList?.refresh(it) }
    }
    BaseVerticalTypedList(
        vm = listVm,
        modifier = Modifier.height(height).padding(horizontal = spacing_16),
        decoration = SpacingDecoration(spacing_16),
        lazyListState = listState,
        userScrollEnabled = false,
        empty = { ReviewListNoDataEmptyView() },
    ) { element: Any, _, _ ->
        val itemState = rememberProductionReviewItemState(
            element,
            params = ReviewItemParams(
                reviewType = type,
                buttonType = ReviewButtonType.SPOILER,
                production = section.productionData.value
            )
        )?.also {
            it.reviewCommentsHeaderItemState =
                rememberReviewCommentsHeaderItemState(element)?.apply { production = section.productionData.value }
        }
        if (itemState != null) {
            DSOpinionCard(state = itemState, modifier = Modifier.fillMaxWidth(), actionHandler = section, displayIcons = itemState.review != null)
        }
        val refresh = itemState?.reviewCommentsHeaderItemState?.reviewListToRefresh?.value
        LaunchedEffect(refresh) { ReviewListContentEffect(itemState, vm, wrapper, vmUserReviewList)() }
    }
}

private class ReviewRatingChips(item: ReviewRating, private val title: String) : ChipsState<ReviewRating>(item) {
    override fun title(): String = title
}

/** Sheet filtering the user reviews by their rating; accepting reloads the user list. */
@Composable
fun ReviewListUserRatingsFilterBottomSheet(
    reviewListUserFilterSegmentedState: ReviewListUserFilterSegmentedState,
    bottomSheetState: BottomSheetState,
) {
    val segmentedState = reviewListUserFilterSegmentedState.userFilterSegmentedListState.value ?: return
    val titles = listOf(
        ReviewRating.FIVE to R.string.bam_rating_5, ReviewRating.FOUR to R.string.bam_rating_4,
        ReviewRating.THREE to R.string.bam_rating_3, ReviewRating.TWO to R.string.bam_rating_2,
        ReviewRating.ONE to R.string.bam_rating_1, ReviewRating.ZERO to R.string.bam_rating_0_5,
    ).map { (rating, res) -> ReviewRatingChips(rating, stringResource(res)) }
    val chips = remember(segmentedState) {
        ChipsListState(itemList = titles.toSet(), selectedValuesByDefault = segmentedState.config.value?.rating)
    }
    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            ChipsFlowBlock(
                modifier = Modifier.padding(bottom = 24.dp),
                blockTitle = stringResource(R.string.general_filter_title),
                stateList = chips,
            )
            Spacer(modifier = Modifier.height(56.dp))
        }
        Box(modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.BottomCenter)) {
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.theater_filter_accept_button,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                onActionClicked = {
                    val ratings = chips.selectedChips.value?.map { it.item } ?: emptyList()
                    segmentedState.config.value?.let { segmentedState.config.value = it.copy(rating = ratings) }
                    segmentedState.isDefaultConfig.value = false
                    reviewListUserFilterSegmentedState.filterButtonState.activeFilterCount.value = if (ratings.isEmpty()) 0 else 1
                    bottomSheetState.closeSheet()
                }
            )
        }
    }
}


/**
 * Page body: a nested lazy list whose headers hold the banners and whose main content depends on
 * review type, login status and whether ratings exist.
 */
internal class ReviewListPageBody(
    private val bannerState: EasyDfpBannerContainerState,
    private val vm: ReviewListVM,
    private val reviewType: MutableState<ReviewType>,
    private val hasRatings: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Keyed only on bannerState, so the same lambda survives recompositions. It reads
        // reviewType and hasRatings each time it runs, so it still sees their current values.
        val header: LazyListScope.() -> Unit = remember(bannerState) {
            {
                // App bar banner only for the user list; the position banner needs ratings and a
                // non-editorial list.
                reviewListHeaders(
                    vm,
                    bannerState = bannerState,
                    needShowAppbarBanner = reviewType.value == ReviewType.USER,
                    needShowPositionBanner = hasRatings.value == true
                            && reviewType.value != ReviewType.EDITORIAL,
                )
            }
        }
        // The followees list needs a logged-in user, so the not-connected view is checked before
        // the ratings check.
        val mainContent: @Composable (LazyListState, Dp) -> Unit = { listState, dp ->
            if (reviewType.value == ReviewType.FOLLOWEES && !MACLoginManager.isLoggedIn()) {
                MACFriendsRatingNotConnectedEmptyView(
                    modifier = Modifier.padding(top = spacing_40),
                    textBottomMargin = spacing_32,
                )
            } else {
                if (hasRatings.value == false) {
                    ReviewListNoDataEmptyView()
                } else {
                    ReviewListContent(vm, listState, dp)
                }
            }
        }

        // Zero spacing decoration adds no gap between sections.
        NestedLazyList(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(color = DSTheme.colors.background.background_primary),
            outerDecoration = SpacingDecoration(
                spacing = 0.dp,
            ),
            outerContent = header,
            innerContent = mainContent,
        )
    }
}


/**
 * Write-review button for the review list; it reads the review type state, so it appears and
 * disappears as the list type changes.
 */
internal class ReviewListPageFab(
    private val vm: ReviewListVM,
    private val reviewType: MutableState<ReviewType>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the state value during composition makes this recompose whenever the review type
        // changes.
        val reviewListType = reviewType.value
        // the fab is only shown for the user review list
        if (reviewListType == ReviewType.USER) {
            // The click action captures production, local rating and local review as they are at
            // composition time; a missing local rating is sent as 0f.
            DSFloatingActionButton(
                text = stringResource(R.string.reviews_writeReview_button),
                modifier = Modifier
                    .padding(end = spacing_16, bottom = spacing_16)
                    .actionClick(
                        action = ClickRatingReview(
                            production = vm.bamVM.production.value,
                            rating = vm.bamVM.macUserLocalRating.value ?: 0f,
                            review = vm.bamVM.macUserLocalReview.value,
                        ),
                        vm = vm,
                    ),
                icon = DSIcon.Pen,
            )
        }
    }
}


/**
 * Turns a pending refresh request from the header state into list refreshes, then clears the
 * request so it runs only once.
 */
internal class ReviewListContentEffect(
    private val state: ReviewItemState<*>?,
    private val vm: ReviewListVM,
    private val wrapper: UserReviewListQueryWrapper?,
    private val vmUserReviewList: UserReviewPagingHorizontalListVM?,
) {
    suspend operator fun invoke() {
        // Does nothing when the state, its header state or the pending value is null.
        state?.reviewCommentsHeaderItemState?.reviewListToRefresh?.let { resourceToRefresh ->
            resourceToRefresh.value?.let { value ->
                // refresh followee list / user list
                vm.ratingsReviewSectionState.refreshUserFolloweesReviews(
                    value,
                )
                // Only the user list has its own paging VM; it needs the query wrapper to reload.
                if (value == ReviewType.USER) wrapper?.let { vmUserReviewList?.refresh(it) }

                // reset
                state.reviewCommentsHeaderItemState?.reviewListToRefresh?.value = null
            }
        }
    }
}
