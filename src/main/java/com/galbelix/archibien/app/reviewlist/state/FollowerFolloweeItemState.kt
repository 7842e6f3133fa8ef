/*
 * Review item state for a user in a follower or followee list; rating and review text are always
 * null, so no rating or review is shown.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.review.state.ReviewItemParams
import com.galbelix.archibien.app.review.state.ReviewItemState
import com.galbelix.archibien.app.user.model.User

@Stable
open class FollowerFolloweeItemState(
    review: User,
    reviewItemParams: ReviewItemParams
) : ReviewItemState<User>(review, reviewItemParams) {
    override val rating: Float? = null
    override val review: AnnotatedString? = null
}
