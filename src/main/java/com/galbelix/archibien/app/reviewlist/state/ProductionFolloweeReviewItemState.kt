/*
 * Adapts a FolloweesAction to the shared review item state by reading id, rating, text and vote
 * counts through review.action and its opinion. Each missing link in that chain gives null, false
 * or 0. Construction may call requestUserVote, but only when asked to, for a logged-in user, and
 * for an action typed "Opinion" that has both review text and an id.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.base.network.login.MACLoginManager

@Stable
class ProductionFolloweeReviewItemState(
    review: FolloweesAction,
    shouldRequestUserVote: Boolean,
    reviewItemParams: ReviewItemParams,
) : ReviewItemState<FolloweesAction>(review, reviewItemParams) {

    override val opinionId: String? = review.action?.id

    override val rating: Float? = review.action?.opinion?.rating

    override val review: AnnotatedString? = review.action?.opinion?.review?.let {
        return@let buildAnnotatedString {
            append(it)
        }
    }

    /**
     * This is a plain substring test on the raw text; a null action, opinion or body gives false.
     */
    override val hasSpoiler: Boolean =
        review.action?.opinion?.review?.contains("[spoiler]") ?: false

    override val ratingColorStar: Int = R.color.blue_star

    override var canVote: Boolean = true

    /**
     * Missing counts start at 0 rather than null, so both counters begin with a number.
     */
    override val helpfulCount: MutableState<Int?> =
        mutableStateOf(review.action?.opinion?.helpfulCount ?: 0)
    override val unhelpfulCount: MutableState<Int?> =
        mutableStateOf(review.action?.opinion?.unhelpfulCount ?: 0)

    init {
        if (shouldRequestUserVote && MACLoginManager.isLoggedIn() && review.action?.typeName == "Opinion") {
            // The text is only checked for presence, so an opinion with a rating but no text
            // triggers no vote request.
            review.action?.opinion?.review?.let {
                review.action?.id?.let { id -> requestUserVote(id) }
            }
        }
    }
}
