package com.galbelix.archibien.base.ads.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Data model for a countdown card
 * @param clickUrl url to open
 * @param phoneImageUrl url for phone image
 * @param tabletImageUrl url for tablet image
 * @param title countdown text (eg "From May 13")
 * @param timer countdown date
 */
data class CountdownModel(
    @SerializedName("clickUrl") var clickUrl: String? = null,
    @SerializedName("phoneImageUrl") var phoneImageUrl: String? = null,
    @SerializedName("tabletImageUrl") var tabletImageUrl: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("timer") var timer: Date? = null
)
