/*
 * Holds the Compose-observable state behind a production's ratings and reviews section: the
 * production itself, a release flag, the segmented tab list and four paging view models for press,
 * editorial, user and followee reviews. setData is the main entry point. It stores the production,
 * derives the flags, builds the tabs and replaces every paging view model. Of those, it starts
 * only the editorial one. setDataWithBam later rebuilds just the tab list, adding the followees'
 * average rating taken from a User. The launch and refresh methods read the stored production id,
 * so they do nothing until setData has run.
 */
package com.galbelix.archibien.app.production.state

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.production.composable.ProductionRatingsReviewsSectionSegmentedItem
import com.galbelix.archibien.app.production.composable.ProductionRatingsReviewsSegmentedItems
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.app.reviewlist.activity.ReviewListActivity
import com.galbelix.archibien.app.reviewlist.request.PressReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.viewmodel.EditorialReviewPagingVM
import com.galbelix.archibien.app.reviewlist.viewmodel.FolloweeReviewPagingHorizontalListVM
import com.galbelix.archibien.app.reviewlist.viewmodel.PressReviewPagingHorizontalListVM
import com.galbelix.archibien.app.reviewlist.viewmodel.UserReviewPagingHorizontalListVM
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.isBeforeOrToday
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import request.type.UserSocialActionType

/**
 * Every field is a MutableState, so composables that read them recompose when setData,
 * setDataWithBam or the refresh methods assign new values.
 */
@Stable
class ProductionRatingsReviewsSectionState(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(pageLoadState) {

    /**
     * The id of this production keys every review query and the review list launch, and those
     * calls silently skip while it is null.
     */
    val productionData: MutableState<Production?> = mutableStateOf(null)
    /**
     * Stays null for production types other than Movie, Series or Season, and for a Season with no
     * start date.
     */
    val isReleased: MutableState<Boolean?> = mutableStateOf(null)
    /**
     * When strictly true, setData gives the user review list the best-reviews query instead of the
     * plain one.
     */
    val showBestUserReviews: MutableState<Boolean?> = mutableStateOf(null)

    val pressReviewPagingListVM: MutableState<PressReviewPagingHorizontalListVM?> = mutableStateOf(null)
    val editorialReviewPagingVM: MutableState<EditorialReviewPagingVM?> = mutableStateOf(null)
    val userReviewPagingListVM: MutableState<UserReviewPagingHorizontalListVM?> = mutableStateOf(null)
    val friendsReviewPagingListVM: MutableState<FolloweeReviewPagingHorizontalListVM?> = mutableStateOf(null)

    val ratingsReviewsSectionSegmentedListState = mutableStateOf<SegmentedListState<ProductionRatingsReviewsSegmentedItems>?>(null)
    /**
     * Written only through setSelectedReviewType, and used as the fallback type when the review
     * list screen is opened without an explicit type.
     */
    private val selectedReviewType = mutableStateOf<ReviewType?>(null)
    val selectedReview = mutableStateOf<ReviewItemState<*>?>(null)

    /**
     * When set, the review list is started for a result through this launcher, otherwise it is
     * started plainly.
     */
    val launcher: MutableState<ActivityResultLauncher<Intent>?> = mutableStateOf(null)

    /**
     * Decides which tab is selected first from the caller's choice and which review kinds exist,
     * then builds the tab list with each tab's rating.
     */
    private fun getRatingsReviewsSegmentedItems(
        pressRating: Float?,
        editorialRating: Float?,
        userRating: Float?,
        friendsRating: Float?,
        hasUserReview: Boolean,
        hasPressReview: Boolean,
        hasEditorialReview: Boolean,
        defaultSelected: ReviewType?
    ): SegmentedListState<ProductionRatingsReviewsSegmentedItems> {

        // Editorial wins; otherwise fall back to whichever review kind is available
        val defaultSelectedReviewType = when {
            hasEditorialReview -> ReviewType.EDITORIAL
            // With both user and press reviews, the caller's choice is kept as is, including null.
            hasUserReview && hasPressReview -> defaultSelected
            // Example: user reviews only with defaultSelected FOLLOWEES skips this branch and the
            // next, so FOLLOWEES survives through else. With defaultSelected PRESS, USER is chosen
            // instead.
            hasUserReview && (defaultSelected == ReviewType.PRESS || defaultSelected == null) -> ReviewType.USER
            hasPressReview -> ReviewType.PRESS
            else -> defaultSelected
        }

        // A null type falls to else and yields PRESS, matching the press tab's own null check
        // below.
        val defaultSelectedItem = when(defaultSelectedReviewType) {
            ReviewType.PRESS -> ProductionRatingsReviewsSegmentedItems.PRESS
            ReviewType.EDITORIAL -> ProductionRatingsReviewsSegmentedItems.EDITORIAL
            ReviewType.USER -> ProductionRatingsReviewsSegmentedItems.USERS
            ReviewType.FOLLOWEES -> ProductionRatingsReviewsSegmentedItems.FRIENDS
            else -> ProductionRatingsReviewsSegmentedItems.PRESS
        }

        // Tabs come in the fixed order editorial, press, users, friends, and absent ones are
        // dropped by filterNotNull. The friends tab depends on hasUserReview, not on
        // friendsRating, so it can appear with a null rating.
        val items = listOf(
            if (hasEditorialReview) {
                ProductionRatingsReviewsSectionSegmentedItem(
                    segmentedItem = ProductionRatingsReviewsSegmentedItems.EDITORIAL,
                    rating = editorialRating,
                    selectedByDefault = defaultSelectedReviewType == ReviewType.EDITORIAL
                )
            } else null,
            if (hasPressReview) {
                // Example: user and press reviews exist and defaultSelected is null. The chosen
                // type stays null, so the press tab is flagged and initialConfig is PRESS.
                ProductionRatingsReviewsSectionSegmentedItem(
                    segmentedItem = ProductionRatingsReviewsSegmentedItems.PRESS,
                    rating = pressRating,
                    selectedByDefault = defaultSelectedReviewType == null || defaultSelectedReviewType == ReviewType.PRESS
                )
            } else null,
            if (hasUserReview) {
                ProductionRatingsReviewsSectionSegmentedItem(
                    segmentedItem = ProductionRatingsReviewsSegmentedItems.USERS,
                    rating = userRating,
                    selectedByDefault = defaultSelectedReviewType == ReviewType.USER
                )
            } else null,
            if (hasUserReview) {
                ProductionRatingsReviewsSectionSegmentedItem(
                    segmentedItem = ProductionRatingsReviewsSegmentedItems.FRIENDS,
                    rating = friendsRating,
                    selectedByDefault = defaultSelectedReviewType == ReviewType.FOLLOWEES
                )
            } else null
        ).filterNotNull()

        return SegmentedListState(initialConfig = defaultSelectedItem, initialSegmentedItemsList = items)
    }

    /**
     * A header click yields a handler that opens the review list with no explicit type, so the
     * selectedReviewType fallback applies. Every other action is left to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                { launchReviewListActivity(action.context) }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * An explicit reviewType overrides selectedReviewType, and if both are null the screen gets a
     * null type.
     */
    fun launchReviewListActivity(context: Context, reviewType: ReviewType? = null) {
        productionData.value?.id?.let { id ->
            launcher.value?.let { launcher ->
                ReviewListActivity.startActivityWithResult(context, id, reviewType ?: selectedReviewType.value, launcher)
            } ?: ReviewListActivity.startActivity(context, id, reviewType ?: selectedReviewType.value)
        }
    }

    /**
     * Replaces the followee view model with one built for the current signed-in user, whose id may
     * be null when no one is signed in.
     */
    fun refreshFriendsReviewPagingVM() {
        productionData.value?.id?.let { id ->
            friendsReviewPagingListVM.value = FolloweeReviewPagingHorizontalListVM(
                queryWrapper = MACFolloweesActionListQueryWrapper(
                    userId = UserSharedPreferences.currentUser?.id,
                    entityIds = listOf(id),
                    actions = listOf(UserSocialActionType.OPINION, UserSocialActionType.WANTTOSEE)
                )
            )
        }
        // Runs even when productionData is null, in which case it refreshes whichever followee
        // view model already exists.
        friendsReviewPagingListVM.value?.refresh(true)
    }

    /**
     * USER refreshes both the user list and the followee list, FOLLOWEES refreshes only the
     * followee list, and other types do nothing. The user list gets the plain
     * UserReviewListQueryWrapper here, whatever showBestUserReviews is.
     */
    fun refreshUserFolloweesReviews(reviewType: ReviewType) {
        productionData.value?.id?.let { id ->
            when (reviewType) {
                ReviewType.USER -> {
                    userReviewPagingListVM.value?.refresh(UserReviewListQueryWrapper(id))
                    friendsReviewPagingListVM.value?.refresh(
                        MACFolloweesActionListQueryWrapper(
                            userId = UserSharedPreferences.currentUser?.id,
                            entityIds = listOf(id),
                            actions = listOf(UserSocialActionType.OPINION, UserSocialActionType.WANTTOSEE)
                        )
                    )
                }
                ReviewType.FOLLOWEES -> {
                    friendsReviewPagingListVM.value?.refresh(
                        MACFolloweesActionListQueryWrapper(
                            userId = UserSharedPreferences.currentUser?.id,
                            entityIds = listOf(id),
                            actions = listOf(UserSocialActionType.OPINION, UserSocialActionType.WANTTOSEE)
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Must run before the launch, refresh and setDataWithBam paths are useful, since only this
     * method sets productionData and creates the paging view models.
     */
    fun setData(
        production: Production,
        selectedSegmented: ReviewType? = null
    ) {

        productionData.value = production

        // A Movie counts as released unless isNotReleasedYet, and a Series when
        // isRatingExploitable. A Season counts as released when its start date is today or
        // earlier.
        isReleased.value = when(production) {
            is Movie -> !production.isNotReleasedYet()
            is Series -> production.isRatingExploitable()
            is Season -> production.startsAt?.date?.isBeforeOrToday()
            else -> null
        }

        // Becomes null when stats, userReview or distribution is missing, which selects the plain
        // user query below.
        showBestUserReviews.value = production.stats?.userReview?.distribution?.hasThreeReviewsWithRatingThreeHalfAndMore()

        // friendsRating stays null here and is filled in by setDataWithBam. Editorial is never
        // offered when the app context passes isGalbelix(), or when editorialReviews is null.
        ratingsReviewsSectionSegmentedListState.value = getRatingsReviewsSegmentedItems(
            pressRating = production.pressRating,
            editorialRating = production.editorialRating,
            userRating = production.userRating,
            friendsRating = null,
            hasUserReview = production.stats?.hasUserReviews() ?: false,
            hasPressReview = production.stats?.hasPressReviews() ?: false,
            hasEditorialReview = !applicationContext.isGalbelix && production.editorialReviews != null,
            defaultSelected = selectedSegmented
        )

        // Every call replaces all four paging view models, so data loaded by earlier instances is
        // not carried over.
        pressReviewPagingListVM.value = PressReviewPagingHorizontalListVM(
            queryWrapper = PressReviewListQueryWrapper(production.id)
        )
        userReviewPagingListVM.value = UserReviewPagingHorizontalListVM(
            queryWrapper = if (showBestUserReviews.value == true) {
                UserReviewListQueryWrapper.userBestReviewsThreeHalfAndAbove(production.id)
            } else {
                UserReviewListQueryWrapper(production.id)
            }
        )
        friendsReviewPagingListVM.value = FolloweeReviewPagingHorizontalListVM(
            queryWrapper = MACFolloweesActionListQueryWrapper(
                userId = UserSharedPreferences.currentUser?.id,
                entityIds = listOf(production.id),
                actions = listOf(UserSocialActionType.OPINION, UserSocialActionType.WANTTOSEE)
            )
        )
        // Of the four view models created here, only the editorial one is started.
        editorialReviewPagingVM.value = EditorialReviewPagingVM(production.id).also {
            it.start()
        }
    }

    /**
     * Rebuilds only the tab list, now with the followees' average rating. productionData,
     * isReleased and the paging view models keep the values from the last setData call.
     */
    fun setDataWithBam(
        production: Production,
        user: User,
        selectedSegmented: ReviewType? = null
    ) {
        ratingsReviewsSectionSegmentedListState.value =  getRatingsReviewsSegmentedItems(
            pressRating = production.pressRating,
            editorialRating = production.editorialRating,
            userRating = production.userRating,
            friendsRating = user.social?.followeesAverageRating,
            hasUserReview = production.stats?.hasUserReviews() ?: false,
            hasPressReview = production.stats?.hasPressReviews() ?: false,
            hasEditorialReview = !applicationContext.isGalbelix && production.editorialReviews != null,
            defaultSelected = selectedSegmented
        )
    }

    /**
     * The stored type is read later by launchReviewListActivity and is not used to rebuild the tab
     * list.
     */
    fun setSelectedReviewType(reviewType: ReviewType) {
        selectedReviewType.value = reviewType
    }
}
