/*
 * Validation reply; a non-empty error field marks the purchase as rejected.
 */
package com.galbelix.archibien.base.premium

data class IapValidateResponse (
    val statusCode: String,
    val error: String,
    val message: String
)
