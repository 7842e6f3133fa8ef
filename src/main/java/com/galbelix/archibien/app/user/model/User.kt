/*
 * Gson-mapped user account with identity fields, nested profile, social and stats blocks, and
 * sharing preferences typed by a generated query class. avatarOrDefault decides what to show as
 * the avatar.
 */
package com.galbelix.archibien.app.user.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.app.stats.model.api.Stats
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import request.MACConfidentialitySettingsQuery

@StabilityInferred(parameters = 0)
class User : BaseGraphModelObject() {

  @SerializedName("nickname")
  var nickname: String? = null

  @SerializedName("email")
  var email: String? = null

  @SerializedName("gender")
  var gender: String? = null

  @SerializedName("creationDate")
  var creationDate: CalendarDate? = null

  @SerializedName("profile")
  var profile: Profile? = null

  @SerializedName("social")
  var social: Social? = null

  @SerializedName("stats")
  var stats: Stats? = null

  @SerializedName("mainAvatar")
  var mainAvatar: String? = null

  // The server's legacyId; the name legacyId is BaseGraphModelObject's.
  @SerializedName("legacyId")
  var legacyId_2: String? = null

  /**
   * Nullable, so an unknown membership is kept apart from false.
   */
  @SerializedName("isClub300Member")
  var isClub300Member: Boolean? = null

  @SerializedName("sharingPreferences")
  var sharingPreferences: MACConfidentialitySettingsQuery.SharingPreferences? = null


  /**
   * Returns Any because it yields either the mainAvatar string or, when mainAvatar is null, the
   * Int drawable id of ic_default_avatar. Callers must accept both types.
   */
  val avatarOrDefault: Any
    get() {
      return mainAvatar ?: R.drawable.ic_default_avatar
    }



  val link: String?
    get() {
      return ""
    }
}
