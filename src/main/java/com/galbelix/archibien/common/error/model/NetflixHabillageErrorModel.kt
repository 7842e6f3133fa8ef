package com.galbelix.archibien.common.error.model

import com.google.gson.annotations.SerializedName

/**
 * Model used for Netflix error generic habillage
 */
data class NetflixHabillageErrorModel(

    @SerializedName("netflix_errors")
    val config: NetflixViewConfig
)
