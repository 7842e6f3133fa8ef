package com.galbelix.archibien.app.myallocine.macProfile.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action

/**
 * An [Action] when click following in mac profile page
 */
class ClickFollowing(val user: MutableLiveData<User>) : Action()
