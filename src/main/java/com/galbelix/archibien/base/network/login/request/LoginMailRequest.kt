/*
 * Email and password pair sent as a login request body.
 */
package com.galbelix.archibien.base.network.login.request

data class LoginMailRequest(
    var email: String,
    var password: String
)
