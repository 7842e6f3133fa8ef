/*
 * Holds the follow-button state for review comment headers, and a composable that picks the
 * concrete header state for each kind of comment. In the abstract state, buttonFollowingState is
 * the source of truth, and updateFollowButtonState copies it into the checked and text states. A
 * follow click sends a follow or unfollow request through Requester. On success it flips the state
 * and names the other review list in reviewListToRefresh. The composable remembers the chosen
 * state and saves the follow state per author. Its effects push the saved state back into the
 * header and query the follow status again when a refresh is flagged.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickFollowUser
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.review.actions.ClickReport
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.user.model.UserList
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.sendReviewReportMail
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.composable.ButtonFollowingState
import com.galbelix.archibien.common.state.CommentsHeaderItemState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.app.user.model.User

@Stable
abstract class ReviewCommentsHeaderItemState<T : Any>(comments: T) :
    CommentsHeaderItemState<T>(comments) {

    override val buttonIcon: DSIcon = DSIcon.Check
    var buttonFollowingState: MutableState<ButtonFollowingState> = mutableStateOf(
        ButtonFollowingState.UNSPECIFIED
    )
    /**
     * Computed once at construction, while buttonFollowingState is still UNSPECIFIED, so it starts
     * as false; it follows later changes only through updateFollowButtonState.
     */
    override val buttonCheckedState: MutableState<Boolean?> = mutableStateOf(
        buttonFollowingState.value == ButtonFollowingState.FOLLOWING
    )
    /**
     * Likewise starts as the follow label, and changes only through updateFollowButtonState.
     */
    override val buttonText: MutableState<Int?> = mutableStateOf(
        if (buttonFollowingState.value == ButtonFollowingState.FOLLOWING) R.string.following_inclusive else R.string.mac_activity_user_follow_button
    )
    /**
     * Set after a successful follow toggle to the list type opposite to reviewType;
     * rememberReviewCommentsHeaderItemState watches it to trigger a fresh follow query.
     */
    var reviewListToRefresh: MutableState<ReviewType?> = mutableStateOf(null)

    private fun onFollowingUserDataReceived(userList: UserList, userId: String) {
        // FOLLOWING when any returned user's id equals userId; an empty list gives NOT_FOLLOWING.
        buttonFollowingState.value = if (userList.dataList.any { it.id == userId }) {
            ButtonFollowingState.FOLLOWING
        } else {
            ButtonFollowingState.NOT_FOLLOWING
        }
        updateFollowButtonState(buttonFollowingState.value)
    }

    abstract val reviewType: ReviewType

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {

            is ClickFollowUser -> {
                {
                    // The click does nothing unless the user is logged in and a current user id is
                    // stored.
                    if (MACLoginManager.isLoggedIn() && UserSharedPreferences.getCurrentUser()?.id != null) {
                        (if (buttonFollowingState.value == ButtonFollowingState.FOLLOWING) {
                            // Only FOLLOWING sends an unfollow; NOT_FOLLOWING and UNSPECIFIED both
                            // send a follow request.
                            Requester.macUnfollowUser(MACUnfollowUserOperationWrapper(action.userId))
                        } else {
                            Requester.macFollowUser(MACFollowUserOperationWrapper(action.userId))
                        })
                            .doOnSuccess {
                                // Flips the state as read when the request succeeds, then resyncs
                                // the checked state and the text.
                                buttonFollowingState.value =
                                    if (buttonFollowingState.value == ButtonFollowingState.FOLLOWING) {
                                        ButtonFollowingState.NOT_FOLLOWING
                                    } else {
                                        ButtonFollowingState.FOLLOWING
                                    }
                                updateFollowButtonState(buttonFollowingState.value)
                                // For example, a toggle in a FOLLOWEES header flags USER, and a
                                // toggle in a USER header flags FOLLOWEES; other review types flag
                                // nothing.
                                when (reviewType) {
                                    ReviewType.FOLLOWEES -> {
                                        reviewListToRefresh.value = ReviewType.USER
                                    }

                                    ReviewType.USER -> {
                                        reviewListToRefresh.value = ReviewType.FOLLOWEES
                                    }

                                    else -> {}
                                }
                            }
                            .doOnError {
                                // Errors show a toast here, and the empty error callback in
                                // subscribe keeps the failure from propagating further.
                                toastError()
                            }
                            .subscribe({ /* onSuccess */ }, { /* onError */ })
                    }
                }
            }

            is ClickReport -> {
                {
                    // production comes from the base class; a null production passes a null title.
                    action.context.sendReviewReportMail(action.review, production?.title
                    )
                }
            }

            is ClickRatingReview -> {
                {}
            }

            else -> super.getHandler(action)
        }
    }

    /**
     * Checks whether the current user follows userId by asking for the current user's followees
     * filtered to that one id; does nothing when there is no current user id, and failures are
     * silently ignored.
     */
    fun requestFollowUser(userId: String) {
        UserSharedPreferences.getCurrentUser()?.id?.let {
            Requester.macFolloweesListApollo(
                MACFolloweesListQueryWrapper(
                    userId = it,
                    followeeIds = listOf(userId)
                )
            )
                .doOnSuccess { userList -> onFollowingUserDataReceived(userList, userId) }
                .subscribe({ /* onSuccess */ }, { /* onError */ })
        }
    }

    /**
     * The only place that keeps the follow state, checked state and button text consistent with
     * one another.
     */
    fun updateFollowButtonState(buttonState: ButtonFollowingState) {
        this.buttonFollowingState.value = buttonState
        buttonCheckedState.value = buttonState == ButtonFollowingState.FOLLOWING
        buttonText.value =
            if (buttonState == ButtonFollowingState.FOLLOWING) R.string.following_inclusive else R.string.mac_activity_user_follow_button
    }
}

@Composable
fun rememberReviewCommentsHeaderItemState(
    comment: Any?,
    shouldRequestFollowUser: Boolean = true,
    commentsHeaderType: CommentsHeaderType = CommentsHeaderType.PROFILE_HEADER
): ReviewCommentsHeaderItemState<*>? {
    // Only UserReview, FolloweesAction, Review and User yield an author id; press and editorial
    // reviews give null.
    val authorId = when (comment) {
        is UserReview -> comment.author?.id
        is FolloweesAction -> comment.user?.id
        is Review -> comment.userId
        is User -> comment.id
        else -> null
    }

    // Saved per author, so the flag survives recreation but resets to shouldRequestFollowUser for
    // a different author.
    val requestFollow = rememberSaveable(key = authorId) {
        mutableStateOf(shouldRequestFollowUser)
    }

    // Keyed on comment and commentsHeaderType, so a change to either rebuilds it.
    val baseCommentsHeader = remember(comment, commentsHeaderType) {
        // requestFollow.value is read only when the state is built, so later changes to the flag
        // do not reach an existing state.
        when (comment) {
            is PressReview -> PressReviewCommentsHeaderItemState(comment)
            is EditorialReview -> EditorialReviewCommentsHeaderItemState(comment)
            is UserReview -> UserCommentsHeaderItemState(comment, requestFollow.value)
            is FolloweesAction -> {
                // Each of the four header types maps to its own followee-action state.
                when (commentsHeaderType) {
                    CommentsHeaderType.PROFILE_HEADER -> FolloweeCommentsHeaderItemState(
                        comment,
                        requestFollow.value
                    )

                    CommentsHeaderType.PROFILE_FOLLOWEE_HEADER -> MACFoloweeActionFollowCommentsHeaderItemState(
                        comment
                    )

                    CommentsHeaderType.PRODUCTION_HEADER -> MACFolloweeActionProductionCommentsHeaderItemState(
                        comment
                    )

                    CommentsHeaderType.PROFILE_SECTION_HEADER -> MACFolloweeActionCommentsHeaderItemState(
                        comment
                    )
                }
            }

            is Review -> MACUserCommentsHeaderItemState(comment)
            is User -> MACFolloweeFolloweesHeaderItemState(comment)
            else -> null
        }
    }

    // Reading the MutableState value here makes this composable recompose when the follow state
    // changes.
    val followButtonState = baseCommentsHeader?.buttonFollowingState?.value

    // Recomputed whenever followButtonState changes and saved under authorId, so a known state
    // survives recreation.
    val buttonFollowingState =
        rememberSaveable(followButtonState, key = authorId) {
            baseCommentsHeader?.buttonFollowingState?.value ?: ButtonFollowingState.UNSPECIFIED
        }

    // Once a real state is known, it is reapplied to a possibly rebuilt header, and requestFollow
    // is cleared to stop further fetches.
    LaunchedEffect(key1 = buttonFollowingState) {
        if (buttonFollowingState != ButtonFollowingState.UNSPECIFIED) {
            baseCommentsHeader?.updateFollowButtonState(buttonFollowingState)
            requestFollow.value = false
        }
    }

    // reviewListToRefresh becomes non-null after a successful toggle, which starts this effect.
    LaunchedEffect(key1 = baseCommentsHeader?.reviewListToRefresh?.value) {

        if (baseCommentsHeader?.reviewListToRefresh?.value != null) {
            // Raises the flag and re-queries the author's follow status; nothing happens when the
            // comment has no author id.
            requestFollow.value = true
            authorId?.let { baseCommentsHeader.requestFollowUser(it) }
        }
    }

    // Null for comment types not handled above.
    return baseCommentsHeader
}
