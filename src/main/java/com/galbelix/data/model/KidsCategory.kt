/*
 * Pairs each age band with a numeric tag and a year label.
 */
package com.galbelix.data.model

enum class KidsCategory(val tag: Int, val year: String) {
    YEARS_THREE(5260, "3"),
    YEARS_SIX(5261, "6"),
    YEARS_EIGHT(1000000017, "8"),
    YEARS_TEN(5262, "10"),
    ALL(1000000181, "");
}
