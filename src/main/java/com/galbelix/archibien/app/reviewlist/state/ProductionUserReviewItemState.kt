/*
 * Maps a UserReview onto the shared review item state. It derives the opinion id from internalId
 * with the "Opinion" type through GraphObjectMetaData, and copies rating, body and vote counts.
 * When asked to and the user is logged in, construction calls requestUserVote.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.GraphObjectMetaData

@Stable
class ProductionUserReviewItemState(
    review: UserReview,
    shouldRequestUserVote: Boolean,
    reviewItemParams: ReviewItemParams
) : ReviewItemState<UserReview>(review, reviewItemParams) {

    override val opinionId: String = GraphObjectMetaData.getGraphIdFromInternalId(
        "Opinion",
        review.internalId
    )

    override val rating: Float? = review.rating

    override val review: AnnotatedString? = review.body?.let {
        return@let buildAnnotatedString {
            append(it)
        }
    }

    /**
     * This is a substring test for "[spoiler]"; a null body gives false.
     */
    override val hasSpoiler: Boolean = review.body?.contains("[spoiler]") ?: false

    override var canVote: Boolean = true

    /**
     * Unlike the followee state, missing counts stay null here instead of becoming 0.
     */
    override val helpfulCount = mutableStateOf(review.stats?.metric?.helpfulCount)
    override val unhelpfulCount = mutableStateOf(review.stats?.metric?.unhelpfulCount)

    init {
        if (shouldRequestUserVote && MACLoginManager.isLoggedIn()) {
            // The request uses review.id, not the opinionId derived above.
            requestUserVote(review.id)
        }
    }
}
