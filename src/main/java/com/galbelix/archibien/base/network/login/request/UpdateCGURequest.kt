/*
 * Holds a single nullable cguValidated flag sent as an update body.
 */
package com.galbelix.archibien.base.network.login.request

data class UpdateCGURequest(
    var cguValidated: Boolean?
)
