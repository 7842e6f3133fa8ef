/*
 * Fills a review header for a press review, with the company name on the first line and the author
 * name on the second. It sets no image, avatar, cell click or button action, so the header carries
 * text only.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.base.action.Action

@Stable
class PressReviewCommentsHeaderItemState(comments: PressReview) :
    ReviewCommentsHeaderItemState<PressReview>(comments) {
    override val buttonClickAction = null

    override val image: Any? = null
    override val hasAvatarPicture: Boolean = false
    override val firstLine: String? = data.company?.name
    override val secondLine: String? = data.authorName
    override val cellActionClick: Action? = null
    override val reviewType: ReviewType = ReviewType.PRESS
}
