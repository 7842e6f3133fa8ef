/*
 * Series VOD offer state whose title is the product's content, or else its name, or else empty.
 */
package com.galbelix.archibien.app.productlist.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.product.model.ProductOffer

@Stable
class ProductOfferSerieVODState(
    data: ProductOffer
) : ProductOfferVODState(data) {
    override val title: String
        get() = data.product.content ?: data.product.name.orEmpty()
}
