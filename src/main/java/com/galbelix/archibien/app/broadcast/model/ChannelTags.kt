/*
 * Wraps the JSON "list" array of channel tags.
 */
package com.galbelix.archibien.app.broadcast.model

import com.google.gson.annotations.SerializedName

class ChannelTags {
    @SerializedName("list")
    var tagList: List<ChannelTag>? = null
}
