/*
 * Gson-mapped name holder used for an award, festival or competition.
 */
package com.galbelix.archibien.app.selection.model

import com.google.gson.annotations.SerializedName

data class FestivalAwardCompetitionSelection(
    @SerializedName("name")
    var name: String? = null
)
