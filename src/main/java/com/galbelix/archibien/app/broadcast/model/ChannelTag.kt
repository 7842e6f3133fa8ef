/*
 * Maps the JSON tag string for TV channels to TV.
 */
package com.galbelix.archibien.app.broadcast.model

import com.google.gson.annotations.SerializedName

enum class ChannelTag {
    @SerializedName("Activity.Company.TvChannel")
    TV
}
