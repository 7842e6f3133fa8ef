package com.galbelix.archibien.base.data

import android.content.SharedPreferences
import com.galbelix.archibien.app.user.model.User

internal class CurrentUserEdit(private val user: User) : (SharedPreferences.Editor) -> Unit {
  override fun invoke(edit: SharedPreferences.Editor) {
    edit.putString("CURRENT_GRAPH_USER", UserSharedPreferences.getGson().toJson(user))
    // A null creationDate leaves any earlier USER_CREATION_DATE in place rather than removing it.
    user.creationDate?.let { edit.putLong("USER_CREATION_DATE", it.time) }
  }
}
