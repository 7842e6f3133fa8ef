package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/** Class describing if the product is available physically and where. */
@StabilityInferred(parameters = 1)
class ReleasePhysicalFlags {
    /** Available on BluRay market */
    @SerializedName("bluray")
    val bluray: Boolean? = null

    /** Global physical availability */
    @SerializedName("global")
    val global: Boolean? = null

    /** Available on DVD market */
    @SerializedName("dvd")
    val dvd: Boolean? = null
}
