/*
 * Request body for validade; receipt holds an already serialized JSON string.
 */
package com.galbelix.archibien.base.premium

data class IapValidate(
    val receipt: String,
)
