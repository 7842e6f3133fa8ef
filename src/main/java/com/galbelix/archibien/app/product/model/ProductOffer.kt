/*
 * Pairs a product with one of its offers as a single value.
 */
package com.galbelix.archibien.app.product.model

data class ProductOffer(
    val product: Product,
    val offer: Offer
)
