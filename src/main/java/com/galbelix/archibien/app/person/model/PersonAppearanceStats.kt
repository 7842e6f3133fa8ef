/*
 * Nullable movie and series totals for a person, filled by Gson from the serialized names.
 */
package com.galbelix.archibien.app.person.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class PersonAppearanceStats {
	@SerializedName("totalMovies")
	var totalMovies: Int? = null

	@SerializedName("totalSeries")
	var totalSeries: Int? = null
}
