/*
 * Builds a header cell from a FolloweesAction, showing the user that the action relates to: the
 * avatar, the Club 300 flag, the nickname and a profile click all come from
 * data.action.relatedUser. Every read is null-safe. A missing action or user gives a null image,
 * false for the flag, the unknown-name string, and a ClickProfile that wraps a null id.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext

@Stable
class MACFoloweeActionFollowCommentsHeaderItemState(followeesAction: FolloweesAction) :
    ReviewCommentsHeaderItemState<FolloweesAction>(followeesAction) {
    override val reviewType = ReviewType.MAC_FOLLOWEES
    override val image: Any? = data.action?.relatedUser?.avatarOrDefault
    override val isClub300Member: Boolean = data.action?.relatedUser?.isClub300Member ?: false
    override val firstLine: String =
        data.action?.relatedUser?.nickname ?: applicationContext.getString(R.string.review_user_unknown_name)
    override val secondLine: String? = null
    override val cellActionClick: Action =
        ClickProfile(MutableLiveData(data.action?.relatedUser?.id))
}
