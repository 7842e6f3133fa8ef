/*
 * Carries a lone email address for requests needing nothing else.
 */
package com.galbelix.archibien.base.network.login.request

data class SimpleMailRequest(
    var email: String
)
