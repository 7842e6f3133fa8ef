/*
 * Shows a user's community in a Compose screen with up to three tabs: activity, followees and
 * followers. The activity reads the user id and the starting tab from its intent into one
 * MACCommunityVM, then calls start and tagScreen on it before setting the content.
 * MACCommunityPage observes the view model's state and picks the paging list for the selected tab.
 * macCommunityListItem draws each loaded item, either a FolloweesAction card or a User header. The
 * empty view can show suggested users, and following one of them flips hasFollowSuggestedUser,
 * which makes the page refresh the activity list.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACCommunityVM
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import kotlin.jvm.JvmStatic
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACSuggestedUserVerticalList
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACSuggestedFolloweesListVM
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.OpinionCardItemLoading
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.TabRowItem
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.state.ReviewButtonType
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.reviewlist.state.CommentsHeaderType
import com.galbelix.archibien.app.reviewlist.state.rememberProductionReviewItemState
import com.galbelix.archibien.app.reviewlist.state.rememberReviewCommentsHeaderItemState
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.common.composable.DSCommentsHeaderItem
import com.galbelix.archibien.common.composable.DSOpinionCard

/**
 * Activty to see the user community, his followers and his followees
 */
class MACCommunity : BaseComposableActivity() {

    /**
     * One view model per activity instance; onCreate writes into it and the composition reads it,
     * so both share the same state.
     */
    val vm = MACCommunityVM()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extracting the extra from the bundle contained in the Activity's intent
        val bundleManager: BundleManager = BundleManager().from(this)
        // When the intent carries no user id, vm.userId, isCurrentUser and toolbarTitle keep
        // whatever defaults the view model has.
        val userId: String? = bundleManager.extractUserId()
        userId?.let { vm.userId = it }
        // isCurrentUser is only ever set to false here; it decides whether the activity tab and
        // the suggested users are shown.
        userId?.let {
            // Checking if the visited user is the current user or not
            if (!UserSharedPreferences.isThisUserIsCurrentUser(it)) {
                // not current
                vm.isCurrentUser = false
                // Set the toolbar title
                vm.toolbarTitle = getString(R.string.mac_user_activities_title)
            }
        }
        // The tab must be in place before vm.start() runs, so the first load already targets the
        // tab that was asked for.
        val selectedTab = bundleManager.extractMACCommunityPagerTab()
        selectedTab?.let { vm.selectedTab.value = it }
        // START VM
        vm.start()
        vm.tagScreen()

        // vm.let on a non-null property always runs, so the page is composed once with the same
        // view model.
        setContent {
            DSTheme {
                vm.let { MACCommunityPage(vm = it) }
            }
        }
    }

    companion object {
        /**
         * The tab is always attached, but the user id only when it is non-null. A null id
         * therefore leaves the screen on the view model's default user.
         */
        fun getStartIntent(context: Context, userId: String?, tab: MACMyCommunityTab): Intent {
            val intent = Intent(context, MACCommunity::class.java)
            BundleManager().attachMACCommunityPagerTab(tab).into(intent)
            userId?.let { BundleManager().attachUserId(userId).into(intent) }
            return intent
        }

        /**
         * Exposes startActivity as a static method to Java callers, without going through
         * Companion.
         */
        @JvmStatic
        fun startActivity(context: Context ,userId: String?, tab: MACMyCommunityTab) {
            context.startActivity(getStartIntent(context, userId, tab))
        }
    }
}

/**
 * Each remember block keeps the same State object across recompositions. Reading it through the
 * delegate subscribes the page, so a change made by the view model redraws the page.
 */
@Composable
internal fun MACCommunityPage(vm: MACCommunityVM) {
    val selectedTab by remember { vm.selectedTab }
    val hasFollowSuggestedUser by remember { vm.hasFollowSuggestedUser }
    val friendsActionPagingVM by remember { vm.macCommunitySectionState.friendsActionPagingVM }
    val followeesPagingVM by remember { vm.macCommunitySectionState.followeesPagingVM }
    val followersPagingVM by remember { vm.macCommunitySectionState.followersPagingVM }
    val suggestedFolloweesListVM by remember { vm.macCommunitySectionState.suggestedFolloweesPagingVM }
    // The when covers every enum value, so it needs no else branch; the chosen list can still be
    // null until the view model has built it.
    val listVM = when (selectedTab) {
        MACMyCommunityTab.ACTIVITY -> friendsActionPagingVM
        MACMyCommunityTab.FOLLOWEES -> followeesPagingVM
        MACMyCommunityTab.FOLLOWERS -> followersPagingVM
    }
    // Runs once on first composition and again each time hasFollowSuggestedUser changes. Following
    // a suggested user from the empty view therefore reloads the activity list.
    LaunchedEffect(key1 = hasFollowSuggestedUser) {
        vm.macCommunitySectionState.refreshFriendsActionPagingVM()
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DSTopAppBar(
                title = vm.toolbarTitle
            )
        },
        backgroundColor = DSTheme.colors.background.background_primary,
        content = {
            Column(
                modifier = Modifier.padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MACCommunityTab(vm = vm, currentTab = selectedTab)
                // No list is drawn while the paging view model for the selected tab is null; only
                // the tabs are visible.
                if (listVM != null) {
                    BaseVerticalTypedList(
                        vm = listVM,
                        contentPadding = PaddingValues(bottom = spacing_16),
                        decoration = SpacingDecoration(0.dp),
                        shimmerEffectLoading = ShimmerEffectLoading(
                            customItemComposable = {
                                when (selectedTab) {
                                    // The placeholder is repeated 10 times. The activity tab shows
                                    // opinion card placeholders, and the other tabs show a 40dp
                                    // round avatar placeholder followed by a divider.
                                    MACMyCommunityTab.ACTIVITY -> {
                                        OpinionCardItemLoading(
                                            showDivider = true,
                                        )
                                    }

                                    else -> {
                                        Column(
                                            modifier = Modifier.padding(spacing_8),
                                            verticalArrangement = Arrangement.spacedBy(spacing_16),
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            ShimmerItem(
                                                width = 40.dp, height = 40.dp,
                                                clipValue = DSTheme.shapes.radius_100
                                            )
                                            Divider(
                                                modifier = Modifier.padding(spacing_16),
                                                color = DSTheme.colors.border.border_primary,
                                                thickness = 1.dp
                                            )
                                        }
                                    }
                                }
                            },
                            repeatCount = 10
                        ),
                        empty = {
                            suggestedFolloweesListVM?.let { suggestedFolloweesListVM ->
                                MACCommunityEmptyView(
                                    pagingVM = suggestedFolloweesListVM,
                                    hasFollowSuggestedUser = vm.hasFollowSuggestedUser,
                                    selectedTab = selectedTab,
                                    isCurrentUser = vm.isCurrentUser
                                )
                            }
                        },
                        content = macCommunityListItem,
                    )
                }
            }
        }
    )
}

/**
 * Draws the empty state for the selected tab. FOLLOWERS gets its own title and subtitle, and every
 * other tab uses the homepage activity strings.
 */
@Composable
private fun MACCommunityEmptyView(
    pagingVM: MACSuggestedFolloweesListVM,
    hasFollowSuggestedUser: MutableState<Boolean>,
    selectedTab: MACMyCommunityTab,
    isCurrentUser: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        DSEmptyView(
            picture = DSEmptyViewPicture.Friends,
            title = stringResource(
                id = if (selectedTab == MACMyCommunityTab.FOLLOWERS) R.string.mac_activities_followers_empty_title else R.string.mac_hp_activities_emptyView_title
            ),
            description = stringResource(
                id = if (selectedTab == MACMyCommunityTab.FOLLOWERS) R.string.mac_activities_followers_empty_subtitle else R.string.mac_hp_activities_emptyView_subtitle
            ),
            modifier = Modifier.padding(top = spacing_64, bottom = spacing_32)
        )
        // Suggested users appear only on the current user's activity or followees tab. They share
        // the hasFollowSuggestedUser state that MACCommunityPage watches in its LaunchedEffect.
        if (selectedTab != MACMyCommunityTab.FOLLOWERS && isCurrentUser) {
            MACSuggestedUserVerticalList(
                pagingVM = pagingVM,
                hasFollowSuggestedUser = hasFollowSuggestedUser,
                contentPaddingValues = PaddingValues(horizontal = spacing_16)
            )
        }
    }
}

/**
 * Builds the tab row from the view model's state and sends clicks back through vm.changeTab, which
 * updates selectedTab and makes MACCommunityPage recompose.
 */
@Composable
fun MACCommunityTab(vm: MACCommunityVM, currentTab: MACMyCommunityTab) {
    val modifier = Modifier.padding(vertical = spacing_8)
    // The activity tab is only shown for the current user, which shifts the other tabs' indexes
    val selectedIndex = if (vm.isCurrentUser) {
        when (currentTab) {
            MACMyCommunityTab.ACTIVITY -> 0
            // For the current user all three tabs are shown in enum order. For another user,
            // FOLLOWEES is index 0 and FOLLOWERS is index 1, and ACTIVITY also falls back to 0
            // through the else branch.
            MACMyCommunityTab.FOLLOWEES -> 1
            MACMyCommunityTab.FOLLOWERS -> 2
        }
    } else {
        when (currentTab) {
            MACMyCommunityTab.FOLLOWERS -> 1
            else -> 0
        }
    }
    // The pager state is remembered per composition; the selected index comes from the view model,
    // not from this state.
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    // listOfNotNull drops the null ACTIVITY entry for other users, so the item positions match the
    // index mapping above.
    DSTabs(
        tabRowItems = listOfNotNull(
            if (vm.isCurrentUser) TabRowItem(
                MACMyCommunityTab.ACTIVITY,
                stringResource(R.string.mac_pager_my_activities_activity)
            ) else null,
            TabRowItem(
                MACMyCommunityTab.FOLLOWEES,
                stringResource(R.string.mac_pager_my_collections_subscription)
            ),
            TabRowItem(
                MACMyCommunityTab.FOLLOWERS,
                stringResource(R.string.mac_pager_my_activities_followers)
            )
        ),
        selectedTabIndex = selectedIndex,
        coroutineScope = coroutineScope,
        pagerState = pagerState,
        modifier = modifier,
        onTabClick = {
            vm.changeTab(it.tabIdentifier as MACMyCommunityTab)
        }
    )
}

/**
 * The list calls this for each loaded item with its position and the item count. It dispatches on
 * the runtime type: a FolloweesAction becomes a profile header plus an opinion card, and a User
 * becomes a header with a divider. Any other type draws nothing.
 */
internal val macCommunityListItem: @Composable (data: Any, position: Int, nbItems: Int) -> Unit =
  { data: Any, position: Int, nbItems: Int ->
    if (data is FolloweesAction) {
        // Matches the same string as Action.FOLLOW. A follow action gets a followee profile header
        // and no production header on its card; every other action type gets a production header.
        val isFollowAction = data.action?.typeName == "Follow"
        // The production falls back from the action's own related entity to the entity of its
        // related review, so review-based actions still show their title.
        val opinionItemState =
            rememberProductionReviewItemState(review = data, params = ReviewItemParams(
                reviewType = ReviewType.FOLLOWEES,
                buttonType = ReviewButtonType.SPOILER,
                production = data.action?.relatedEntity ?: data.action?.relatedReview?.relatedEntity
            )
            )

        // The state is built by a remember call, so it survives recomposition. The settings below
        // are applied again on each recomposition before the card is drawn.
        opinionItemState?.apply {
            this.canVote = true
            setProductionHeader(!isFollowAction)
            reviewCommentsHeaderItemState = rememberReviewCommentsHeaderItemState(
                data, commentsHeaderType =
                    if (isFollowAction) {
                        CommentsHeaderType.PROFILE_FOLLOWEE_HEADER
                    } else {
                        CommentsHeaderType.PRODUCTION_HEADER
                    }
            )?.apply {
                // The same production fallback is repeated for the header, so the header and the
                // card point to the same entity.
                production =
                    data.action?.relatedEntity ?: data.action?.relatedReview?.relatedEntity
                // Clears the header button text and marks the header as not belonging to the
                // current user.
                buttonText.value = null
                isMe = mutableStateOf(false)
            }
        }

        // A second state built from the same item supplies only the profile section header, which
        // is drawn above the opinion card.
        val activityOpinionItemState = rememberProductionReviewItemState(review = data)

        activityOpinionItemState?.apply {
            this.reviewCommentsHeaderItemState = rememberReviewCommentsHeaderItemState(
                data, commentsHeaderType = CommentsHeaderType.PROFILE_SECTION_HEADER
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            activityOpinionItemState?.reviewCommentsHeaderItemState?.let { headerItemState ->
                DSCommentsHeaderItem(
                    state = headerItemState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing_16)
                )
            }

            opinionItemState?.let { state ->
                DSOpinionCard(
                    state = state,
                    modifier = Modifier.fillMaxWidth(),
                    displayIcons = true
                )
            }
        }
    }
    if (data is User) {
        // User rows reuse the review item state only to get a comments header. Nothing is drawn
        // when either the state or its header is null.
        val followItemState = rememberProductionReviewItemState(review = data)
        followItemState?.reviewCommentsHeaderItemState = rememberReviewCommentsHeaderItemState(data)
        followItemState?.reviewCommentsHeaderItemState?.let {
            // Separator above every item except the first one
            if (position != 0) {
                Divider(
                    modifier = Modifier.padding(spacing_16),
                    color = DSTheme.colors.border.border_primary,
                    thickness = 1.dp
                )
            }
            DSCommentsHeaderItem(
                state = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing_8)
            )
        }
    }
  }
