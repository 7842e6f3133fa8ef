/*
 * Holds one numbered slide of a news item: an image, the linked News, a title, a plain body and a
 * structured body. The helper methods read only the structured bodyJson and never fall back to the
 * plain body string.
 */
package com.galbelix.archibien.app.news.model

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.common.model.text.BodyJson
import com.galbelix.archibien.common.model.text.TextBlock
import com.google.gson.annotations.SerializedName

class NewsSlide : BaseGraphModelObject() {

    @SerializedName("number") var number: Int? = null
    @SerializedName("image") var image: Image? = null
    @SerializedName("news") var news: News? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("body") var body: String? = null
    @SerializedName("body_json") var bodyJson: BodyJson? = null

    /**
     * Returns null when bodyJson is null, when its textBlock is null, or when it holds no element
     * at index 0. Otherwise it returns the first block.
     */
    fun firstBlockOrNull(): TextBlock? = bodyJson?.textBlock?.getOrNull(0)

    /**
     * Forwards revealedSpoilers unchanged, which is empty by default. When bodyJson is null or its
     * result is null, it returns an empty AnnotatedString, so callers always get a non-null value.
     */
    fun fullText(context: Context, revealedSpoilers: List<String> = emptyList()): AnnotatedString {
        return bodyJson?.fullText(context, revealedSpoilers)
            ?: AnnotatedString.Builder().toAnnotatedString()
    }
}
