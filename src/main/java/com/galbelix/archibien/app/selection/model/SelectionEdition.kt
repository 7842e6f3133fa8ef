/*
 * Gson model of a festival edition, whose year drives the list ordering.
 */
package com.galbelix.archibien.app.selection.model

import com.google.gson.annotations.SerializedName

data class SelectionEdition(
    @SerializedName("year")
    var year: Int? = null,
    @SerializedName("number")
    var number: Int? = null
)
