/*
 * Header state for a followee's review action, built from a FolloweesAction. Every field is
 * computed once at construction: the nickname or an unknown-user fallback, a medium date of when
 * the action was created, and the review text used for reporting. Login state at that moment
 * decides whether the button is a follow action or a login prompt. When logged in and asked to,
 * the init block calls requestFollowUser with the user id.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickFollowUser
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.actions.ClickLogin

@Stable
class FolloweeCommentsHeaderItemState(
    comments: FolloweesAction,
    shouldRequestFollowUser: Boolean
) : ReviewCommentsHeaderItemState<FolloweesAction>(comments) {
    override val reviewType: ReviewType = ReviewType.FOLLOWEES
    override val image: Any? = comments.user?.avatarOrDefault
    override val isClub300Member: Boolean? = comments.user?.isClub300Member
    override val firstLine: String? =
        comments.user?.nickname
            ?: applicationContext.getString(R.string.review_user_unknown_name)
    override val secondLine: String? = comments.action?.createdAt?.let {
        ReadableFormat.mediumCalendarDateFormat.format(it)
    }
    /**
     * The profile click carries the user id in a new LiveData, holding null when no user is
     * attached.
     */
    override val cellActionClick: Action = ClickProfile(MutableLiveData<String>().apply { value = comments.user?.id })
    /**
     * Logged in but with no user id gives a null action; logged out always gives ClickLogin.
     */
    override val buttonClickAction: Action? = if (MACLoginManager.isLoggedIn()) {
        data.user?.id?.let { ClickFollowUser(it) }
    } else {
        ClickLogin()
    }

    override val textToReport: String? = comments.action?.opinion?.review

    init {
        if (MACLoginManager.isLoggedIn() && shouldRequestFollowUser) {
            data.user?.id?.let {
                requestFollowUser(it)
            }
        }
    }
}
