/*
 * Turns a followed user's Review into a review list item. Rating, text, spoiler flag, moderation
 * warning and vote counters all come from the nested opinion content, and any missing level gives
 * null or a default. Building the item may request the current user's vote. getHandler adds
 * opening a press review link before it falls back to the base handlers.
 */
package com.galbelix.archibien.app.reviewlist.state

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ReviewStatus
import com.galbelix.archibien.app.review.actions.ClickPressReviewLink
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.login.MACLoginManager

@Stable
open class MACFolloweeReviewItemState(
    review: Review,
    shouldRequestUserVote: Boolean,
    reviewItemParams: ReviewItemParams
) : ReviewItemState<Review>(review, reviewItemParams) {
    override val opinionId: String? = data.opinion?.id
    override val rating: Float? = data.opinion?.content?.rating
    override val review: AnnotatedString? =
        data.opinion?.content?.review?.let {
            buildAnnotatedString { append(it) }
        }
    /**
     * A plain, case-sensitive substring test: any review containing "[spoiler]" is flagged, but
     * "[SPOILER]" or a null review is not.
     */
    override val hasSpoiler: Boolean =
        data.opinion?.content?.review?.contains("[spoiler]") == true
    /**
     * REPORTED and BLOCKED share one title and message pair, DENIED has its own, and any other
     * status or a missing opinion gives null.
     */
    override val warning: Pair<String, String>? =
        when (data.opinion?.content?.status) {
            ReviewStatus.REPORTED, ReviewStatus.BLOCKED -> (
                Pair(
                    applicationContext.getString(R.string.mac_review_status_blocked_title_v2),
                    applicationContext.getString(R.string.mac_review_status_blocked_message_v2)
                )
                )
            ReviewStatus.DENIED -> (
                Pair(
                    applicationContext.getString(R.string.mac_review_status_denied_title_v2),
                    applicationContext.getString(R.string.mac_review_status_denied_message_v2)
                )
                )
            else -> null
        }

    /**
     * A missing count starts as 0 rather than null, so the state always begins with a number.
     */
    override val helpfulCount: MutableState<Int?> =
        mutableStateOf(data.opinion?.content?.helpfulCount ?: 0)
    override val unhelpfulCount: MutableState<Int?> =
        mutableStateOf(data.opinion?.content?.unhelpfulCount ?: 0)

    /**
     * Both vote flags start as null, and this class never assigns them itself.
     */
    override val helpfulState: MutableState<Boolean?> =
        mutableStateOf(null)

    override val unhelpfulState: MutableState<Boolean?> =
        mutableStateOf(null)

    override val ratingColorStar: Int = R.color.blue_star
    override val canEdit: Boolean = true

    /**
     * The request needs both the caller's flag and a logged-in user. An opinion with no id skips
     * it.
     */
    init {
        // if user is logged in request the user's vote on this opinion
        if (shouldRequestUserVote && MACLoginManager.isLoggedIn()) {
            data.opinion?.id?.let { requestUserVote(it) }
        }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickPressReviewLink -> ({
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.reviewUrl))
                action.context.startActivity(intent)
            })
            else -> super.getHandler(action)
        }
    }
}
