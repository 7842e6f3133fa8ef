/*
 * Creates and remembers the review item state subclass that matches the runtime type of a review
 * model, and returns null for unknown types. A saveable flag keyed by the review id records
 * whether a vote request is still wanted. That flag is passed to the user and followee states when
 * they are created. Their vote data is saved under the same key. Once restored data holds a count,
 * the effect hands it back through retrieveVoteData and clears the flag, so a rebuilt state does
 * not request the vote again.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.app.review.state.ReviewVoteData
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.app.user.model.User

@Composable
fun rememberProductionReviewItemState(
    review: Any,
    shouldRequestUserVote: Boolean = true,
    params: ReviewItemParams = ReviewItemParams()
): ReviewItemState<*>? {

    // review.id is used as a key, so when moving in a list, retrieveVoteData is triggered only when we go back to this position in a list
    val id = when (review) {
        is UserReview -> review.id
        is FolloweesAction -> review.action?.id
        else -> null
    }

    // Only UserReview and FolloweesAction supply an id here, so every other type passes a null
    // key.
    val needRequestVote = rememberSaveable(key = id) {
        mutableStateOf(shouldRequestUserVote)
    }

    // Keyed by the review object, so the state is rebuilt when this slot receives a different
    // review.
    val itemState = remember(review) {
        when (review) {
            is PressReview -> ProductionPressReviewItemState(review, params)
            is EditorialReview -> ProductionEditorialReviewItemState(review, params)
            is UserReview -> ProductionUserReviewItemState(review, needRequestVote.value, params)
            is FolloweesAction -> ProductionFolloweeReviewItemState(
                review,
                needRequestVote.value,
                params
            )

            is Review -> MACFolloweeReviewItemState(review, needRequestVote.value, params)
            is User -> FollowerFolloweeItemState(review, params)
            else -> null
        }
    }

    val reviewVoteData = rememberSaveable(
        itemState?.reviewVoteData?.value,
        saver = ReviewVoteData.Saver,
        key = id
    ) {
        // With no vote data yet, all four fields are null, which the effect below treats as
        // nothing to restore.
        itemState?.reviewVoteData?.value ?: ReviewVoteData(null, null, null, null)
    }

    LaunchedEffect(key1 = reviewVoteData) {
        // For example, saved data with helpfulCount 3 and unhelpfulCount null is restored, while
        // all-null data is skipped.
        if (reviewVoteData.helpfulCount != null || reviewVoteData.unhelpfulCount != null) {
            itemState?.retrieveVoteData(reviewVoteData)
            needRequestVote.value = false
        }
    }

    return itemState
}
