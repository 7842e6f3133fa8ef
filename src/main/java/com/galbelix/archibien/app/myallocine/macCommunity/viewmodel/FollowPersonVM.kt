/*
 * Exposes a followed user's avatar, nickname, id and club-300 flag as LiveData mapped from the
 * User held in data, and turns profile taps into navigation. A view binds to these outputs. A tap
 * builds a ClickProfile through userProfileClickAction, and getHandler maps that action to a
 * lambda that opens the profile screen.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class FollowPersonVM : SingleAsyncUpdatableBindingVM<User>() {

    // region Outputs
    val image: LiveData<Any> = Transformations.map(data) { it.avatarOrDefault }
    val userNickname: LiveData<String> = Transformations.map(data) { it.nickname }
    val userId: LiveData<String> = Transformations.map(data) { it.id }
    /**
     * A null flag maps to false, so the view never receives null here.
     */
    val isClub300Member: LiveData<Boolean> = Transformations.map(data) { it.isClub300Member == true }


    // endregion

    // region Inputs

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickProfile -> {{
                // If the id is null, the handler still runs but opens nothing.
                action.userId.value?.let {
                    MACProfileActivity.startActivity(action.context, it)
                }
            }}
            else -> super.getHandler(action)
        }
    }

    /**
     * The value is set synchronously inside apply, so this must be called on the main thread.
     */
    fun userProfileClickAction(userId: String?) = ClickProfile(MutableLiveData<String>().apply { value = userId })

    // endregion
}
