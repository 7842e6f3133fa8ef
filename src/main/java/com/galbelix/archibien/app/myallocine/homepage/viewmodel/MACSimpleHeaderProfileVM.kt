/*
 * Feeds a profile header. The image and title come from the user stored in UserSharedPreferences,
 * not from the User passed to updateBinding, while the club-300 flag is mapped from the bound
 * data. Each updateBinding call runs the parent update and then refreshes the image and title.
 */
package com.galbelix.archibien.app.myallocine.homepage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfile
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACSimpleHeaderProfileVM : SingleAsyncUpdatableBindingVM<User>() {
    val image: MutableLiveData<Any?> = MutableLiveData()
    val title: MutableLiveData<String?> = MutableLiveData()
    /**
     * This follows data, so it changes with every User bound through the parent.
     */
    val isClub300Member: LiveData<Boolean?> = data.map { it.isClub300Member }

    override fun updateBinding(data: User) {
        super.updateBinding(data)
        image.value = image()
        title.value = title()
    }

    fun image(): Any? = UserSharedPreferences.currentUser?.avatarOrDefault
    /**
     * Each call builds a new ClickProfile around a fresh, empty MutableLiveData.
     */
    fun openProfile() = ClickProfile(MutableLiveData())
    fun title(): String? = UserSharedPreferences.currentUser?.nickname
}
