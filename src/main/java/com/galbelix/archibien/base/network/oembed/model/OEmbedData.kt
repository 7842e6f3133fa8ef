/*
 * Gson model of one oEmbed response, with JSON keys mapped to Kotlin properties through
 * @SerializedName. Every property is nullable and starts as null, so any key a provider omits
 * stays null.
 */
package com.galbelix.archibien.base.network.oembed.model

import com.google.gson.annotations.SerializedName

class OEmbedData {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("version")
    var version: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("author_name")
    var authorName: String? = null

    @SerializedName("author_url")
    var authorUrl: String? = null

    /**
     * Provider-supplied embed markup, copied as sent.
     */
    @SerializedName("html")
    var html: String? = null

    /**
     * Width and height are Int?, so a non-integer JSON value such as 550.5 makes Gson fail the
     * parse.
     */
    @SerializedName("width")
    var width: Int? = null

    @SerializedName("height")
    var height: Int? = null

    @SerializedName("thumbnail_height")
    var thumbnailHeight: Int? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    @SerializedName("thumbnail_width")
    var thumbnailWidth: Int? = null

    @SerializedName("provider_name")
    var providerName: String? = null

    @SerializedName("provider_url")
    var providerUrl: String? = null
}
