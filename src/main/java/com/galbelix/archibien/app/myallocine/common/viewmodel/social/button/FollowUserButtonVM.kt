package com.galbelix.archibien.app.myallocine.common.viewmodel.social.button

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserOperationWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import io.reactivex.rxkotlin.addTo

/** Follow/unfollow button for a user; the state changes after the server confirms. */
class FollowUserButtonVM : BaseMACButtonVM<User>() {

    override fun shouldButtonBeOn(data: User) {
        if (bypassNetworkCallToSetButtonState.get()) {
            isOn.value = false
            return
        }
        // On when the user is among the current user's followees.
        UserSharedPreferences.currentUser?.let {
            Requester.macFolloweesListApollo(MACFolloweesListQueryWrapper(it.id, listOf(data.id)))
                .inMainThread()
                .subscribe({ list -> isOn.value = list.dataList.any { user -> user.id == data.id } }, { })
                .addTo(compositeDisposable)
        }
    }

    override fun updateButtonStatus(action: Action) {
        val userId = dataValue?.id ?: return
        if (UserSharedPreferences.currentUser?.id == null) return
        val request = if (isOn.value == true) {
            Requester.macUnfollowUser(MACUnfollowUserOperationWrapper(userId))
        } else {
            Requester.macFollowUser(MACFollowUserOperationWrapper(userId))
        }
        request.inMainThread()
            .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                override fun onSuccess(t: ResponseUserSocialActionContainer) {
                    isOn.value = isOn.value?.not()
                    ShouldRefreshRequestManager.isFolloweesListInvalidated = true
                    ShouldRefreshRequestManager.isFollowersListInvalidated = true
                    onMACButtonStateChangeListener?.onMACButtonStateChange(isOn.value == true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    toastError()
                }
            })
    }

    override val textOff: String?
        get() = getString(R.string.mac_activity_user_follow_button)

    override val textOn: String?
        get() = getString(R.string.following_inclusive)
}
