/*
 * Builds the body of an OAuth authorization-code exchange; callers pass only code, and the other
 * fields take defaults.
 */
package com.galbelix.archibien.base.network.login.request

import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext

/**
 * The client id and secret defaults read string resources through applicationContext each time an
 * instance is built, so it must be set up first.
 */
data class AccessTokenRequest(
    val grant_type: String = "authorization_code",
    val client_id: String = applicationContext.getString(R.string.google_client_id),
    val client_secret: String = applicationContext.getString(R.string.google_client_secret),
    val redirect_uri: String = "",
    var code: String
)
