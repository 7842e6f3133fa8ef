/*
 * Shows a user's reviews in movie and series tabs, with a rating bottom sheet and a confirmation
 * dialog. The activity builds a MACOpinionListVM from the user id in its intent and seeds its
 * segmented state with the movie tab and an empty list. It then passes that VM, together with a
 * shared MACRatingSheetVM, to MACOpinionListPage. The page puts a sticky tab header above an inner
 * grid. MACOpinionListData builds a new list VM for each configuration the segmented state emits.
 * The shared MACRatingSheetVM receives card actions and holds the dialog texts and a refreshList
 * flag that forces the inner list to reload.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACRatingSheetVM
import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionListPageTabs.MOVIE
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.state.MACOpinionListQueryState
import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.MACOpinionListVM
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SegmentedListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.state.ReviewButtonType
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.reviewlist.state.CommentsHeaderType
import com.galbelix.archibien.app.reviewlist.state.rememberProductionReviewItemState
import com.galbelix.archibien.app.reviewlist.state.rememberReviewCommentsHeaderItemState
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSOpinionCard
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.google.accompanist.pager.rememberPagerState

class MACOpinionActivity : BaseComposableActivity() {
    /**
     * Assigned in onCreate before setContent. The content lambda and MACOpinionListPage
     * dereference it with !!, so it must stay assigned before any composition.
     */
    var vm: MACOpinionListVM? = null
    /**
     * One instance is shared by the bottom sheet, every opinion card, the alert dialog and the
     * refresh flag. Its modalBottomSheetState and bottomSheetState are only filled in inside
     * setContent.
     */
    val macRatingSheetVM = MACRatingSheetVM()

    /**
     * Calls changeTab again with the tab that is already selected, or MOVIE when vm or its
     * selected tab is null. onResume uses it as the reload path.
     */
    private fun refreshData() {
        vm?.changeTab(vm?.selectedTab?.value ?: MOVIE)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, userId: String?) {
            val startIntent = getStartIntent(context, userId)
            context.startActivity(startIntent)
        }

        fun getStartIntent(context: Context, userId: String?): Intent {
            val bundleManager = Intent(context, MACOpinionActivity::class.java)
            // When userId is null, no user id is attached and the intent carries only the target
            // class.
            userId?.let {
                BundleManager().attachUserId(userId)
                    .into(bundleManager)
            }
            return bundleManager
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the extras of the intent that started this activity, as written by getStartIntent.
        val bundleManager = BundleManager().from(this)
        // This VM holds the selected tab, the title and the segmented state. The grid items come
        // from separate VMs that MACOpinionListData builds from the segmented state's config.
        vm = MACOpinionListVM(
            MACOpinionListQueryWrapper(
                bundleManager.extractUserId(),
                MACOpinionListVM.ENTITY_TYPES
            )
        )
        vm?.userId = bundleManager.extractUserId()
        // This flag picks the toolbar title and the empty view texts. It also turns off voting on
        // cards when the list belongs to the signed-in user.
        vm?.isThisCurrentUser = UserSharedPreferences.isThisUserIsCurrentUser(vm?.userId)
        vm?.toolBarTitle = if (vm?.isThisCurrentUser == true)
            R.string.mac_my_reviews_title else R.string.mac_user_reviews_title

        // Start on the movie tab with an empty list
        vm?.segmentedListState?.value = SegmentedListState(
            MACOpinionListQueryState().also {
                // The seeded query state carries the user id and MOVIE as base query, so the first
                // list shown is the movie tab for this user.
                it.userId = vm?.userId
                it.baseQuery = MOVIE
            },
            emptyList()
        )
        vm?.tagScreen()

        setContent {
            DSTheme {
                // This runs on each recomposition of DSTheme content.
                // rememberModalBottomSheetState returns the same remembered state each time.
                // skipHalfExpanded makes the sheet move only between hidden and fully expanded.
                macRatingSheetVM.modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                // There is a single sheet screen, keyed "opinion_list_review_rating". Its !!
                // depends on modalBottomSheetState having been set on the line above before the
                // screen content runs.
                macRatingSheetVM.bottomSheetState = BottomSheetState(
                    listOf(
                        BottomSheetScreen("opinion_list_review_rating") {
                            ReviewRatingSheetContent(
                                macRatingSheetVM.userRatingReviewVM,
                                macRatingSheetVM.modalBottomSheetState!!
                            )
                        },
                    )
                )
                MACOpinionListPage(vm!!, macRatingSheetVM)
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Reloads only when the shared invalidation flag is set. Nothing here resets the flag, so
        // every later resume reloads again while it stays true.
        if (ShouldRefreshRequestManager.isOpinionsListInvalidated) {
            refreshData()
        }
    }
}

@Composable
private fun AlertDialog(vm: MACRatingSheetVM) {
    // remember keeps the first state object read from vm. Writing false to it in onDismiss hides
    // the dialog.
    val alertDialogVisibility = remember { vm.alertDialogVisibility }
    if (alertDialogVisibility.value) {
        val title = vm.alertDialogTitle.value
        val description = vm.alertDialogMessage.value
        val confirmButtonText = vm.alertDialogConfirmText.value
        val dismissButtonText = vm.alertDialogDismissText.value
        // The confirm button runs whatever action the VM currently stores, with the VM as handler.
        // The dismiss button sends DismissAlertDialog to the same handler.
        val confirmAction = Modifier.actionClick(vm.alertDialogConfirmAction.value, vm)
        val dismissAction = Modifier.actionClick(DismissAlertDialog(), vm)
        DSAlertDialog(
            onDismiss = {
                alertDialogVisibility.value = false
            },
            title = title,
            text = description,
            confirmText = confirmButtonText,
            confirmActionClickModifier = confirmAction,
            dismissText = dismissButtonText,
            dismissActionClickModifier = dismissAction
        )
    }
}

@Composable
fun MACOpinionListData(
    segmentedListState: SegmentedListState<MACOpinionListQueryState>,
    listState: LazyGridState,
    height: Dp,
    isCurrentUser: Boolean,
    macRatingSheetVM: MACRatingSheetVM
) {
    // The query wrapper is rebuilt from the latest config value on every recomposition.
    val configurationState = segmentedListState.config.observeAsState()

    val wrapper = configurationState.value?.buildQuery()

    // Keyed on the config value. A new list VM, and with it a new query, is created only when
    // config emits a different value. Otherwise the same VM survives recomposition.
    val macOpinionListVM = remember(configurationState.value) {
        MACOpinionListVM(queryWrapper = wrapper as MACOpinionListQueryWrapper)
    }

    val context = LocalContext.current
    // Tablets get a two-column grid and phones get one column.
    val cells = if (DeviceConfig.isTablet(context)) {
        WrappedGridCell(2)
    } else {
        WrappedGridCell(1)
    }

    // Connects the list VM's actions to the rating sheet VM under the current lifecycle owner.
    // This call runs on every recomposition of this function.
    macOpinionListVM.setActionSubscription(LocalLifecycleOwner.current, macRatingSheetVM)

    // The height comes from NestedLazyGrid's headerHeight argument. The empty slot shows
    // MACOpinionListEmpty for the same isCurrentUser value.
    BaseVerticalTypedList(
        vm = macOpinionListVM,
        modifier = Modifier
            .height(height)
            .padding(horizontal = spacing_16),
        // Pour le padding bottom
        contentPadding = PaddingValues(bottom = spacing_64),
        decoration = SpacingDecoration(spacing_24),
        columns = cells,
        lazyGridState = listState,
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Review::class),
        empty = {
            MACOpinionListEmpty(isCurrentUser)
        }
    ) { item, type, _ ->
        val reviewItemState = rememberProductionReviewItemState(
            review = item,
            params = ReviewItemParams(
                reviewType = ReviewType.MAC_USER,
                buttonType = ReviewButtonType.SPOILER,
                production = item.entity
            )
        ).apply {
            // Voting is turned off on the user's own reviews. For example, isCurrentUser true
            // gives canVote false.
            this?.canVote = isCurrentUser.not()
            this?.setProductionHeader(true)
        }
        // The header uses the production header type, the item's entity as production, and isMe
        // set from isCurrentUser.
        reviewItemState?.reviewCommentsHeaderItemState = rememberReviewCommentsHeaderItemState(
            comment = item,
            commentsHeaderType = CommentsHeaderType.PRODUCTION_HEADER
        ).apply {
            this?.production = item.entity
            this?.isMe = mutableStateOf(isCurrentUser)
        }
        // A card is drawn only when the item state is non-null. Its actions go to
        // macRatingSheetVM, the same handler the dialog uses.
        reviewItemState?.let {
            DSOpinionCard(
                state = it,
                modifier = Modifier.fillMaxWidth(),
                actionHandler = macRatingSheetVM
            )
        }
    }
    // Reading refreshList here subscribes this composable, so the effect restarts whenever the
    // flag changes. A true value forces a reload and then resets the flag to false. That reset
    // restarts the effect once more, which then does nothing.
    val refreshState = macRatingSheetVM.refreshList.value
    LaunchedEffect(key1 = refreshState) {
        if (macRatingSheetVM.refreshList.value) {
            macOpinionListVM.refresh(forceReload = true)
            macRatingSheetVM.refreshList.value = false
        }
    }
}


/**
 * The signed-in user sees the mac_reviews_* strings. Other users' lists use the mac_user_reviews_*
 * strings for both title and description.
 */
@Composable
fun MACOpinionListEmpty(isCurrentUser: Boolean) {
    DSEmptyView(
        picture = DSEmptyViewPicture.ForestGump,
        title = stringResource(
            id = if (isCurrentUser) {
                R.string.mac_reviews_empty_title
            } else {
                R.string.mac_user_reviews_empty_title
            }
        ),
        description = stringResource(
            id = if (isCurrentUser.not()) {
                R.string.mac_user_reviews_empty_description
            } else {
                R.string.mac_reviews_empty_title
            }
        ),
        modifier = Modifier.padding(top = spacing_64),
        fillMaxSize = false
    )
}


@Composable
fun MACOpinionListPage(
    vm: MACOpinionListVM,
    macRatingSheetVM: MACRatingSheetVM
) {
    // remember keeps the state holders read from vm on first composition. Only later value changes
    // inside them are observed.
    val selectedTab = remember { vm.selectedTab }
    val segmentedListState = remember { vm.segmentedListState }
    // The !! depends on onCreate having set bottomSheetState earlier in the same setContent block.
    WithBottomSheetScreenTemplate(macRatingSheetVM.bottomSheetState!!) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                DSTopAppBar(
                    title = vm.toolBarTitle?.let { stringResource(id = it) }.orEmpty()
                )
            },
            backgroundColor = DSTheme.colors.background.background_primary,
            content = { innerPadding ->
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The outer content is the sticky tab header. The inner content receives the
                    // grid state and the height to give the list.
                    NestedLazyGrid(
                        outerDecoration = SpacingDecoration(spacing_16),
                        outerContent = {
                            this.macOpinionListHeaderContent(
                                vm = vm,
                                currentTab = selectedTab.value
                            )
                        },
                        innerContent = { listState, headerHeight ->
                            MACOpinionListData(
                                segmentedListState = segmentedListState.value!!,
                                listState = listState,
                                height = headerHeight,
                                isCurrentUser = vm.isThisCurrentUser,
                                macRatingSheetVM = macRatingSheetVM
                            )
                        }
                    )
                    // Placed after the grid in the Box. It shows only while the sheet VM's
                    // visibility flag is true.
                    AlertDialog(macRatingSheetVM)
                }
            }
        )
    }
}


/**
 * Adds one sticky header holding the two tabs. Choosing a tab casts its identifier back to
 * MACOpinionListPageTabs and passes it to changeTab.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.macOpinionListHeaderContent(
    vm: MACOpinionListVM,
    currentTab: MACOpinionListPageTabs
) {
    stickyHeader {
        val tabs = listOf(
            TabRowItem(
                MACOpinionListPageTabs.MOVIE,
                stringResource(id = R.string.mac_pager_reviews_movie_v2)
            ),
            TabRowItem(
                MACOpinionListPageTabs.SERIES,
                stringResource(id = R.string.mac_pager_reviews_tvshow_v2)
            )
        )

        // The when is exhaustive over the enum. Adding a tab needs a new branch here and a
        // matching TabRowItem above, in the same order.
        val selectedTabIndex = when (currentTab) {
            MACOpinionListPageTabs.MOVIE -> 0
            MACOpinionListPageTabs.SERIES -> 1
        }
        val coroutine = rememberCoroutineScope()

        DSTabs(
            tabRowItems = tabs,
            selectedTabIndex = selectedTabIndex,
            coroutineScope = coroutine,
            pagerState = rememberPagerState(),
        ) {
            vm.changeTab(it.tabIdentifier as MACOpinionListPageTabs)
        }
    }

}
