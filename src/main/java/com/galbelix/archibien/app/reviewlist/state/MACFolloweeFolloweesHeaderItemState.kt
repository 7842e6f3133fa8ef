/*
 * Builds the header cell state for a followed user from a User, with an avatar, the nickname or a
 * fallback text, and a click that opens the profile. The button follows the user when someone is
 * logged in, and otherwise asks them to log in. Login is read once, while the object is being
 * built.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickFollowUser
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.actions.ClickLogin

@Stable
class MACFolloweeFolloweesHeaderItemState(user: User) :
    ReviewCommentsHeaderItemState<User>(user) {
    override val reviewType = ReviewType.FOLLOWEES
    override val image: Any = data.avatarOrDefault
    override val isClub300Member: Boolean? = data.isClub300Member
    override val firstLine: String =
        data.nickname ?: applicationContext.getString(R.string.review_user_unknown_name)
    override val secondLine: String? = null
    override val cellActionClick: Action =
        ClickProfile(MutableLiveData(data.id))
    /**
     * Chosen once at construction, so logging in later does not turn ClickLogin into
     * ClickFollowUser for this instance.
     */
    override val buttonClickAction: Action =
        if (MACLoginManager.isLoggedIn()) {
            ClickFollowUser(data.id)
        } else {
            ClickLogin()
        }

    /**
     * Only a logged-in user has their follow status for this user requested through the base
     * class.
     */
    init {
        if (MACLoginManager.isLoggedIn()) {
            requestFollowUser(data.id)
        }
    }
}
