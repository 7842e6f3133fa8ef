package com.galbelix.archibien.base.premium

/**
 * The bearer token the receipt validation is sent with.
 */
data class AccountCheckInResponse(
    val token: String?,
)
