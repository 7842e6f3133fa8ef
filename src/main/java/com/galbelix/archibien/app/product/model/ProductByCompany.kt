/*
 * Holds a product name, a company and offers. cheapestOffer is recomputed on each read, with null
 * prices ranked last.
 */
package com.galbelix.archibien.app.product.model

import com.galbelix.archibien.common.model.Company

data class ProductByCompany(
	var productName: String? = null,
	var company: Company? = null,
	var offers: List<Offer>? = null
) {
	val cheapestOffer: Offer?
		get() = this.offers?.minByOrNull { it.price ?: Float.MAX_VALUE }
}
