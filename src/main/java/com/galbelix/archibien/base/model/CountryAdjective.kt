/*
 * Gson model holding the male and female forms of a country adjective, each null when absent from
 * JSON.
 */
package com.galbelix.archibien.base.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class CountryAdjective(

    @SerializedName("male")
    var male: String? = null,

    @SerializedName("female")
    var female: String? = null

)
