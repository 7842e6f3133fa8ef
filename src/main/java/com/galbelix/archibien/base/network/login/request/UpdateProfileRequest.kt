/*
 * Request body for a profile update; Gson writes the birthdate field under the JSON key birthDate.
 */
package com.galbelix.archibien.base.network.login.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(var nickname: String,
                                var email: String,
                                var gender: String?,
                                @SerializedName("birthDate") var birthdate: String?)
