package com.galbelix.archibien.app.myallocine.homepage.viewcompositor

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.login.composable.PopupCGUOverlay
import com.galbelix.archibien.app.login.viewmodel.CguVM
import com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACHomePageVM
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.macCommunity.activity.MACCommunity
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionActivity
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.MACOpinionListVM
import com.galbelix.archibien.app.myallocine.mycollections.activity.MACMyCollectionsListActivity
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACCollectionListVM
import com.galbelix.archibien.app.myallocine.mymovies.activity.MACMovieListActivity
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.activity.MACSerieListActivity
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.app.review.composable.ReviewSheetContent
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding

class MACHomePageViewCompositor(binding: ViewComposeOnlyBinding) : BaseViewCompositor<ViewComposeOnlyBinding, EntityIdentifier>(binding) {

    private val cguVM = CguVM()

    /**
     * Set only in createViewStartable. Any refresh or header click that runs before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    /**
     * Starts expanded to match the page opening at scroll offset 0.
     */
    private val svodEngineLauncherExpanded = MutableLiveData(true)
    val vm = MACHomePageVM()

    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)
        userId = params.graphId
        vm.start(userId)
        vm.userState.setActionHandler(this)
        cguVM.dismiss.observe(this) {
            if (ctx.activity is HomeActivity)
                (ctx.activity as HomeActivity).changeHpComponentsState(isOpen = true)
        }
        vm.macRatingSheetVM.bottomSheetState = BottomSheetState(
            listOf(
                BottomSheetScreen(
                    key = "opinion_list_review_rating"
                ) {
                    ReviewRatingSheetContent(
                        vm.macRatingSheetVM.userRatingReviewVM,
                        vm.macRatingSheetVM.modalBottomSheetState!!
                    )
                },
                BottomSheetScreen(
                    key = "review"
                ) {
                    ReviewSheetContent(
                        vm.macOpinionSectionState.production,
                        vm.macOpinionSectionState.selectedReview.value as ReviewItemState<Review>?,
                        vm.macRatingSheetVM.modalBottomSheetState!!,
                        vm.macRatingSheetVM
                    )
                }
            )
        )
        binding.content.setContent {
            val config = LocalConfiguration.current
            val screenHeight = config.screenHeightDp
            val screenWidth = config.screenWidthDp
            val scrollState = rememberScrollState()
            // The launcher stays expanded while the scroll offset is under a third of
            // screenHeightDp. For example, with 900 the threshold is 300. Both flags are true for
            // offsets between 1 and the threshold.
            val isScrollDown by remember { derivedStateOf { scrollState.value < screenHeight / 3 } }
            val isScrollUp by remember { derivedStateOf { scrollState.value > 0 } }

            // Expand the speed noter launcher near the top of the page, collapse it once scrolled
            if (isScrollDown) LaunchedEffect(Unit) {
                this@MACHomePageViewCompositor.svodEngineLauncherExpanded.value = true
            }
            if (isScrollUp) LaunchedEffect(Unit) {
                this@MACHomePageViewCompositor.svodEngineLauncherExpanded.value = false
            }

            DSTheme {
                // Without keys, isValidated() is called once for this composition. Only its value
                // is observed afterwards.
                val isUserValidated = remember { cguVM.isValidated() }

                // This is reassigned on every recomposition. rememberModalBottomSheetState returns
                // the same remembered instance, so the VM keeps one sheet state.
                vm.macRatingSheetVM.modalBottomSheetState =
                    rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true
                    )
                WithBottomSheetScreenTemplate(vm.macRatingSheetVM.bottomSheetState!!) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // Only an explicit false shows the popup. Null does not.
                        if (isUserValidated.value == false) {
                            if (ctx.activity is HomeActivity)
                                (ctx.activity as HomeActivity).changeHpComponentsState(isOpen = false)
                            PopupCGUOverlay(cguVM = cguVM)
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(DSTheme.colors.background.background_primary)
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.spacedBy(spacing_24),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            MACHomePage(
                                vm,
                                userId,
                                vm.macRatingSheetVM,
                                this@MACHomePageViewCompositor,
                                ctx
                            )
                            Spacer(modifier = Modifier.height(spacing_16))
                        }
                        // Declared after the Column so the Box draws it above the scrolled
                        // content.
                        MACSpeedNoterLauncher(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(start = 16.dp, end = 8.dp, bottom = 8.dp),
                            svodEngineLauncherExpanded,
                            screenWidth.dp
                        )

                        AlertDialog(macRatingSheetVM = vm.macRatingSheetVM)
                    }
                }

                // The key changes when refreshList flips. Resetting it to false relaunches the
                // effect, and the guard makes that pass a no-op.
                LaunchedEffect(vm.macRatingSheetVM.refreshList.value) {
                    if (vm.macRatingSheetVM.refreshList.value == true) {
                        // Only the opinion block is reloaded after a rating or review change, and
                        // then the sheet is closed.
                        this@MACHomePageViewCompositor.refreshOpinionData()
                        vm.macRatingSheetVM.bottomSheetState?.closeSheet()
                        vm.macRatingSheetVM.refreshList.value = false
                    }
                }
            }
        }
    }

    /**
     * The safe cast makes this a no-op while the paging VM is still null.
     */
    private fun refreshCollectionData() {
        (vm.macCollectionSectionState.collectionPagingVM.value as MACCollectionListVM?)?.refresh(true)
    }

    private fun refreshFriendActivitiesData() {
        // The flag is cleared only after the restart, so the friend feed reloads once per
        // invalidation. 5 is the number of activities requested.
        if (ShouldRefreshRequestManager.isFolloweesListInvalidated) {
            vm.macFriendsActionSectionVM.start(userId, 5)
            ShouldRefreshRequestManager.isFolloweesListInvalidated = false
        }
    }

    private fun refreshMovieData() {
        vm.macWantToSeeMovieVM.restart(
            SingleConfig(
                Requester.macWantToSeeMoviesList(
                    MACWantToSeeMoviesListQueryWrapper(
                        userId
                    )
                )
            )
        )
        vm.macSeenMovieVM.restart(
            SingleConfig(
                Requester.macSeenMoviesList(
                    MACSeenMoviesListQueryWrapper(
                        userId
                    )
                )
            )
        )
    }

    /**
     * This does not clear isOpinionsListInvalidated. onResume calls it on every resume while that
     * flag stays set.
     */
    private fun refreshOpinionData() {
        vm.macOpinionSectionState.opinionListVM.restart(
            SingleConfig(
                Requester.macOpinionListApollo(
                    MACOpinionListQueryWrapper(
                        userId,
                        MACOpinionListVM.ENTITY_TYPES,
                        countOpinions = 5
                    )
                )
            )
        )
    }

    private fun refreshSeriesData() {
        vm.macWantToSeeSeriesVM.restart(
            SingleConfig(
                Requester.macWantToSeeSeriesList(
                    MACWantToSeeSeriesListQueryWrapper(
                        userId
                    )
                )
            )
        )
        vm.macSeenSeriesVM.restart(
            SingleConfig(
                Requester.macSeenSeriesList(
                    MACSeenSeriesListQueryWrapper(
                        userId
                    )
                )
            )
        )
    }

    private fun refreshUserData() {
        // isUserInvalidated is not cleared here.
        if (ShouldRefreshRequestManager.isUserInvalidated) {
            vm.restart(userId)
        }
    }

    /**
     * ClickOnHeader always gets a non-null handler, even for unmatched titles. super never sees
     * those clicks.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                {
                    // Sections are matched by their displayed title. A header must use the same
                    // string resource as a branch below, or the click does nothing.
                    val headerTitle = (action.headerTitle.value as BlockHeader?)?.title
                    when (headerTitle) {
                        // Movies and series open on the want-to-see tab.
                        applicationContext.getString(R.string.mac_my_movies_nav_bar_title) -> {
                            MACMovieListActivity.startActivity(
                                action.context,
                                userId,
                                MACProductionListPageTabs.WANT_TO_SEE
                            )
                        }

                        applicationContext.getString(R.string.mac_profile_tvshows_navbar_title) -> {
                            MACSerieListActivity.startActivity(
                                action.context,
                                userId,
                                MACProductionListPageTabs.WANT_TO_SEE
                            )
                        }

                        applicationContext.getString(R.string.mac_my_collections_title) -> {
                            MACMyCollectionsListActivity.startActivity(
                                context = action.context,
                                userId
                            )
                        }

                        applicationContext.getString(R.string.mac_my_reviews_title) -> {
                            MACOpinionActivity.startActivity(
                                action.context,
                                userId
                            )
                        }

                        applicationContext.getString(R.string.mac_hp_activities_title) -> {
                            MACCommunity.startActivity(
                                context = action.context,
                                userId = userId,
                                tab = MACMyCommunityTab.ACTIVITY,
                            )
                        }

                        else -> {}
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }

    override fun onResume() {
        super.onResume()
        if (ShouldRefreshRequestManager.isOpinionsListInvalidated) {
            refreshOpinionData()
        }

        // Both flags are cleared together because refreshMovieData reloads both the seen and
        // want-to-see lists.
        if (ShouldRefreshRequestManager.isSeenMovieMACListInvalidated || ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated) {
            ShouldRefreshRequestManager.isSeenMovieMACListInvalidated = false
            ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated = false
            refreshMovieData()
        }

        // The same rule applies to series: one refresh covers both flags.
        if (ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated || ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated) {
            ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated = false
            ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated = false
            refreshSeriesData()
        }

        // The flag is cleared before the refresh. A reload that fails is not retried on the next
        // resume.
        if (ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated) {
            ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated = false
            refreshCollectionData()
        }

        // refreshFriendActivitiesData checks this flag again and clears it itself.
        if (ShouldRefreshRequestManager.isFolloweesListInvalidated) {
            refreshFriendActivitiesData()
        }

        if (ShouldRefreshRequestManager.isUserInvalidated) {
            refreshUserData()
        }
    }

}
