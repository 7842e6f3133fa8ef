/*
 * Gson-mapped offer holding its company, display price, numeric price and url. Every field is
 * nullable and stays null when its JSON key is absent.
 */
package com.galbelix.archibien.app.product.model

import com.galbelix.archibien.common.model.Company
import com.google.gson.annotations.SerializedName

class Offer {

	@SerializedName("company")
	var company: Company? = null

	@SerializedName("displayPrice")
	var displayPrice: String? = null

	@SerializedName("price")
	var price: Float? = null

	@SerializedName("url")
	var url: String? = null
}
