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

@Stable
abstract class ReviewCommentsHeaderItemState<T : Any>(comments: T) :
    CommentsHeaderItemState<T>(comments) {

    override val buttonIcon: DSIcon = DSIcon.Check
    var buttonFollowingState: MutableState<ButtonFollowingState> = mutableStateOf(
        ButtonFollowingState.UNSPECIFIED
    )
    /**
     * Computed once at construction, while the follow state is still UNSPECIFIED, so this starts
     * false. It tracks later changes only through updateFollowButtonState.
     */
    override val buttonCheckedState: MutableState<Boolean> = mutableStateOf(
        buttonFollowingState.value == ButtonFollowingState.FOLLOWING
    )
    /**
     * Also evaluated once from UNSPECIFIED, so it starts with the follow label until
     * updateFollowButtonState runs.
     */
    override val buttonText: MutableState<Int> = mutableStateOf(
        if (buttonFollowingState.value == ButtonFollowingState.FOLLOWING) R.string.following_inclusive else R.string.mac_activity_user_follow_button
    )
    var reviewListToRefresh: MutableState<ReviewType?> = mutableStateOf(null)

    private fun onFollowingUserDataReceived(userList: UserList, userId: String) {
        // An empty result list yields NOT_FOLLOWING.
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
                    // Does nothing when logged out or when there is no current user id.
                    if (MACLoginManager.isLoggedIn() && UserSharedPreferences.getCurrentUser()?.id != null) {
                        (if (buttonFollowingState.value == ButtonFollowingState.FOLLOWING) {
                            Requester.macUnfollowUser(MACUnfollowUserOperationWrapper(action.userId))
                        } else {
                            Requester.macFollowUser(MACFollowUserOperationWrapper(action.userId))
                        })
                            .doOnSuccess {
                                // Flips whatever state is current when the request succeeds. On
                                // success after an UNSPECIFIED start, the state becomes FOLLOWING.
                                buttonFollowingState.value =
                                    if (buttonFollowingState.value == ButtonFollowingState.FOLLOWING) {
                                        ButtonFollowingState.NOT_FOLLOWING
                                    } else {
                                        ButtonFollowingState.FOLLOWING
                                    }
                                updateFollowButtonState(buttonFollowingState.value)
                                // A follow change on one list makes the other list stale, so the
                                // opposite list type is flagged for refresh. Other review types
                                // flag nothing.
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
                                // On failure the state is left unchanged and only a toast is
                                // shown.
                                toastError()
                            }
                            .subscribe({ /* onSuccess */ }, { /* onError */ })
                    }
                }
            }

            is ClickReport -> {
                {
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

    fun requestFollowUser(userId: String) {
        UserSharedPreferences.getCurrentUser()?.id?.let {
            // Asks only whether the current user follows this one id. Without a current user id,
            // no request is made.
            Requester.macFolloweesListApollo(
                MACFolloweesListQueryWrapper(
                    userId = it,
                    followedUserIdList = listOf(userId)
                )
            )
                .doOnSuccess { userList -> onFollowingUserDataReceived(userList, userId) }
                .subscribe({ /* onSuccess */ }, { /* onError */ })
        }
    }

    /**
     * Single place that keeps the follow state, checked flag and label text consistent with each
     * other.
     */
    fun updateFollowButtonState(buttonState: ButtonFollowingState) {
        this.buttonFollowingState.value = buttonState
        buttonCheckedState.value = buttonState == ButtonFollowingState.FOLLOWING
        buttonText.value =
            if (buttonState == ButtonFollowingState.FOLLOWING) R.string.following_inclusive else R.string.mac_activity_user_follow_button
    }
}
