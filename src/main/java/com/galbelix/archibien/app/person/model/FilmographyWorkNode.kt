/*
 * Data class equality compares work and activity, so equal nodes collapse in FilmographyList's
 * Set.
 */
package com.galbelix.archibien.app.person.model

import com.galbelix.archibien.base.model.Production
import com.google.gson.annotations.SerializedName

data class FilmographyWorkNode(
    @SerializedName("work") var work: Production? = null,
    @SerializedName("activity") var activity: FilmographyActivity? = null
)
