package com.galbelix.archibien.base.network.login.request

/** Body of the Google connect call: the Google access token. */
data class Token(val token: String)
