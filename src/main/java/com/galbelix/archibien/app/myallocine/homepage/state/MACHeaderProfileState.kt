/*
 * Holds the profile header state for a user page and keeps its follow button in step with the
 * server. setData fills the inherited header fields from a User, then asks the server whether the
 * current user already follows that user; the shared followees observer turns the reply into the
 * button's checked flag, text and icon. getHandler maps header clicks to lambdas that open the
 * community or settings screens, or send a follow or unfollow request and flip the button state
 * when it succeeds.
 */
package com.galbelix.archibien.app.myallocine.homepage.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.activity.MACCommunity
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickFollower
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickFollowing
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macSettings.activity.MACSettingsActivity
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.user.model.UserList
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.state.ProfileHeaderState
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Stable
class MACHeaderProfileState(pageLoadState: MutableState<LoadState>) : ProfileHeaderState(pageLoadState) {

    /**
     * Read once from UserSharedPreferences when the state is built and never reassigned here, so
     * it is the account used for the followees check and the settings screen.
     */
    private var currentUser: MutableState<User?> = mutableStateOf(UserSharedPreferences.getCurrentUser())

    /**
     * The profile being shown, set by setData and read later by the request callbacks.
     */
    private var user: MutableState<User?> = mutableStateOf(null)

    private val movieCount = mutableStateOf<String?>(null)
    private val seriesCount = mutableStateOf<String?>(null)

    /**
     * One observer object serves every followees check, so a reply is compared against whatever
     * user is stored when it arrives, not the user the request was made for.
     */
    private val macFolloweesRequestObserver = object : BaseObserver<UserList>() {
        override fun onError(e: Throwable) {
            toastError()
        }

        override fun onSuccess(userList: UserList) {
            val users = userList.dataList
            // The request asks only about the shown user's id, so a match means that user is
            // followed; e.g. a reply list holding id 42 while user 42 is shown gives true, and an
            // empty list gives false.
            buttonCheckedState.value = users.any { it.id == user.value?.id}
            buttonText.value = if (buttonCheckedState.value == true) R.string.following_inclusive else R.string.mac_activity_user_follow_button
            buttonIcon.value = if (buttonCheckedState.value == true) DSIcon.Check else null
        }
    }

    private fun checkUserFollowersFollowees(user: User) {
        // With no current user in preferences no request is sent and the button keeps its previous
        // state.
        currentUser.value?.let { current ->
            val macFolloweesRequest = Requester.macFolloweesListApollo(MACFolloweesListQueryWrapper(
                    userId = current.id,
                    followeeIds = listOf(user.id)
            ))
            macFolloweesRequest.subscribe(macFolloweesRequestObserver)
        }
    }

    /**
     * Returns a lambda to run later rather than acting at once; actions not handled here fall
     * through to the parent class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickFollower -> {
                {
                    MACCommunity.startActivity(action.context, action.user.value?.id, MACMyCommunityTab.FOLLOWERS)
                }
            }
            is ClickFollowing -> {
                {
                    MACCommunity.startActivity(action.context, action.user.value?.id, MACMyCommunityTab.FOLLOWEES)
                }
            }
            is ClickButton -> {
                {
                    // On your own profile the button opens settings instead of following.
                    if (UserSharedPreferences.isThisUserIsCurrentUser(user.value?.id)) {
                        MACSettingsActivity.startActivity(action.context, userId = currentUser.value?.id)
                    } else {
                        // Nothing is sent unless both the shown user's id and a current user in
                        // preferences exist.
                        user.value?.id?.let { userId ->
                            UserSharedPreferences.getCurrentUser()?.id?.let {_ ->
                                val singleRequest = if (buttonCheckedState.value == true) {
                                    Requester.macUnfollowUser(MACUnfollowUserOperationWrapper(id = userId))
                                } else {
                                    Requester.macFollowUser(MACFollowUserOperationWrapper(id = userId))
                                }.inMainThread()
                                // Crashlytics records the error first, and the observer then calls
                                // toastError.
                                singleRequest
                                        .doOnError { error -> FirebaseCrashlytics.getInstance().recordException(error) }
                                        .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                                            override fun onError(e: Throwable) {
                                                super.onError(e)
                                                toastError()
                                            }

                                            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                                                // The button is only toggled after the server
                                                // accepts the change; a null checked state stays
                                                // null and shows the follow text.
                                                buttonCheckedState.value = buttonCheckedState.value?.not()
                                                buttonText.value = if (buttonCheckedState.value == true) R.string.following_inclusive else R.string.mac_activity_user_follow_button
                                                buttonIcon.value = if (buttonCheckedState.value == true) DSIcon.Check else null
                                                // Marks the followees, followers and user data as
                                                // stale so other screens can reload them.
                                                ShouldRefreshRequestManager.isFolloweesListInvalidated = true
                                                ShouldRefreshRequestManager.isFollowersListInvalidated = true
                                                ShouldRefreshRequestManager.isUserInvalidated = true
                                            }
                                        })
                            }
                        }
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Returns the backing state object itself, so writes through it change this header.
     */
    fun getMovieCount(): MutableState<String?> = movieCount
    fun getSeriesCount(): MutableState<String?> = seriesCount

    fun setData(data: User) {
        // The user is stored before the followees check at the end, so the reply is matched
        // against this user.
        user.value = data
        image.value = data.avatarOrDefault
        isClub300Member.value = data.isClub300Member == true
        firstLine.value = data.nickname ?: ""
        val context = applicationContext
        following.value = context.getString(R.string.mac_profile_following_counter, data.social?.userConnections?.followees?.totalCount.toString())
        followers.value = context.getString(R.string.mac_profile_follower_counter, data.social?.userConnections?.followers?.totalCount.toString())
        isMe.value = UserSharedPreferences.isThisUserIsCurrentUser(data.id)
        buttonActionClick.value = ClickButton()
        followerActionClick.value = ClickFollower(MutableLiveData(data))
        followingActionClick.value = ClickFollowing(MutableLiveData(data))
        // The follow button is shown only on someone else's profile.
        followButtonVisibility.value = isMe.value?.not()
        movieCount.value = ReadableFormat.formatToKNumber(data.social?.relatedEntities?.movies?.totalCount)
        seriesCount.value = ReadableFormat.formatToKNumber(data.social?.relatedEntities?.series?.totalCount)
        // Runs last, after every header field is filled from the same User.
        checkUserFollowersFollowees(data)
    }
}
