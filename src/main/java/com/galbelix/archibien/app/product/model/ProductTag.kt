/*
 * Lists the product tags that Gson reads from product data, each constant bound to its dotted
 * serialized name, covering language, subtitle, product type and quality.
 */
package com.galbelix.archibien.app.product.model

import com.google.gson.annotations.SerializedName

enum class ProductTag {

    @SerializedName("Localization.Language.French")
    VF,

    @SerializedName("Localization.Language.English")
    VO,

    @SerializedName("Localization.Subtitle.French")
    VOST,

    @SerializedName("Product.Type.Vodest")
    VODEST,

    @SerializedName("Product.Type.Vod")
    VOD,

    @SerializedName("Product.Quality.HighDefinition")
    HighDefinition,

    @SerializedName("Product.Quality.Standard")
    Standard
}
