/*
 * Gson-parsed reply to a forgotten-password request; fields stay null when their keys are absent.
 */
package com.galbelix.archibien.base.network.login.model

import com.google.gson.annotations.SerializedName

class ForgottenMailResponse {
    @SerializedName("email_sent_to") var emailSentTo: String? = null
    @SerializedName("change_password_link") var changePasswordLink: String? = null
}
