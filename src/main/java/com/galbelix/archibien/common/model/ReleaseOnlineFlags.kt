package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/** Class describing if the product is available online and where. */
@StabilityInferred(parameters = 1)
class ReleaseOnlineFlags {
    /** Global online availability */
    @SerializedName("global")
    val global: Boolean? = null

    /** Available on SVOD market */
    @SerializedName("svod")
    val svod: Boolean? = null

    /** Available on VOD market */
    @SerializedName("vod")
    val vod: Boolean? = null
}
