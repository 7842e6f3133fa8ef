package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves it null rather than empty.
 */
@StabilityInferred(parameters = 0)
class ReleaseProvidersFlags {
    /** List of svod providers */
    @SerializedName("svod")
    val svod: List<Company>? = null

    /** List of replay providers */
    @SerializedName("replay")
    val replay: List<Company>? = null

    /** Extra information about providers (originals, exclusive) */
    @SerializedName("extra")
    val extra: ExtraProviderFlags? = null
}
