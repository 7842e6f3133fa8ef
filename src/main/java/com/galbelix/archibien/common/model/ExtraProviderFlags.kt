/*
 * Gson model with two optional companies, read from the svod_exclusive and svod_originals keys.
 */
package com.galbelix.archibien.common.model

import com.google.gson.annotations.SerializedName

class ExtraProviderFlags {

    @SerializedName("svod_exclusive")
    val svodExclusive : Company? = null

    @SerializedName("svod_originals")
    val svodOriginals : Company? = null
}
