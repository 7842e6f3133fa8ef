/*
 * The @SerializedName keys, not the property names, must match the server JSON; absent keys leave
 * nulls.
 */
package com.galbelix.archibien.base.network.login.model

import com.google.gson.annotations.SerializedName

class TokenModel {
    @SerializedName("token") var token: String? = null
    @SerializedName("userId") var userId: String? = null
    @SerializedName("graphToken") var graphToken: String? = null
}
