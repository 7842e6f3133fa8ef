/*
 * Gson fills this from JSON; available stays null when the key is absent.
 */
package com.galbelix.archibien.base.network.login.model

import com.google.gson.annotations.SerializedName

class AvailabilityMailResponse {
    @SerializedName("available") var available: Boolean? = null
}
