@file:JvmName("TextBlockKt")

package com.galbelix.archibien.common.model.text

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Click-tracking parameters. Fields this block cannot supply are the literal string "undefined".
 * title, url, buttonText and newsId may go in as null.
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
        merchantName
    } else "undefined",
    "ctc_product_linked_entity" to newsId,
    "ctc_product_linked_entity_type" to "newspage",
    "ctc_price" to if (type == TextBlockType.CTA_IMAGE_LINK.type) {
        // A null price becomes the string "null", not "undefined".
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
