/*
 * Password change body; newPassword is serialized under the hyphenated key new-password.
 */
package com.galbelix.archibien.base.network.login.request

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    var password: String,
    @SerializedName("new-password") var newPassword: String
)
