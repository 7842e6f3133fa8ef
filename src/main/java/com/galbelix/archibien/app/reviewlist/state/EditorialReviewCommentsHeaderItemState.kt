/*
 * Header state for an editorial review: one fixed label from string resources, with no image,
 * avatar, second line, button or cell click, and tagged with the editorial review type.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext

@Stable
class EditorialReviewCommentsHeaderItemState(
    comments: EditorialReview
) : ReviewCommentsHeaderItemState<EditorialReview>(comments) {
    override val buttonClickAction: Nothing? = null
    override val image: Any? = null
    override val hasAvatarPicture: Boolean = false
    /**
     * Resolved once, when the state is created.
     */
    override val firstLine: String? = applicationContext.getString(R.string.generic_mail_app_name)
    override val secondLine: String? = null
    override val cellActionClick: Action? = null
    override val reviewType: ReviewType = ReviewType.EDITORIAL
}
