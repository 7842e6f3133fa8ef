/*
 * Exposes a User's profile header fields as LiveData mapped from the async-updated data, so each
 * field is recomputed whenever a new user is posted. The click helpers wrap that same LiveData in
 * actions. getHandler turns those actions into launches of the followers, followees or settings
 * screens, reading the user id only when the click is handled. Actions it does not know go to the
 * parent handler.
 */
package com.galbelix.archibien.app.myallocine.macProfile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macCommunity.activity.MACCommunity
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickFollower
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickFollowing
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickSetting
import com.galbelix.archibien.app.myallocine.macSettings.activity.MACSettingsActivity
import com.galbelix.archibien.app.myallocine.macSettings.model.MACSettingsTab
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * Header de profil d'utilisateur (aussi pour moi).
 */
class MACFullHeaderProfileVM : SingleAsyncUpdatableBindingVM<User>() {

    val image = Transformations.map(data) { it.avatarOrDefault }
    val title = Transformations.map(data) { it.nickname }
    val memberSince = Transformations.map(data) {
        // Formats the account creation date as day, month and year, then inserts it into the
        // localized member-since string.
        context.getString(R.string.mac_profile_member_since, ReadableFormat.dayMonthYearDateFormat.format(it.creationDate))
    }
    /**
     * Null whenever social, userConnections or followees is absent; followerTotalCounter follows
     * the same chain through followers.
     */
    val followingTotalCounter = Transformations.map(data) { it.social?.userConnections?.followees?.totalCount }
    val followerTotalCounter = Transformations.map(data) { it.social?.userConnections?.followers?.totalCount }
    /**
     * Converts the count to text before inserting it into the localized counter string.
     */
    val followingCounter = Transformations.map(data) { context.getString(R.string.mac_profile_following_counter, it.social?.userConnections?.followees?.totalCount.toString()) }
    val followerCounter = Transformations.map(data) { context.getString(R.string.mac_profile_follower_counter, it.social?.userConnections?.followers?.totalCount.toString()) }
    /**
     * Recomputed for each posted user by passing its id to UserSharedPreferences.
     */
    val isMe = Transformations.map(data) { UserSharedPreferences.isThisUserIsCurrentUser(it.id) }
    val isClub300Member = Transformations.map(data) { it.isClub300Member }

    /**
     * Each call creates a new action that holds the LiveData itself rather than a snapshot, so the
     * handler reads whichever user is current at click time.
     */
    fun followerClick() = ClickFollower(data)
    fun followingClick() = ClickFollowing(data)
    fun settingClick() = ClickSetting(data)

    /**
     * Followers and followees both open MACCommunity and differ only in the tab passed. Settings
     * opens MACSettingsActivity with the same id, which may be null if no user has been posted
     * yet.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
            when (action) {
                is ClickFollower -> {
                    { MACCommunity.startActivity(action.context, action.user.value?.id, MACMyCommunityTab.FOLLOWERS) }
                }
                is ClickFollowing -> {
                    { MACCommunity.startActivity(action.context, action.user.value?.id, MACMyCommunityTab.FOLLOWEES) }
                }
                is ClickSetting -> {
                    { MACSettingsActivity.startActivity(action.context, action.user.value?.id) }
                }
                else -> super.getHandler(action)
            }

}
