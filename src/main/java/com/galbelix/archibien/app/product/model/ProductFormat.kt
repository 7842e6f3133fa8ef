/*
 * Gson-mapped format descriptions for audio, subtitle and video, each a nullable string.
 */
package com.galbelix.archibien.app.product.model

import com.google.gson.annotations.SerializedName

class ProductFormat {

	@SerializedName("audio")
	var audio: String? = null

	@SerializedName("subtitle")
	var subtitle: String? = null

	@SerializedName("video")
	var video: String? = null
}
