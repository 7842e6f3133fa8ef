/*
 * Gson model for one track: name and duration are parsed from JSON, while Gson skips the
 * @Transient fields and leaves them for code to set.
 */
package com.galbelix.archibien.app.spotify.model

import com.google.gson.annotations.SerializedName

class Track {

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "duration")
    var duration: Int? = null

    @Transient
    var album: String? = null

    @Transient
    var number: Int? = null

    @Transient
    var relatedEntityId: String? = null
}
