/*
 * Builds the user's home page as a Compose screen inside a view binding: profile header, movie and
 * series cards, collections, reviews, a friend activity feed, and a floating speed noter launcher.
 * MACHomePageViewCompositor starts MACHomePageVM with the entity's graph id and installs a
 * two-screen bottom sheet. It then sets the Compose content, routes header clicks to list
 * activities, and on resume restarts the lists whose ShouldRefreshRequestManager flags are set.
 * The composables below only read state objects owned by the view model, and MACHomePage calls the
 * sections in a fixed order. The scroll position writes svodEngineLauncherExpanded and the
 * launcher reads it, while the rating sheet's modal state is assigned during composition before
 * any sheet screen uses it.
 */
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
import androidx.compose.ui.platform.LocalDensity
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
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.galbelix.archibien.app.myallocine.common.state.MACActionEntityState
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACRatingSheetVM
import com.galbelix.archibien.app.myallocine.compose.MACCRowSimpleHeader
import com.galbelix.archibien.app.myallocine.compose.MACCardItem
import com.galbelix.archibien.app.myallocine.compose.MACCardItemLoading
import com.galbelix.archibien.app.myallocine.compose.MACListEmptyView
import com.galbelix.archibien.base.viewmodel.BaseComposeWithAlertDialogState
import com.galbelix.archibien.app.myallocine.compose.MACUsersEmptyViewLoading
import com.galbelix.archibien.app.myallocine.collection.composable.CardItemCollection
import com.galbelix.archibien.app.myallocine.collection.state.CollectionItemState
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivityCompose
import com.galbelix.archibien.app.myallocine.compose.MACSvodEngineCard
import com.galbelix.archibien.app.myallocine.compose.MACUserHorizontalItem
import com.galbelix.archibien.app.myallocine.homepage.state.MACCollectionSectionState
import com.galbelix.archibien.app.myallocine.homepage.state.MACFriendsActionState
import com.galbelix.archibien.app.myallocine.homepage.state.MACHeaderProfileState
import com.galbelix.archibien.app.myallocine.homepage.state.MACOpinionSectionState
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFollowPersonVM
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACSuggestedFolloweesListVM
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.state.ReviewButtonType
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.reviewlist.state.CommentsHeaderType
import com.galbelix.archibien.app.reviewlist.state.ReviewCommentsHeaderItemState
import com.galbelix.archibien.app.reviewlist.state.rememberProductionReviewItemState
import com.galbelix.archibien.app.reviewlist.state.rememberReviewCommentsHeaderItemState
import com.galbelix.archibien.app.speednoter.activity.MACSpeedNoterActivity
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.list.viewmodel.SimpleListOrientation
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSCardSize
import com.galbelix.archibien.common.composable.DSCommentsHeaderItem
import com.galbelix.archibien.common.composable.DSOpinionCard
import com.galbelix.archibien.common.composable.DSProfileHeaderItem
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.RowListWithHeader
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.cardParams

/**
 * Hosts the home page in the binding's compose view and acts as the action handler for its
 * sections. Every refresh helper reads userId, so createViewStartable must run before any of them.
 */
class MACHomePageViewCompositor(binding: ViewComposeOnlyBinding) : BaseViewCompositor<ViewComposeOnlyBinding, EntityIdentifier>(binding) {

    /**
     * Drives the terms acceptance popup; its isValidated and dismiss values decide when
     * HomeActivity components are disabled and re-enabled.
     */
    private val cguVM = CguVM()

    /**
     * Set from params.graphId in createViewStartable; reading it earlier throws
     * UninitializedPropertyAccessException, which covers every refresh helper and getHandler
     * branch.
     */
    private lateinit var userId: String
    /**
     * Starts true, so the launcher shows its label on first display; only the scroll effect in
     * createViewStartable writes it, and MACSpeedNoterLauncher observes it.
     */
    private val svodEngineLauncherExpanded = MutableLiveData(true)
    /**
     * Owns every section state read by MACHomePage and the rating sheet view model shared with the
     * bottom sheet and alert dialog.
     */
    val vm = MACHomePageVM()

    /**
     * Runs the setup steps in order: start the view model, register the handler, watch popup
     * dismissal, build the sheet screens, then set the content that depends on all of them.
     */
    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)
        userId = params.graphId
        vm.start(userId)
        // Registers this compositor on the user state, so actions it emits are resolved through
        // the getHandler override below.
        vm.userState.setActionHandler(this)
        // Re-enables the HomeActivity components when the terms popup is dismissed, undoing the
        // disable done during composition while the user is not validated; other host activities
        // get no call.
        cguVM.dismiss.observe(this) {
            if (ctx.activity() is HomeActivity)
                (ctx.activity() as HomeActivity).changeHpComponentsState(enable = true)
        }
        // Screen keys match BOTTOM_SHEET_OPINION_LIST_REVIEW_RATING_TAG and
        // BOTTOM_SHEET_REVIEW_TAG. The content lambdas dereference modalBottomSheetState with !!,
        // and that value is only assigned during composition below, so a screen drawn before then
        // would throw NullPointerException.
        vm.macRatingSheetVM.bottomSheetState = BottomSheetState(
            listOf(
                BottomSheetScreen(
                    "opinion_list_review_rating"
                ) {
                    // Rating screen: shows the rating editor from userRatingReviewVM inside the
                    // shared modal sheet.
                    ReviewRatingSheetContent(
                        vm.macRatingSheetVM.userRatingReviewVM,
                        vm.macRatingSheetVM.modalBottomSheetState!!
                    )
                },
                BottomSheetScreen(
                    "review"
                ) {
                    // Review screen: shows the production and the review selected in the opinion
                    // section; a null selection passes through the cast as null, and the generic
                    // argument is not checked at runtime.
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
            // A single scroll state, both driving the page column's verticalScroll and feeding the
            // two derived flags below.
            val scrollState = rememberScrollState()
            // isScrollDown holds while the scroll offset is under a third of the screen height,
            // converted to pixels. Both flags are true for offsets between 1 and the threshold.
            val screenHeightPx = with(LocalDensity.current) { screenHeight.dp.toPx() }
            // Keyed on screenHeightPx so a new threshold replaces the old derived state after a
            // configuration change. Example: 800 dp at density 2 gives 1600 px, a threshold of
            // about 533 px, so an offset of 300 keeps isScrollDown true.
            val isScrollDown by remember(screenHeightPx) { derivedStateOf { scrollState.value < screenHeightPx / 3 } }
            // Needs no key because it only compares the offset with 0.
            val isScrollUp by remember { derivedStateOf { scrollState.value > 0 } }

            // Expand the speed noter launcher near the top of the page, collapse it once scrolled
            LaunchedEffect(isScrollDown, isScrollUp) {
                if (isScrollDown) this@MACHomePageViewCompositor.svodEngineLauncherExpanded.value = true
                // Runs after the line above, so collapse wins when both flags are true. Offset 0
                // expands the launcher, while offsets of 1 up to the threshold and anything beyond
                // it collapse it, so it is expanded only at the very top.
                if (isScrollUp) this@MACHomePageViewCompositor.svodEngineLauncherExpanded.value = false
            }

            DSTheme {
                // remember without a key keeps the first isValidated object for the whole
                // composition. The check below compares its value with false, so a null value does
                // not show the popup.
                val isUserValidated = remember { cguVM.isValidated }

                // Reassigned on each composition, but rememberModalBottomSheetState returns the
                // same state object every time. skipHalfExpanded limits the sheet to hidden or
                // fully expanded, and this assignment must come before the template composes the
                // sheet screens that dereference it.
                vm.macRatingSheetVM.modalBottomSheetState =
                    rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true
                    )
                // bottomSheetState was assigned in createViewStartable before setContent, so the
                // !! holds here.
                WithBottomSheetScreenTemplate(vm.macRatingSheetVM.bottomSheetState!!) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // While the terms are not accepted, each composition disables the
                        // HomeActivity components again and draws the popup over the page.
                        if (isUserValidated.value == false) {
                            if (ctx.activity() is HomeActivity)
                                (ctx.activity() as HomeActivity).changeHpComponentsState(enable = false)
                            PopupCGUOverlay(vm = cguVM)
                        }
                        // The scrollable page column, whose offset feeds both scroll flags;
                        // sections are spaced 24 apart and the trailing spacer leaves room at the
                        // bottom.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(DSTheme.colors.background.background_primary)
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.spacedBy(spacing_24),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Passes macRatingSheetVM as the simpleListParameters argument, so
                            // review cards in the opinion and friend sections send their actions
                            // to the rating sheet view model.
                            MACHomePage(
                                vm,
                                userId,
                                vm.macRatingSheetVM,
                                this@MACHomePageViewCompositor,
                                ctx
                            )
                            Spacer(modifier = Modifier.height(spacing_16))
                        }
                        // Aligned to the bottom end of the Box so it floats above the scrolling
                        // column; the screen width caps how wide the expanded label may grow.
                        MACSpeedNoterLauncher(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(start = 16.dp, end = 8.dp, bottom = 8.dp),
                            svodEngineLauncherExpanded,
                            screenWidth.dp
                        )

                        // Shows the rating sheet view model's alert dialog whenever its visibility
                        // state is true.
                        AlertDialog(vm = vm.macRatingSheetVM)
                    }
                }

                // Reruns whenever refreshList changes. On true it reloads the opinion list, closes
                // the sheet and resets the flag to false; the reset changes the key again, so the
                // next true triggers a fresh run.
                LaunchedEffect(vm.macRatingSheetVM.refreshList.value) {
                    if (vm.macRatingSheetVM.refreshList.value == true) {
                        this@MACHomePageViewCompositor.refreshOpinionData()
                        vm.macRatingSheetVM.bottomSheetState?.closeSheet()
                        vm.macRatingSheetVM.refreshList.value = false
                    }
                }
            }
        }
    }

    /**
     * Reloads the collection list; when the holder's value is null, the safe call skips the
     * refresh.
     */
    private fun refreshCollectionData() {
        (vm.macCollectionSectionState.collectionPagingVM.value as MACCollectionListVM?)?.refresh(true)
    }

    /**
     * Reloads five friend activities only while the followees flag is set, then clears it. The
     * count of 5 matches the first load in MACFriendActivitiesSection.
     */
    private fun refreshFriendActivitiesData() {
        if (ShouldRefreshRequestManager.isFolloweesListInvalidated) {
            vm.macFriendsActionSectionVM.start(userId, 5)
            ShouldRefreshRequestManager.isFolloweesListInvalidated = false
        }
    }

    /**
     * Replaces the request of both movie list view models with new SingleConfig requests for
     * userId, so the want-to-see and seen cards reload together.
     */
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
     * Reloads the first five opinions of the types in MACOpinionListVM.ENTITY_TYPES. Both onResume
     * and the refreshList effect call it.
     */
    private fun refreshOpinionData() {
        vm.macOpinionSectionState.opinionListVM.restart(
            SingleConfig(
                Requester.macOpinionListApollo(
                    MACOpinionListQueryWrapper(
                        userId,
                        MACOpinionListVM.ENTITY_TYPES,
                        first = 5
                    )
                )
            )
        )
    }

    /**
     * Series counterpart of refreshMovieData: restarts both series list view models with requests
     * for userId.
     */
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

    /**
     * Restarts the whole view model for userId, but only when the user flag is set.
     */
    private fun refreshUserData() {
        if (ShouldRefreshRequestManager.isUserInvalidated) {
            vm.restart(userId)
        }
    }

    /**
     * Returns a lambda rather than running it, and the caller invokes it later. Only ClickOnHeader
     * is handled here; every other action goes to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                {
                    // The header holder may be empty or hold something other than a BlockHeader;
                    // both give a null title, which reaches the else branch and does nothing.
                    val headerTitle = (action.headerTitle.value as BlockHeader?)?.title
                    // Matches the header text against localized strings, so a header opens a page
                    // only when its title comes from one of these exact resources. The opinion
                    // header built with mac_user_reviews_title, for example, reaches no branch.
                    when (headerTitle) {
                        // Movies and series headers both open their list activity on the
                        // want-to-see tab.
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

                        // Matches the friend activity header, whose title uses the same resource,
                        // and opens the community page on its activity tab.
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

    /**
     * Checks shared invalidation flags after each return to the screen. Flags that another screen
     * may have set decide which sections reload, so untouched sections keep their data.
     */
    override fun onResume() {
        super.onResume()
        if (ShouldRefreshRequestManager.isOpinionsListInvalidated) {
            refreshOpinionData()
        }

        // Either movie flag reloads both movie lists, and both flags are cleared first. Example:
        // if only the want-to-see flag is set, the seen list reloads too.
        if (ShouldRefreshRequestManager.isSeenMovieMACListInvalidated || ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated) {
            ShouldRefreshRequestManager.isSeenMovieMACListInvalidated = false
            ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated = false
            refreshMovieData()
        }

        // Same rule for series: one set flag clears both and reloads both series lists.
        if (ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated || ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated) {
            ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated = false
            ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated = false
            refreshSeriesData()
        }

        // Clears the collection flag before asking the collection view model to refresh.
        if (ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated) {
            ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated = false
            refreshCollectionData()
        }

        // The helper checks this flag again and clears it itself after restarting the feed.
        if (ShouldRefreshRequestManager.isFolloweesListInvalidated) {
            refreshFriendActivitiesData()
        }

        if (ShouldRefreshRequestManager.isUserInvalidated) {
            refreshUserData()
        }
    }

}

/**
 * Same text as the rating screen key registered in createViewStartable; code that opens that
 * screen by tag must use this value.
 */
const val BOTTOM_SHEET_OPINION_LIST_REVIEW_RATING_TAG =
    "opinion_list_review_rating"
/**
 * Same text as the review screen key registered in createViewStartable.
 */
const val BOTTOM_SHEET_REVIEW_TAG =
    "review"

/**
 * Compositor for the user's home page
 */
@Composable
internal fun MACHomePage(vm: MACHomePageVM, userId: String, simpleListParameters: BaseState?, actionHandler: ActionHandler, actionContext: Context) {
    // remember without a key keeps the first view model for the life of this composition, even if
    // a different one is passed later. The sections then follow in page order, with isCurrentUser
    // fixed to true.
    val state = remember{vm}
    MACHeaderSection(state.userState,true)
    MACMyMovieSection(state.userState,state.macWantToSeeMovieVM.wantToSeeMovieState,state.macSeenMovieVM.seenMovieState,true)
    MACMySeriesSection(state.userState,state.macWantToSeeSeriesVM.wantToSeeSerieState,state.macSeenSeriesVM.seenSerieState,true)
    MACCollectionSection(state.macCollectionSectionState,actionContext,actionHandler)
    MACOpinionSection(state.macOpinionSectionState,userId,simpleListParameters,actionHandler,true)
    MACFriendActivitiesSection(
        state, userId,
        simpleListParameters,
        actionHandler
    )
}

/**
 * Draws the profile header, a full-width divider and, for the current user, the SVOD engine card,
 * inside a column padded 16 on the top and sides.
 */
@Composable
fun MACHeaderSection(
    state: MACHeaderProfileState,
    isCurrentUser: Boolean
) {
    // Read here because the isGalbelix check below needs the current Android context.
    val context = LocalContext.current
    /**
     * Displays the profile header and a divider,
     * and the SVOD engine card for the current user
     */
    Column(
        modifier = Modifier.padding(top = spacing_16, start = spacing_16, end = spacing_16, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Large variant of the profile header, fed by the user state.
        DSProfileHeaderItem(
            state,
            isLarge = true
        )
        Divider(
            modifier = Modifier
                .padding(start = 0.dp, top = spacing_16, end = 0.dp, bottom = spacing_24)
                .fillMaxWidth(),
            color= DSTheme.colors.border.border_primary,
            thickness = 1.dp)

        // The SVOD engine card appears only when both conditions hold: this is the current user's
        // page and the context passes isGalbelix().
        if (isCurrentUser && context.isGalbelix){
            MACSvodEngineCard()
        }
    }
}


/**
 * Renders the friend activity feed. While the list is null it shows five loading cards; when it is
 * empty it shows follow suggestions; otherwise each action becomes a profile header row above an
 * opinion card. The feed is loaded here with five items and loaded again whenever the
 * suggested-user follow flag changes.
 */
@Composable
private fun MACFriendActivitiesSection(
    crossFriendsActionSectionVM: MACHomePageVM,
    userId: String,
    simpleListParameters: BaseState? = null,
    actionHandler: ActionHandler
){

    // remember holds the list holder itself; its value is read on each composition in the when
    // below.
    val recycledList = remember {
        crossFriendsActionSectionVM.macFriendsActionSectionVM.friendActionState.actionList
    }
    // remember keeps the flag's state object, while .value is read on each composition, so a
    // change recomposes this section. The same MutableState is handed to each MACFollowPersonVM in
    // the suggestion list.
    val hasFollowSuggestedUserBoolean = remember {
        crossFriendsActionSectionVM.macFriendsActionSectionVM.
        friendActionState.
        hasFollowSuggestedUser
    }.value
    // Built on each composition, so the header count follows totalActionsCount.
    val friendActivitiesHeader = BlockHeader(
        title = stringResource(R.string.mac_hp_activities_title),
        count = crossFriendsActionSectionVM.macFriendsActionSectionVM.friendActionState.totalActionsCount.value
    )
    // remember keeps the ClickOnHeader built from the first header, so later count changes do not
    // reach the click action. Its title still comes from mac_hp_activities_title, which getHandler
    // matches to open the community page.
    val friendActivitiesHeaderState = remember {
        mutableStateOf(ClickOnHeader(MutableLiveData(friendActivitiesHeader)))
    }
    // Runs on first composition and each time the follow flag flips, loading the first five
    // activities for userId.
    LaunchedEffect(hasFollowSuggestedUserBoolean){
        crossFriendsActionSectionVM.macFriendsActionSectionVM.start(
            userId,
            5
        )
    }
    Column(
        modifier = Modifier
            .padding(horizontal = spacing_16),
        verticalArrangement = Arrangement.spacedBy(spacing_16),
        horizontalAlignment = Alignment.Start
    ){
       DSSectionHeader(
           state = crossFriendsActionSectionVM.macFriendsActionSectionVM.friendActionState,
           header = friendActivitiesHeader,
           headerClickAction = friendActivitiesHeaderState.value,
           paddingValues = PaddingValues(start = 0.dp, end = 0.dp, bottom = spacing_16),
           actionHandler = actionHandler
       )
       // A null list means the data has not arrived yet; an empty list means the user has no
       // activity to show.
       when(recycledList.value){
           null -> {
               // The range 0..4 is inclusive, so exactly five placeholder cards are drawn.
               for(index in 0..4){
                    MACCardItemLoading()
               }
           }
           else -> {
                if(recycledList.value?.isEmpty() == true){
                    // When the suggestion paging view model is null, nothing is drawn in place of
                    // the empty feed.
                    val suggestedFolloweesPagingVM by remember {
                        crossFriendsActionSectionVM.macSuggestedFolloweesSectionState.suggestedFolloweesPagingVM
                    }
                    suggestedFolloweesPagingVM?.let {
                        MACFriendActivitiesEmpty(
                            pagingVM = it,
                            friendsActionState = crossFriendsActionSectionVM.macFriendsActionSectionVM.friendActionState
                        )
                    }
                } else {
                    // map is only used to emit composables for each action, and the returned list
                    // is discarded.
                    recycledList.value?.toList()?.map{
                        val header: ReviewCommentsHeaderItemState<*>?
                        val isFollowEvent = it.action?.typeName == "Follow"

                        // The production comes from the action's related entity and otherwise from
                        // the entity of its related review; it stays null when neither exists.
                        val reviewItemState = rememberProductionReviewItemState(
                            review = it,
                            params = ReviewItemParams(
                                reviewType = ReviewType.FOLLOWEES,
                                buttonType = ReviewButtonType.SPOILER,
                                userId = userId,
                                production = it.action?.relatedEntity ?: it.action?.relatedReview?.relatedEntity
                            )
                        )?.apply {
                            // Feed cards allow voting. Follow events carry no production header,
                            // because they concern a person rather than a title.
                            canVote = true
                            setProductionHeader(!isFollowEvent)
                        }
                        // Follow events get a followee profile header and the rest get a
                        // production header. Either way the header gets no button text and isMe
                        // false, since feed items belong to other users.
                        if(reviewItemState != null){
                            header = rememberReviewCommentsHeaderItemState(
                                comment = it,
                                commentsHeaderType =
                                    if(isFollowEvent)
                                        CommentsHeaderType.PROFILE_FOLLOWEE_HEADER
                                    else
                                        CommentsHeaderType.PRODUCTION_HEADER
                            )?.apply {
                                production =  it.action?.relatedEntity ?: it.action?.relatedReview?.relatedEntity
                                buttonText.value =  null
                                isMe = mutableStateOf(false)
                            }
                            reviewItemState.reviewCommentsHeaderItemState = header
                        }
                        //State for the profile section header
                        val profileSectionItemState = rememberProductionReviewItemState(
                            review = it
                        )?.apply {
                            // A second state for the same action, used only to draw the profile
                            // section header row above the card.
                            reviewCommentsHeaderItemState =
                                rememberReviewCommentsHeaderItemState(
                                    comment = it,
                                    commentsHeaderType =
                                        CommentsHeaderType.PROFILE_SECTION_HEADER
                                )
                        }
                        /* Display the cards*/
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The header row is drawn only when both the state and its header
                            // could be built for the action.
                            profileSectionItemState?.reviewCommentsHeaderItemState?.let {
                                DSCommentsHeaderItem(
                                    state =  it,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = spacing_8)
                                )
                            }

                            Spacer(modifier = Modifier.height(spacing_8))

                            // When no review state could be built for the action, return@Column
                            // ends that column after the header row and spacer, so that action
                            // shows no card.
                            DSOpinionCard(
                                state = reviewItemState ?: return@Column,
                                modifier = Modifier.fillMaxWidth(),
                                displayImage = true,
                                actionHandler = simpleListParameters
                            )
                        }
                    }
                }
           }
       }
    }
}

/**
 * Shown when the friend feed is empty: a centered title and subtitle, then the suggested followees
 * list.
 */
@Composable
fun MACFriendActivitiesEmpty(pagingVM: MACSuggestedFolloweesListVM,
                             friendsActionState: MACFriendsActionState){
    val modifier = Modifier
        .fillMaxSize()
        .padding(top = spacing_16)
    Box(modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Column (
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(
                    text = stringResource(R.string.mac_hp_activities_emptyView_title),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_text_bold
                )
                // Fixed 328 dp width, so the centered subtitle wraps at the same width on every
                // screen.
                Text(
                    text = stringResource(R.string.mac_hp_activities_emptyView_subtitle),
                    modifier = Modifier
                        .width(328.dp)
                        .padding(top = spacing_4),
                    color = DSTheme.colors.content.content_secondary,
                    textAlign = TextAlign.Center,
                    style = DSTheme.typography.body_caption_medium
                )

            }
            // Passes the shared follow flag, so following someone here changes the key that
            // reloads the friend feed.
            Spacer(modifier = Modifier.padding(bottom = spacing_16))
            /*List of Followee Suggestions*/
            MACSuggestedUserVerticalList(pagingVM,friendsActionState.hasFollowSuggestedUser)

        }
    }
}


/**
 * Draws the collections row with a header count, loading shimmer and an empty view; it draws
 * nothing while the collection paging view model is null.
 */
@Composable
private fun MACCollectionSection(
    macCollectionSectionState: MACCollectionSectionState,
    actionContext: Context,
    actionHandler: ActionHandler
){
    // remember keeps the holder object, and its current value is read on each composition, so a
    // view model that arrives later is picked up.
    val macCollectionListVm = remember{macCollectionSectionState.collectionPagingVM}
    /**
     * Display the collection
     */
    val vm = macCollectionListVm.value ?: return
    val totalCount = remember{vm.totalCount}
    // Called on each composition with the current lifecycle owner, so list actions reach the
    // handler passed down from the compositor.
    vm.setActionSubscription(LocalLifecycleOwner.current, actionHandler)
    RowListWithHeader(
        pagingVM = vm,
        paddingValues = PaddingValues(
            start = spacing_16,
            end = spacing_16
        ),
        listDecoration = SpacingDecoration(spacing_8),
        shimmerEffectLoading = ShimmerEffectLoading(
            {
                MACCardItemLoading()
            },
            isVertical = false
        ),
        empty =  {
            MACListEmptyView(
                R.string.mac_hp_collection_emptyView_title,
                R.string.mac_hp_collection_emptyView_subtitle,
                R.string.mac_hp_collection_emptyView_button,
                {
                    // The empty view's button opens the add collection screen from the
                    // compositor's context.
                    MACAddEditCollectionActivityCompose.startAddCollectionActivity(actionContext)
                }
            )
        },
        header = BlockHeader(
            title = stringResource(id = R.string.mac_my_collections_title),
            count = totalCount.value
        ),
        content = { data, _, _ ->
            // remember has no key: the state keeps the Collection it was first built with.
            val state = remember { CollectionItemState(data) }
            // Collections without a name are not shown
            if (!data.name.isNullOrEmpty()) {
                // Card width comes from the collection card size, so every card in the row has the
                // same width.
                CardItemCollection(state, Modifier.width(cardParams(DSCardSize.COLLECTION).width))
            }
        },
    )
}

/**
 * Renders the review row: a header whose title depends on isCurrentUser, loading shimmer typed to
 * Review, an empty view without a button, and opinion cards followed by a show-all button.
 */
@Composable
fun MACOpinionSection(
    state: MACOpinionSectionState,
    userId: String,
    actionHandlerProfile: BaseState? = null,
    actionHandler: ActionHandler,
    isCurrentUser: Boolean
){
    /**
     * Display List of Reviews
     */
    val recycledList by state.opinionListVM.opinionList.observeAsState()
    val reviewCount = run{
        // Read on every composition, so a total that arrives later in data reaches the header
        // label.
        state.opinionListVM.data.value?.totalCount
    }
    // Rebuilt on each composition from the latest observed list; a null list or a null inner value
    // becomes an empty list.
    val simpleListVM = SimpleListVM(recycledList?.value ?: emptyList(), SimpleListOrientation.HORIZONTAL)
    // Re-registered on each composition, because a new SimpleListVM is created each time.
    simpleListVM.setActionSubscription(LocalLifecycleOwner.current, actionHandler)
    //list
    RowListWithHeader(
        pagingVM = simpleListVM,
        paddingValues = PaddingValues(
            start = spacing_16,
            end = spacing_16
        ),
        listDecoration = SpacingDecoration(spacing_8),
        header = BlockHeader(
            title = stringResource(
                id =
                    if(isCurrentUser)
                        R.string.mac_my_reviews_title
                    else
                        R.string.mac_user_reviews_title),
            count = reviewCount,
        ),
        shimmerEffectLoading = ShimmerEffectLoading(
            dataClass = Review::class,
            isVertical = false
        ),
        empty = {
            MACListEmptyView(
                R.string.mac_hp_reviews_emptyView_title,
                R.string.mac_hp_reviews_emptyView_subtitle,
                null,
                {}
            )
        },
        content = { review, index, lastIndex ->
            val reviewItemState = rememberProductionReviewItemState(
                review = review,
                params = ReviewItemParams(
                    reviewType = ReviewType.MAC_USER,
                    buttonType = ReviewButtonType.SPOILER,
                    userId = userId,
                    production = review.entity
                )
            )?.apply {
                // Voting is turned off on the user's own reviews; the production header is always
                // shown.
                canVote = !isCurrentUser
                setProductionHeader(true)
            }
            if (reviewItemState != null) {
                // Only built when a review state exists, and isMe tells the header whether the
                // review is the viewer's own.
                reviewItemState.reviewCommentsHeaderItemState = rememberReviewCommentsHeaderItemState(
                    comment = review
                )?.apply {
                    production = review.entity
                    isMe = mutableStateOf(isCurrentUser)
                }
            }
            DSOpinionCard(
                state = reviewItemState ?: return@RowListWithHeader,
                modifier = Modifier.width(width = cardParams(
                    DSCardSize.RATINGS_REVIEWS
                ).width).height(if(isCurrentUser) 240.dp else 250.dp),
                displayImage = false,
                actionHandler = actionHandlerProfile,
            )
            //If it's the end of the list, display the Show all reviews button
            if(index == lastIndex-1){
                // The button follows the item whose index is lastIndex minus 1. Example: with
                // lastIndex 5 it comes after the item at index 4.
                MACAllReviewsButton(userId = userId)
            }
        },
    )
}

/**
 * Draws the movies header and two equal-width cards side by side: want to see first, with true as
 * its second argument, then seen with false.
 */
@Composable
fun MACMyMovieSection(userState: MACHeaderProfileState, macWantToSeeMovieState: MACActionEntityState, macSeenMovieState: MACActionEntityState, isCurrentUser: Boolean){
    /**
     * Displays the want to see movie card and the seen movie card
     */
    Column(
        modifier = Modifier.padding(horizontal = spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MACCRowSimpleHeader(userState,MACHeaderType.MOVIE,isCurrentUser)
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier.weight(1f),contentAlignment = Alignment.TopStart){
                MACCardItem(macWantToSeeMovieState, true, isCurrentUser)
            }
            // The spacer's end padding puts an 8 gap between the two weighted cards.
            Spacer(modifier = Modifier.padding(end = spacing_8))
            Box(modifier = Modifier.weight(1f),contentAlignment = Alignment.TopStart){
                MACCardItem(macSeenMovieState, false, isCurrentUser)
            }
        }
    }
}


/**
 * Same layout as the movie section for series. The seen card also passes a trailing true argument
 * that the movie section does not.
 */
@Composable
fun MACMySeriesSection(userState: MACHeaderProfileState, macWantToSeeSeriesState: MACActionEntityState, macSeenSeriesState: MACActionEntityState, isCurrentUser: Boolean){
    /**
     * Displays the want to see series card and the seen series card
     */
    Column(
        modifier = Modifier.padding(horizontal = spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MACCRowSimpleHeader(userState,MACHeaderType.SERIES,isCurrentUser)
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier.weight(1f),contentAlignment = Alignment.TopStart){
                MACCardItem(macWantToSeeSeriesState, true, isCurrentUser)
            }
            Spacer(modifier = Modifier.padding(end = spacing_8))
            Box(modifier = Modifier.weight(1f),contentAlignment = Alignment.TopStart){
                // Only this card passes the extra fourth argument.
                MACCardItem(macSeenSeriesState, false, isCurrentUser, true)
            }
        }
    }
}

/**
 * A rounded 80 dp pill that opens the speed noter and tags a GA4 event. Its label is shown only
 * while expandText is true, and a null value counts as hidden.
 */
@Composable
fun MACSpeedNoterLauncher(modifier: Modifier, expandText: MutableLiveData<Boolean>, screenWidth: Dp) {
    val isSpeedNoterPopupDisplayed by expandText.observeAsState()

    val context = LocalContext.current
    val backgroundShape = DSTheme.shapes.radius_100

    // Clicking anywhere in the pill, label or icon, starts MACSpeedNoterActivity and then tags the
    // speednoter event.
    Box(
        modifier = modifier
            .clip(backgroundShape)
            .height(80.dp)
            .wrapContentSize()
            .background(DSTheme.colors.background.background_brand_d10)
            .clickable {
                MACSpeedNoterActivity.startActivity(context)
                TaggingModule().tag(GA4Tagger("speednoter", type = GA4Tagger.GA4TaggerType.EVENT))
            },
        contentAlignment = Alignment.CenterEnd
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Animates the label in and out as the scroll flag changes, so the pill shrinks to the
            // icon when collapsed.
            AnimatedVisibility(
                visible = (isSpeedNoterPopupDisplayed == true)
            ) {
                // widthIn caps the label column at the screen width passed in from the compositor.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 4.dp)
                        .widthIn(min = 0.dp, max = screenWidth)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.mac_speednoter_onboarding_title),
                        modifier = Modifier.width(270.dp),
                        color =DSTheme.colors.content.content_primary,
                        textAlign = TextAlign.Center,
                        style = DSTheme.typography.body_caption_bold
                    )
                }
            }
            // An 80 dp circle, the same height as the pill, holding a 40 dp icon centered inside
            // it.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(DSTheme.colors.background.background_brand),
                contentAlignment = Alignment.TopStart
            ) {
                Image(painter = painterResource(id = R.drawable.ic_speednoter),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp),
                    contentDescription = "SpeedNoter",
                )
            }

        }
    }
}


/**
 * Lists suggested followees from the paging view model through BaseHorizontalTypedList, with
 * loading placeholders and no spacing decoration. Each item gets a follow view model wired to the
 * shared hasFollowSuggestedUser state.
 */
@Composable
fun MACSuggestedUserVerticalList(pagingVM: MACSuggestedFolloweesListVM, hasFollowSuggestedUser: MutableState<Boolean>, contentPaddingValues: PaddingValues = PaddingValues()){
    /**
     * Display the suggested user vertical list
     */
    BaseHorizontalTypedList(pagingVM = pagingVM,
        shimmerEffectLoading = ShimmerEffectLoading({ MACUsersEmptyViewLoading() }, isVertical = false),
        contentPadding = contentPaddingValues,
        listDecoration =  SpacingDecoration(0.dp),
        content = { item, index, _ ->
            val vm = MACFollowPersonVM().apply{
                start(item,hasFollowSuggestedUser)
            }
            val observedState = remember(item){vm.followPersonState}
            MACUserHorizontalItem(
                state = observedState,
                modifier = Modifier.padding(
                    start = if(index == 0) 0.dp  else spacing_4,
                    end = spacing_4
                )
            )
        },
    )
}

/**
 * A 200 dp tall slot with a large primary button that opens the full review list for userId.
 */
@Composable
fun MACAllReviewsButton(userId: String){
    val context = LocalContext.current
    /**
     * Display the See all reviews Button
     */
    Box(
        modifier =
            Modifier
                .height(200.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize().padding(horizontal = spacing_8),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The click is attached through the modifier, so the whole button area opens
            // MACOpinionActivity.
            DSButton(
                text = R.string.reviews_filter_all,
                modifier = Modifier
                    .clickable {
                        MACOpinionActivity.startActivity(
                            context = context,
                            userId = userId
                        )
                    },
                size = ButtonSize.LARGE,
                type = ButtonType.PRIMARY,
            )
        }
    }
}

/**
 * Shows the view model's alert dialog while its visibility state is true. remember keeps the view
 * model's own state object, so dismissing sets that shared value to false.
 */
@Composable
internal fun AlertDialog(vm: BaseComposeWithAlertDialogState) {
    var alertDialogVisibility by remember { vm.alertDialogVisibility }
    if (alertDialogVisibility){
        DSAlertDialog(
            title = vm.alertDialogTitle.value,
            text =vm.alertDialogMessage.value,
            confirmText =
                vm.alertDialogConfirmText.value,
            confirmActionClickModifier = Modifier
                .actionClick(
                    vm.alertDialogConfirmAction.value,
                    vm),
            dismissActionClickModifier = Modifier
                .actionClick(
                    DismissAlertDialog(),
                    vm),
            onDismiss = { alertDialogVisibility = false },
            dismissText = vm.alertDialogDismissText.value,
        )
    }
}
