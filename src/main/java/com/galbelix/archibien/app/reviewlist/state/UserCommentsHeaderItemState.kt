/*
 * Builds the header state for a user review: avatar, club flag, nickname (or a localized fallback)
 * and report text come from the review's author and body. Tapping the cell opens the author's
 * profile, and the button either follows the author or asks the user to log in. Login state is
 * read once, when the object is built.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.Stable
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickFollowUser
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.actions.ClickLogin

// region USER_COMMENT_HEADER

@Stable
class UserCommentsHeaderItemState(
        comments: UserReview,
        shouldRequestFollowUser: Boolean
) : ReviewCommentsHeaderItemState<UserReview>(comments) {

    override val image = comments.author?.profile?.avatar
    override val isClub300Member = comments.author?.isClub300Member
    override val secondLine = null
    /**
     * Falls back to the localized unknown-name string when the author or the nickname is null, so
     * the first line is never null.
     */
    override val firstLine = comments.author?.nickname
            ?: applicationContext.getString(R.string.review_user_unknown_name)

    override val cellActionClick = ClickProfile(MutableLiveData<String>().apply { value = comments.author?.id })
    /**
     * Chosen once at construction. When logged in, it is null if the author has no id, so the
     * button has no action. A later login does not change it until a new state is built.
     */
    override val buttonClickAction: Action? =
            if (MACLoginManager.isLoggedIn()) data.author?.id?.let { ClickFollowUser(it) }
            else ClickLogin()

    // report
    override val textToReport = comments.body
    override val reviewType = ReviewType.USER

    /**
     * Asks for the follow status only when logged in and the caller requests it. Authors without
     * an id are skipped.
     */
    init {
        // Vérif des followState
        if (MACLoginManager.isLoggedIn() && shouldRequestFollowUser) {
            data.author?.id?.let {
                requestFollowUser(it)
            }
        }
    }
}
