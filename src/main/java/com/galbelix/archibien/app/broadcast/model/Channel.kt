/*
 * Gson model of a channel with tags, country, poster and name, plus a check for the TV tag.
 */
package com.galbelix.archibien.app.broadcast.model

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.model.Country
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class Channel : BaseGraphModelObject() {
    companion object {
        const val TF1_INTERNAL_ID = "20001"
    }

    @SerializedName("tags")
    var tags: ChannelTags? = null

    @SerializedName("country")
    var country: Country? = null

    @SerializedName("poster")
    var poster: Image? = null

    @SerializedName("name")
    var name: String? = null
    @Transient
    var isOriginalChannel: Boolean? = null

    /**
     * False when tags or their list is missing.
     */
    val isTvChannel: Boolean
        get() = tags?.tagList?.contains(ChannelTag.TV) ?: false
}
