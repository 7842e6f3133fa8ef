/*
 * Maps the JSON strings "Release" and "Rerelease" to the two broadcast kinds.
 */
package com.galbelix.archibien.app.broadcast.model

import com.google.gson.annotations.SerializedName

enum class BroadcastType {

    @SerializedName("Rerelease")
    RERELEASE,

    @SerializedName("Release")
    RELEASE
}
