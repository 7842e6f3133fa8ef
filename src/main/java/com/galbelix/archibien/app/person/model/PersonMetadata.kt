/*
 * Nullable career figures for a person (career years, awards, movies, series), filled by Gson from
 * the serialized names.
 */
package com.galbelix.archibien.app.person.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class PersonMetadata {
	@SerializedName("careerYears")
	var careerYears: Int? = null

	@SerializedName("totalAwards")
	var totalAwards: Int? = null

	@SerializedName("totalMovies")
	var totalMovies: Int? = null

	@SerializedName("totalSeries")
	var totalSeries: Int? = null
}
