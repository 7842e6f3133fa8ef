/*
 * Alpha3 codes compared against in code; Country.isFrench reads FRA's value.
 */
package com.galbelix.archibien.base.model

enum class CountryAlpha3(var value: String) {

    FRA(value = "FRA")

}
