package com.galbelix.data.model

import java.util.Date

/**
 * creationDate defaults to construction time. 3300000 ms = 55 × 60 × 1000.
 */
data class InstanceIdGraphToken (
    var token: String,
    var creationDate: Date = Date()
) {
    // Token is considered expired 55 minutes after creation
    fun isExpired(): Boolean = Date().time - creationDate.time > 3300000L
}
