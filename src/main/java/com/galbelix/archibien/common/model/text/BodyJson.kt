/*
 * Gson-mapped body of a text whose "body" key fills an ordered list of TextBlock, which fullText
 * turns into one styled string. fullText walks the blocks in order and appends each block's
 * annotatedParagraph, passing the context and revealed spoiler texts through unchanged.
 */
package com.galbelix.archibien.common.model.text

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.galbelix.archibien.base.network.adapter.AlwaysListTypeAdapterFactory
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.network.model.MultipleTypesBaseGraphModelObject
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class BodyJson : BaseGraphModelObject() {

    @SerializedName("body")
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    var textBlock: List<TextBlock>? = null

    @SerializedName("relatedEntities")
    var relatedEntities: List<MultipleTypesBaseGraphModelObject>? = null

    fun fullText(
        context: Context,
        revealedSpoilers: List<String> = emptyList()
    ): AnnotatedString {
        return buildAnnotatedString {
            textBlock?.let { blocks ->
                blocks.forEach { block ->
                    if (length > 0) {
                        append("\n\n")
                    }

                    append(block.annotatedParagraph(context, revealedSpoilers))
                }
            }
        }
    }
}
