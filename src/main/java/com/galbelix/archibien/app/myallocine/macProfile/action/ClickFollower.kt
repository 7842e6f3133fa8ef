package com.galbelix.archibien.app.myallocine.macProfile.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action

/**
 * An [Action] when click follower in mac profile page
 */
class ClickFollower(val user: MutableLiveData<User>) : Action()
