/*
 * Holds one numbered page of a news item as read from JSON under the serialized keys shown. Each
 * field starts as null and stays null when its key is missing.
 */
package com.galbelix.archibien.app.news.model

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.common.model.text.BodyJson
import com.google.gson.annotations.SerializedName

class NewsPage : BaseGraphModelObject() {

    @SerializedName("number") var number: Int? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("body_json") var bodyJson: BodyJson? = null
    @SerializedName("video") var video: Video? = null
}
