/*
 * Values Gson reads from the "Theater.Flag.*" strings in JSON; Theater.tags holds them in a small
 * list container.
 */
package com.galbelix.archibien.app.theater.model

import com.google.gson.annotations.SerializedName

enum class TheaterFlag {
    @SerializedName("Theater.Flag.Digital")
    THEATER_FLAG_DIGITAL,

    @SerializedName("Theater.Flag.Atmos")
    THEATER_FLAG_ATMOS,

    @SerializedName("Theater.Flag.EclairColor")
    THEATER_FLAG_ECLAIRCOLOR,

    @SerializedName("Theater.Flag.DolbyCinema")
    THEATER_FLAG_DOLBYCINEMA
}
