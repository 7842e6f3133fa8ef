/*
 * Opinions stat click; as a data class, equality compares the user holder.
 */
package com.galbelix.archibien.app.myallocine.macProfile.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.user.model.User

data class ClickProfileUserOpinions(val user: MutableLiveData<User>) : ClickProfileStat()
