/*
 * Gson wrapper that reads the "entity" key straight into a Movie, null when missing.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.galbelix.archibien.app.movie.model.Movie
import com.google.gson.annotations.SerializedName

class OperationEntity {
	@SerializedName("entity")
	var entity: Movie? = null
}
