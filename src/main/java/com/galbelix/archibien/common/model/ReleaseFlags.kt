package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Class describing if the movie is available on SVOD, is original, etc.
 */
@StabilityInferred(parameters = 0)
class ReleaseFlags {
    /** Information about products (physical and online) */
    @SerializedName("product")
    val product: ReleaseProductFlags? = null

    /** Informations about releases */
    @SerializedName("release")
    val release: ReleaseBaseFlags? = null

    /** Informations about upcoming releases */
    @SerializedName("upcoming")
    val upcoming: ReleaseBaseFlags? = null

    /**
     * Get if the movie is exclusive
     *
     * @return true if the release or the upcoming release has an SVOD exclusive provider, else false
     */
    fun isExclusive(): Boolean {
        // Only the presence of svodExclusive counts, not its contents. The release is checked
        // first, the upcoming release is the fallback, and both null gives false.
        if (release?.provider?.extra?.svodExclusive != null) return true
        if (upcoming?.provider?.extra?.svodExclusive != null) return true
        return false
    }

    /**
     * Get if the movie is an original
     *
     * @return true if the release or the upcoming release has an SVOD originals provider, else false
     */
    fun isOriginal(): Boolean {
        // As with isExclusive, only the presence of svodOriginals counts, and either the release
        // or the upcoming release is enough.
        if (release?.provider?.extra?.svodOriginals != null) return true
        if (upcoming?.provider?.extra?.svodOriginals != null) return true
        return false
    }
}
