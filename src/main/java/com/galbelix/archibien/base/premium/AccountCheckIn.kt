package com.galbelix.archibien.base.premium

/**
 * Body of the check-in call that opens a receipt validation.
 */
data class AccountCheckIn(
    val appId: String,
)
