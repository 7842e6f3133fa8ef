package com.galbelix.archibien.base.model

import com.google.gson.annotations.SerializedName

/**
 * Scopes are the categories to which each TAG belongs.
 */
enum class TagScope {
    /**
     * Gson matches these exact strings; an unknown scope deserializes to null.
     */
    @SerializedName("AGE")
    AGE,

    @SerializedName("PROVIDER")
    PROVIDER,

    @SerializedName("THEME")
    THEME
}
