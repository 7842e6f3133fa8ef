package com.galbelix.archibien.common.model

import com.google.gson.annotations.SerializedName

/**
 * @property color [String] Color
 * @property audio [List]<[String]> Audio formats
 */
class Format {
    /**
     * Both fields stay null when the JSON lacks their keys.
     */
    @SerializedName("color")
    var color: String? = null

    @SerializedName("audio")
    var audio: List<String>? = null
}
