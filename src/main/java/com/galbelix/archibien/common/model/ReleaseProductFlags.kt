package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/** Class describing the physical and online products of the movie and their providers. */
@StabilityInferred(parameters = 0)
class ReleaseProductFlags {
    /** Informations about physical products (dvd, blu-ray, ...) */
    @SerializedName("physical")
    val physical: ReleasePhysicalFlags? = null

    /** Informations about online products (vod, svod, ...) */
    @SerializedName("online")
    val online: ReleaseOnlineFlags? = null

    /** Informations about product providers (svod, replay, ...) */
    @SerializedName("provider")
    val provider: ReleaseProvidersFlags? = null
}
