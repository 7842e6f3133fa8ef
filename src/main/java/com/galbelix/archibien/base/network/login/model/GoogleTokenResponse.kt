/*
 * Gson maps the snake_case JSON of a Google token response onto these nullable fields, leaving
 * null for any key that is missing.
 */
package com.galbelix.archibien.base.network.login.model

import com.google.gson.annotations.SerializedName

class GoogleTokenResponse {
    @SerializedName("access_token") var accessToken: String? = null
    @SerializedName("id_token") var idToken: String? = null
    @SerializedName("scope") var scope: String? = null
    @SerializedName("token_type") var tokenType: String? = null
    /**
     * The JSON key is expires_in while the property is expireIn, so code reads expireIn.
     */
    @SerializedName("expires_in") var expireIn: Int? = null
}
