/*
 * Gson payload of a target's "data" object: an id, data and value strings, a news id read from
 * "id_news", and a nested Rating.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.google.gson.annotations.SerializedName

class TargetSpecialOperation {
	@SerializedName("id")
	var id: Int? = null

	@SerializedName("data")
    var data: String? = null

	@SerializedName("value")
	var value: String? = null

	@SerializedName("id_news")
	var idNews: Int? = null

	@SerializedName("rating")
	var rating: Rating? = null
}
