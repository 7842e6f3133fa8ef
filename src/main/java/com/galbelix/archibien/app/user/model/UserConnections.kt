/*
 * Gson-mapped follow graph of a user: the users it follows and the users following it. Each is a
 * UserList that stays null when missing.
 */
package com.galbelix.archibien.app.user.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class UserConnections : BaseGraphModelObject() {

  @SerializedName("followees")
  var followees: UserList? = null

  @SerializedName("followers")
  var followers: UserList? = null
}
