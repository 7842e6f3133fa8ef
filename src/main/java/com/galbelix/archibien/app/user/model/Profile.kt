/*
 * Gson-mapped profile block of a user. Each field stays null when its JSON key is missing, so the
 * Boolean flags have three states: true, false or absent.
 */
package com.galbelix.archibien.app.user.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class Profile {
  @SerializedName("avatar")
  var avatar: String? = null

  @SerializedName("birthDate")
  var birthDate: CalendarDate? = null

  @SerializedName("isCguValidated")
  var isCguValidated: Boolean? = null

  @SerializedName("isEmailValidated")
  var isEmailValidated: Boolean? = null
}
