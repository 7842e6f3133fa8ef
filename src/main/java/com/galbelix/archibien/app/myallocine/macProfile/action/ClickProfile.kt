package com.galbelix.archibien.app.myallocine.macProfile.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action

/**
 * An [Action] when clicking the profile in mac profile page
 */
class ClickProfile(val userId: MutableLiveData<String>) : Action()
