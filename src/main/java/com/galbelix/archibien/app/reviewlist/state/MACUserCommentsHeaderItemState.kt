/*
 * Builds a header item from a Review with no picture or name lines, carrying only the opinion's
 * rating, its text and moderation data. The text is kept twice: as an AnnotatedString for display
 * and as the raw string in textToReport.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ReviewStatus
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.extensions.applicationContext

@Stable
class MACUserCommentsHeaderItemState(comments: Review) :
    ReviewCommentsHeaderItemState<Review>(comments) {
    override val image: Any? = null
    override val firstLine: String? = null
    override val secondLine: String? = null
    override val review: AnnotatedString? =
        data.opinion?.content?.review?.let {
            buildAnnotatedString { append(it) }
        }
    override val rating: Float? = data.opinion?.content?.rating
    override val reviewType: ReviewType = ReviewType.FOLLOWEES
    /**
     * Reads the constructor parameter directly rather than data.
     */
    override val textToReport: String? = comments.opinion?.content?.review
    /**
     * The raw status, kept alongside the warning derived from it below.
     */
    override val reviewStatus: ReviewStatus? = data.opinion?.content?.status
    /**
     * Same mapping as MACFolloweeReviewItemState. For example, DENIED gives the denied title and
     * message, REPORTED or BLOCKED gives the blocked pair, and any other status or no opinion
     * gives null.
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
}
