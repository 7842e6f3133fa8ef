/*
 * Gson wrapper placing the adjective object under a country's data field.
 */
package com.galbelix.archibien.base.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class CountryData(
    @SerializedName("adjective")
    var adjective: CountryAdjective? = null
)
