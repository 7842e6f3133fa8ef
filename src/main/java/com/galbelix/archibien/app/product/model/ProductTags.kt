/*
 * Holds a product's deserialized tags and picks out the localization ones.
 */
package com.galbelix.archibien.app.product.model

import com.google.gson.annotations.SerializedName

class ProductTags {

    @SerializedName("list")
    var tagList: List<ProductTag>? = null


    private val localizationTags = listOf(
        ProductTag.VF,
        ProductTag.VO,
        ProductTag.VOST
    )


    /**
     * Null when tagList is null; otherwise keeps the matching tags in their original order.
     */
    val localizationTagList: List<ProductTag>?
        get() = tagList?.filter { t ->
            t in localizationTags
        }
}
