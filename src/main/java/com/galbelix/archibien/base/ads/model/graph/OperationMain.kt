package com.galbelix.archibien.base.ads.model.graph

import com.galbelix.archibien.base.model.Production
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; Gson leaves any absent key as null.
 */
class OperationMain {
	@SerializedName("data")
	var data: OperationMainData? = null

	@SerializedName("entity")
	var entity: Production? = null

	@SerializedName("id")
	var id: Int? = null

	@SerializedName("name")
	var name: String? = null

	/** The entity when it is a movie (the older app reads the emergence movie so). */
	val movie: com.galbelix.archibien.app.movie.model.Movie?
		get() = entity as? com.galbelix.archibien.app.movie.model.Movie
}
