/*
 * Settings click holding the user's LiveData; as a plain class, instances compare by identity.
 */
package com.galbelix.archibien.app.myallocine.macProfile.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action

class ClickSetting(val user: MutableLiveData<User>) : Action()
