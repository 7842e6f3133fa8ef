/*
 * Two showtime language filters: JSON "VO" maps to VOST and "VF" to VF, each carrying a string
 * resource id for its label.
 */
package com.galbelix.archibien.base.model

import com.galbelix.archibien.R
import com.google.gson.annotations.SerializedName

enum class LanguageFilter(val stringId: Int) {

    @SerializedName(value = "VO")
    VOST(R.string.showtime_language_original),

    @SerializedName(value = "VF")
    VF(R.string.showtime_language_local)

}
