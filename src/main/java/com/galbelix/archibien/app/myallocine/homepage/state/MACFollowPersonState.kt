/*
 * Holds the Compose state for one suggested-person card. setData copies a User into observable
 * fields and asks the server whether the current user already follows that person; the answer sets
 * isFollowed. getHandler maps a ClickProfile action to opening the profile screen. It maps a
 * ClickButton action to a follow or unfollow request, chosen by isFollowed. A successful reply
 * flips isFollowed, marks the cached followee and follower lists as stale, and writes the result
 * into hasFollowed. setData must run before the button does anything, because the button handler
 * needs userId.
 */
package com.galbelix.archibien.app.myallocine.homepage.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.user.model.UserList
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Stable
class MACFollowPersonState(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {
    val image: MutableState<Any?> = mutableStateOf(null)
    val userNickname: MutableState<String?> = mutableStateOf(null)
    val userId: MutableState<String?> = mutableStateOf(null)
    val isClub300Member: MutableState<Boolean?> = mutableStateOf(null)
    /**
     * Starts as false, so a click made before the followees check answers sends a follow request.
     */
    val isFollowed: MutableState<Boolean?> = mutableStateOf(false)
    /**
     * This is a var because setData swaps in a MutableState owned by the caller, so the follow
     * reply writes into state the caller also reads.
     */
    var hasFollowed: MutableState<Boolean> = mutableStateOf(false)
    var profileClickAction: MutableState<Action?> = mutableStateOf(null)
    var clickButton: MutableState<Action?> = mutableStateOf(null)
    val user: MutableState<User?> = mutableStateOf(null)
    private var currentUser: MutableState<User?> = mutableStateOf(null)

    init {
        // The current user is read once, here. If none is stored, checkIsSuggestedUserFollowed
        // sends no request and isFollowed keeps its initial false.
        currentUser.value = UserSharedPreferences.getCurrentUser()
    }

    // Marks the displayed user as followed when they appear in the current user's followees
    private val macFolloweesRequestObserver = object : BaseObserver<UserList>() {
        override fun onError(e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        override fun onSuccess(userList: UserList) {
            // This is true only if some returned id equals userId. For example, ids ["7"] with
            // userId "7" gives true, and an empty list gives false.
            isFollowed.value = userList.dataList.any { user ->
                user.id == userId.value
            }
        }
    }


    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickProfile -> {
                {
                    // Uses the id carried by the action, not this state's userId. A null id opens
                    // nothing.
                    action.userId.value?.let { userId ->
                        MACProfileActivity.startActivity(action.context, userId)
                    }
                }
            }

            is ClickButton -> {
                {
                    userId.value?.let { userId ->
                        val user = UserSharedPreferences.getCurrentUser()
                        // The current user is read again from preferences at click time, not from
                        // currentUser. With no stored user or user id, the click does nothing.
                        if (user != null && user.id != null) {
                            // A null isFollowed counts as not followed, so that case sends a
                            // follow request.
                            val request = if (isFollowed.value == true) {
                                Requester.macUnfollowUser(
                                    MACUnfollowUserOperationWrapper(
                                        userId
                                    )
                                )
                            } else {
                                Requester.macFollowUser(MACFollowUserOperationWrapper(userId))
                            }
                            request.inMainThread()
                                .doOnError { error -> FirebaseCrashlytics.getInstance().recordException(error) }
                                .subscribe(object :
                                    BaseObserver<ResponseUserSocialActionContainer>() {
                                    override fun onSuccess(t: ResponseUserSocialActionContainer) {
                                        // True becomes false and false becomes true, while null
                                        // stays null.
                                        isFollowed.value = isFollowed.value?.not()
                                        ShouldRefreshRequestManager.isFolloweesListInvalidated = true
                                        ShouldRefreshRequestManager.isFollowersListInvalidated = true
                                        // Runs after the flip, so hasFollowed reports the new
                                        // value: true after a follow, false after an unfollow.
                                        hasFollowed.value = isFollowed.value == true
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        // On failure isFollowed is left unchanged and an error
                                        // toast is shown.
                                        toastError()
                                    }

                                })
                        }
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }

    fun setData(data: User, hasFollowedSuggestedUser: MutableState<Boolean>) {
        user.value = data
        image.value = data.avatarOrDefault
        userNickname.value = data.nickname
        userId.value = data.id
        isClub300Member.value = data.isClub300Member
        profileClickAction.value = ClickProfile(MutableLiveData(data.id))
        clickButton.value = ClickButton()
        // Replaces the state object itself rather than its value, so holders of the previous
        // hasFollowed stop receiving updates from this card.
        hasFollowed = hasFollowedSuggestedUser
        // The query asks for the current user's followees restricted to this one id, so a
        // non-empty result means already followed.
        checkIsSuggestedUserFollowed(data.id)
    }

    private fun checkIsSuggestedUserFollowed(suggestedUserId: String) {
        currentUser.value?.let {
            Requester.macFolloweesListApollo(
                MACFolloweesListQueryWrapper(
                    it.id,
                    listOf(suggestedUserId)
                )
            )
                .subscribe(macFolloweesRequestObserver)
        }

    }
}
