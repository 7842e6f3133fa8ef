/*
 * One playable file of a video as read by Gson. Video uses its quality for HD checks, source
 * mapping and choosing the lowest file.
 */
package com.galbelix.archibien.app.video.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class VideoFile: Serializable {
    @SerializedName("url")
    var url: String? = null
    @SerializedName("quality")
    var quality: VideoQuality? = null
    @SerializedName("height")
    var height: Int? = null
    @SerializedName("size")
    var size: Int? = null

    fun printableValue(): String = when (quality) {
        VideoQuality.STANDARD -> "SD"
        VideoQuality.HIGH -> "HD"
        else -> String.format("%sp", height)
    }
}
