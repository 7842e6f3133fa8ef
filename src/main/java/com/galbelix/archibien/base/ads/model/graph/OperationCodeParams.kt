/*
 * Lists the operation codes Gson can read from JSON strings. Each SerializedName equals its
 * constant name, so renaming a constant keeps parsing intact while editing an annotation changes
 * which JSON value matches. Under Gson's default enum handling, an unlisted value parses to null.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.google.gson.annotations.SerializedName

enum class OperationCodeParams {
    @SerializedName("CLUB300")
    CLUB300,

    @SerializedName("SPONSORED_NEWS")
    SPONSORED_NEWS,

    @SerializedName("VIDEO_SELECTION_VIDEOS_HOME")
    VIDEO_SELECTION_VIDEOS_HOME,

    @SerializedName("EMERGENCE")
    EMERGENCE,

    @SerializedName("SPONSORED_AUTOCOMPLETE")
    SPONSORED_AUTOCOMPLETE,

    @SerializedName("MAC_DONALDS")
    MAC_DONALDS,

    @SerializedName("NETFLIX_NEWS")
    NETFLIX_NEWS,

    @SerializedName("NETFLIX_TAB")
    NETFLIX_TAB,

    @SerializedName("NETFLIX_SPONSORED_NEWS")
    NETFLIX_SPONSORED_NEWS,

    @SerializedName("VIDEO_SELECTION_GENERAL_PAGE")
    VIDEO_SELECTION_GENERAL_PAGE
}
