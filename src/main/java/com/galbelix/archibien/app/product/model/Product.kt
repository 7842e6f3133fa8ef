/*
 * Gson-mapped product whose nullable fields mirror JSON keys. cheapestOffer picks the
 * lowest-priced entry from offers.
 */
package com.galbelix.archibien.app.product.model

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import request.type.ProductType

class Product : BaseGraphModelObject() {

	@SerializedName("content")
	var content: String? = null

	@SerializedName("data")
	var data: ProductData? = null

	@SerializedName("definition")
	var definition: String? = null

	@SerializedName("format")
	var format: ProductFormat? = null

	@SerializedName("image")
	var image: Image? = null

	@SerializedName("name")
	var name: String? = null

	@SerializedName("offers")
	var offers: List<Offer>? = null

	/**
	 * Has no SerializedName, so Gson fills it only from a JSON key literally named parentId;
	 * otherwise it is set in code.
	 */
	var parentId: String? = null

	@SerializedName("relatedEntities")
	var relatedEntities: List<Production>? = null

	@SerializedName("releasedAt")
	var releasedDate: CalendarDate? = null

	@SerializedName("tags")
	var tags: ProductTags? = null

	@SerializedName("type")
	var type: ProductType? = null

	/**
	 * A null price counts as Float.MAX_VALUE, so priced offers rank first: prices 4.99, null and
	 * 2.5 pick 2.5. Returns null when offers is null or empty, and on ties the first offer wins.
	 */
	fun cheapestOffer(): Offer? = offers?.minByOrNull { it.price ?: Float.MAX_VALUE }
}
