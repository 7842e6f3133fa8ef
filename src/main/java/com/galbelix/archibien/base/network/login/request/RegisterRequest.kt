/*
 * Sign-up payload carrying credentials, a nickname and the cguValidation flag.
 */
package com.galbelix.archibien.base.network.login.request

data class RegisterRequest(
    var email: String,
    var password: String,
    var nickname: String,
    var cguValidation: Boolean
)
