/*
 * Parcelable holder for an oEmbed response, where Gson maps the standard snake_case keys such as
 * author_name and thumbnail_url onto camelCase properties. Every field is nullable and is left
 * unset when its key is missing.
 */
package com.galbelix.archibien.app.news.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class NewsOEmbed : Parcelable {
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

    @SerializedName("provider_name")
    var providerName: String? = null

    @SerializedName("provider_url")
    var providerUrl: String? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    /**
     * Thumbnail and embed sizes stay null rather than 0 when absent, so a missing size can be told
     * apart from zero.
     */
    @SerializedName("thumbnail_width")
    var thumbnailWidth: Int? = null

    @SerializedName("thumbnail_height")
    var thumbnailHeight: Int? = null

    /**
     * In the oEmbed standard this is the ready-to-embed markup for video and rich responses.
     */
    @SerializedName("html")
    var html: String? = null

    @SerializedName("width")
    var width: Int? = null

    @SerializedName("height")
    var height: Int? = null
}
