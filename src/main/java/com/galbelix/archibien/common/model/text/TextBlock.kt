/*
 * Models one block of a text body as read by Gson, with fields covering many block kinds, and
 * turns it into display text or click parameters. annotatedParagraph renders only paragraph
 * blocks. It appends each child's own text, then its children's text, and picks spoiler, route or
 * URL spans from the child's type. getParagraphFromChildren gives the plain text of the direct
 * children. The c2cGA4Parameters extension packs link fields into a Bundle, choosing its sources
 * by block type.
 */
package com.galbelix.archibien.common.model.text

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.extensions.ClickableSpanType
import com.galbelix.archibien.base.extensions.appendClickableSpan
import com.galbelix.archibien.base.extensions.backgroundSpanStyle
import com.galbelix.archibien.base.extensions.boldUnderlineStyle
import com.galbelix.archibien.base.extensions.spoilerSpanStyle
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName
import android.os.Bundle
import androidx.core.os.bundleOf

open class TextBlock : BaseGraphModelObject() {

    @SerializedName("path")
    var path: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("children")
    var children: List<TextChildren>? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("author")
    var author: String? = null

    @SerializedName("embed_type")
    var embedType: String? = null

    @SerializedName("embed_str")
    var embedStr: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("caption")
    var caption: String? = null

    @SerializedName("items")
    var boxOfficeItems: List<BoxOfficeData>? = null

    @SerializedName("entity_type")
    var entityType: String? = null

    @SerializedName("entity_id")
    var entityId: String? = null

    var relatedEntities: List<BaseGraphModelObject>? = null

    @SerializedName("quote")
    var quote: String? = null

    @SerializedName("size")
    var size: Int? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("route")
    var route: TextRoute? = null

    @SerializedName("button_text")
    var buttonText: String? = null

    /**
     * Holds the value under the "buttonText" key, separate from buttonText's "button_text".
     * c2cGA4Parameters reads this one for affiliate-link blocks and buttonText for other types
     * that are not image links.
     */
    @SerializedName("buttonText")
    var oldButtonText: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("provider")
    var provider: String? = null

    @SerializedName("movie_id")
    var movieId: String? = null

    @SerializedName("video_id")
    var videoId: String? = null

    @SerializedName("merchant_company_name")
    var merchantName: String? = null

    @SerializedName("mobile_image_path")
    var mobileImagePath: String? = null

    @SerializedName("price")
    var price: Float? = null

    @SerializedName("currency")
    var currency: String? = null

    /**
     * Any block type other than paragraph yields an empty string, which BodyJson.fullText still
     * appends. A spoiler counts as revealed only when its exact text is in revealedSpoilers.
     */
    fun annotatedParagraph(context: Context, revealedSpoilers: List<String> = emptyList()): AnnotatedString {
        return buildAnnotatedString {
            if (type == TextBlockType.PARAGRAPH.type) {
                // Children are handled in list order, and each child's own text goes before its
                // children's text. A child with text "See " and one link grandchild renders "See "
                // followed by the link. Levels below grandchildren are not read.
                children?.forEach { textChildren ->
                    textChildren.text?.let { textCopy ->
                        textChildren.textSpanStyle?.let { style ->
                            withStyle(style) {
                                append(textCopy)
                            }
                        } ?: run {
                            append(textCopy)
                        }
                    }

                    // The parent's type decides how a grandchild's text is appended. Otherwise it
                    // is appended once, styled when it has a style.
                    textChildren.children?.forEach { children ->
                        children.text?.let { textCopy ->
                            // Type, route and url are taken from the parent element
                            when (textChildren.type) {
                                // A spoiler gives a bold underlined label plus a space, then the
                                // text as a background-type clickable span. The label repeats for
                                // each grandchild of the same spoiler that has text.
                                TextBlockType.SPOILER.type -> {
                                    withStyle(boldUnderlineStyle()) {
                                        append(context.getString(R.string.news_spoiler) + " ")
                                    }
                                    appendClickableSpan(
                                        type = ClickableSpanType.BACKGROUND,
                                        style = if (revealedSpoilers.contains(textCopy)) {
                                            backgroundSpanStyle(DSColors.grey400)
                                        } else {
                                            spoilerSpanStyle(DSColors.grey300)
                                        },
                                        text = textCopy
                                    )
                                }

                                // Navigation uses the parent's route; the grandchild's own route
                                // is not read.
                                TextBlockType.WEBSITE_LINK.type -> {
                                    appendClickableSpan(
                                        type = ClickableSpanType.ROUTE,
                                        route = textChildren.route,
                                        text = textCopy
                                    )
                                }

                                // The URL comes from the parent and may be null.
                                TextBlockType.LINK.type -> {
                                    appendClickableSpan(
                                        type = ClickableSpanType.URL,
                                        text = textCopy,
                                        url = textChildren.url
                                    )
                                }

                                else -> {
                                    // Any other parent type, including null, uses the grandchild's
                                    // own style, while the parent text above uses the parent's
                                    // style.
                                    children.textSpanStyle?.let { style ->
                                        withStyle(style) {
                                            append(textCopy)
                                        }
                                    } ?: run {
                                        append(textCopy)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the direct children's text with no separator or styling and ignores type and
     * grandchildren, so spoiler or link text nested one level down is left out. Null children give
     * an empty string.
     */
    fun getParagraphFromChildren(): String {
        val builder = StringBuilder()
        children?.forEach { children ->
            children.text?.let { builder.append(it) }
        }
        return builder.toString()
    }
}

/**
 * Keys the block cannot supply get the literal "undefined", while the linked entity and click URL
 * may hold null. ctc_has_image is "true" only for a non-blank mobileImagePath.
 */
fun TextBlock.c2cGA4Parameters(newsId: String?): Bundle = bundleOf(
    "ctc_product_id" to "undefined",
    "ctc_product_name" to if (type == TextBlockType.CTA_IMAGE_LINK.type) {
        title
    } else if (type == TextBlockType.AFFILIATE_LINK.type) {
        // Use button text for old affiliate link
        oldButtonText
    } else {
        // Use button text for cta-link
        buttonText
    },
    "ctc_product_category" to "undefined",
    "ctc_product_merchant" to if (type == TextBlockType.CTA_IMAGE_LINK.type) {
        // Merchant, price and description come from the block only for cta-image-link; every other
        // type reports "undefined" for them.
        merchantName
    } else "undefined",
    "ctc_product_linked_entity" to newsId,
    "ctc_product_linked_entity_type" to "newspage",
    "ctc_price" to if (type == TextBlockType.CTA_IMAGE_LINK.type) {
        price.toString()
    } else "undefined",
    "ctc_click_url" to url,
    "ctc_has_image" to if (mobileImagePath?.isNotBlank() == true) "true" else "false",
    "ctc_product_rating" to "undefined",
    "ctc_product_description" to if (type == TextBlockType.CTA_IMAGE_LINK.type) {
        description
    } else "undefined",
    "ctc_product_tags" to "undefined"
)
