/*
 * Gson model holding one filmography activity's role text, possibly null.
 */
package com.galbelix.archibien.app.person.model

import com.google.gson.annotations.SerializedName

data class FilmographyActivity(
    @SerializedName("role") var role: String? = null
)
