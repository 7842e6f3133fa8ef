/*
 * Holds one node of a rich-text tree that Gson fills from JSON keys, where each node carries plain
 * text, an optional link or in-app route, bold and italic flags, and nested child nodes. The
 * textSpanStyle getter turns the two style flags into a Compose SpanStyle.
 */
package com.galbelix.archibien.common.model.text

import androidx.compose.ui.text.SpanStyle
import com.galbelix.archibien.base.extensions.boldItalicSpanStyle
import com.galbelix.archibien.base.extensions.boldSpanStyle
import com.galbelix.archibien.base.extensions.italicSpanStyle
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class TextChildren : BaseGraphModelObject() {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("route")
    var route: TextRoute? = null

    @SerializedName("bold")
    var bold: Boolean? = null

    @SerializedName("italic")
    var italic: Boolean? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("children")
    var children: List<TextChildren>? = null

    /**
     * A null flag counts as false. Both flags true gives the combined style, one flag gives its
     * own style, and neither gives null, which leaves the text unstyled.
     */
    val textSpanStyle: SpanStyle?
        get() = when {
            bold == true && italic == true -> boldItalicSpanStyle()
            italic == true -> italicSpanStyle()
            bold == true -> boldSpanStyle()
            else -> null
        }
}
