package com.galbelix.archibien.common.error.model

import com.google.gson.annotations.SerializedName

/**
 * Model used for Netflix error habillage
 */
data class NetflixViewConfig(

    @SerializedName("error_network")
    val networkError: NoNetworkErrorModel,

    @SerializedName("error_api")
    val apiDownError: ApiDownNetflixErrorModel
)
