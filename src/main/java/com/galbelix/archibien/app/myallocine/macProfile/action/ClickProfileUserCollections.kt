package com.galbelix.archibien.app.myallocine.macProfile.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.user.model.User

// Action Profile Stats

data class ClickProfileUserCollections(val user: MutableLiveData<User>) : ClickProfileStat()
