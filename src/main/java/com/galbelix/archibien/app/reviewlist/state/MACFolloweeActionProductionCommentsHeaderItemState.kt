package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.model.ReviewType

/**
 * State for the header cells of my allociné followee action items when there is no user attached to the action
 */
@Stable
class MACFolloweeActionProductionCommentsHeaderItemState(
    followeesAction: FolloweesAction
) : ReviewCommentsHeaderItemState<FolloweesAction>(followeesAction) {

    /**
     * No user is attached, so there is no avatar and no text lines. Only the opinion's rating and
     * review are passed on.
     */
    override val reviewType: ReviewType = ReviewType.FOLLOWEES
    override val image: Any? = null
    override val firstLine: String? = null
    override val secondLine: String? = null
    override val rating: Float? = data.action?.opinion?.rating
    override val textToReport: String? = data.action?.opinion?.review
}
