/*
 * Gson holder for three optional heading strings read from heading1, heading2 and heading3; an
 * absent key leaves its field null.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.google.gson.annotations.SerializedName

class OperationMainData {
	@SerializedName("heading1")
	var heading1: String? = null

	@SerializedName("heading2")
	var heading2: String? = null

	@SerializedName("heading3")
	var heading3: String? = null
}
