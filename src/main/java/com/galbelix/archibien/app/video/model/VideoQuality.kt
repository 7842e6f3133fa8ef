/*
 * Quality levels as read by Gson. Video.urlVideo relies on this declaration order when it compares
 * ordinals.
 */
package com.galbelix.archibien.app.video.model

import com.google.gson.annotations.SerializedName

enum class VideoQuality {
    @SerializedName("LOW")
    LOW,
    @SerializedName("MEDIUM")
    MEDIUM,
    @SerializedName("STANDARD")
    STANDARD,
    @SerializedName("HIGH")
    HIGH,
    @SerializedName("HIGHEST")
    HIGHEST,
}
