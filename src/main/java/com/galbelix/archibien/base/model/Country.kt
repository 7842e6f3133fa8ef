/*
 * Gson model of a country with its names, alpha2 and alpha3 codes and extra data; data class
 * equality and hashCode cover only these constructor fields, not inherited ones.
 */
package com.galbelix.archibien.base.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Country(
    /**
     * Name with localization
     */
    @SerializedName(value = "localizedName")
    var localizedName: String? = null,

    /**
     * Name without localization
     */
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "alpha2")
    var alpha2: String? = null,
    @SerializedName(value = "alpha3")
    var alpha3: String? = null,
    @SerializedName(value = "data")
    var data: CountryData? = null
) : BaseGraphModelObject() {

    /**
     * Exact, case-sensitive match of alpha3 against the FRA constant's value; a null or "fra" code
     * gives false.
     */
    fun isFrench() = this.alpha3 == CountryAlpha3.FRA.value
}
