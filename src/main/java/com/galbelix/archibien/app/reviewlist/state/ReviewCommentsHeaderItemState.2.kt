package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.common.composable.ButtonFollowingState

@Composable
fun rememberReviewCommentsHeaderItemState(
    comment: Any?,
    shouldRequestFollowUser: Boolean = true,
    commentsHeaderType: CommentsHeaderType = CommentsHeaderType.PROFILE_HEADER
): ReviewCommentsHeaderItemState<*>? {
    // Only author-bearing types yield an id; press reviews, editorial reviews and unknown types
    // give null.
    val authorId = when (comment) {
        is UserReview -> comment.author?.id
        is FolloweesAction -> comment.user?.id
        is Review -> comment.userId
        is User -> comment.id
        else -> null
    }

    // Keyed on the author, so the flag survives recreation but resets to shouldRequestFollowUser
    // when the author changes.
    val requestFollow = rememberSaveable(key = authorId) {
        mutableStateOf(shouldRequestFollowUser)
    }

    // No keys: built once per call site, so later changes to comment, commentsHeaderType or
    // requestFollow never rebuild it.
    val baseCommentsHeader = remember {
        when (comment) {
            is PressReview -> PressReviewCommentsHeaderItemState(comment)
            is EditorialReview -> EditorialReviewCommentsHeaderItemState(comment)
            is UserReview -> UserCommentsHeaderItemState(comment, requestFollow.value)
            is FolloweesAction -> {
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

    val followButtonState = baseCommentsHeader?.buttonFollowingState?.value

    // Recomputed when the header's follow state changes and restored after recreation; UNSPECIFIED
    // when absent.
    val buttonFollowingState =
        rememberSaveable(followButtonState, key = authorId) {
            baseCommentsHeader?.buttonFollowingState?.value ?: ButtonFollowingState.UNSPECIFIED
        }

    // Pushes the saved state into the header and stops further follow requests; UNSPECIFIED is
    // skipped.
    LaunchedEffect(key1 = buttonFollowingState) {
        if (buttonFollowingState != ButtonFollowingState.UNSPECIFIED) {
            baseCommentsHeader?.updateFollowButtonState(buttonFollowingState)
            requestFollow.value = false
        }
    }

    // A non-null refresh signal turns follow requests back on.
    LaunchedEffect(key1 = baseCommentsHeader?.reviewListToRefresh?.value) {

        if (baseCommentsHeader?.reviewListToRefresh?.value != null) {
            requestFollow.value = true
        }
    }

    return baseCommentsHeader
}
