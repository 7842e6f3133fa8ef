/*
 * Gson-mapped product details: editor, specification, and DVD region codes as a nullable string
 * array.
 */
package com.galbelix.archibien.app.product.model

import com.google.gson.annotations.SerializedName

class ProductData {

	@SerializedName("editor")
	var editor: String? = null

	@SerializedName("specification")
	var specification: String? = null

	@SerializedName("dvdRegion")
	var dvdRegion: Array<String>? = null
}
