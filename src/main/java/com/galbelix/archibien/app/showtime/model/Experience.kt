/*
 * Lists the auditorium experience kinds a showtime can carry, as a Gson-mapped enum whose
 * constants each expose a lazily computed translation.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.google.gson.annotations.SerializedName

/**
 * Use the Apollo generated class [request.type.Experience]
 *
 */
@Deprecated(
        "Use the Apollo generated class Experience",
        replaceWith = ReplaceWith("Apollo Experience", "request.type.Experience")
)
enum class Experience {
    /**
     * Every SerializedName value equals its constant's name, so Gson writes and reads the same
     * string either way.
     */
    @SerializedName("E_4DX")
    E_4DX,
    @SerializedName("BUTT_KICKER")
    BUTT_KICKER,
    @SerializedName("DBOX")
    DBOX,
    @SerializedName("DOLBY_ATMOS")
    DOLBY_ATMOS,
    @SerializedName("DOLBY_CINEMA")
    DOLBY_CINEMA,
    @SerializedName("ECLAIR_COLOR")
    ECLAIR_COLOR,
    @SerializedName("ICE")
    ICE,
    @SerializedName("LIGHT_VIBES")
    LIGHT_VIBES,
    @SerializedName("MX4D")
    MX4D,
    @SerializedName("PLF")
    PLF,
    @SerializedName("SCREEN_X")
    SCREEN_X,
    @SerializedName("TRADITIONAL_AUDITORIUM")
    TRADITIONAL_AUDITORIUM;

    /**
     * Computed once per constant on first read, then cached for later reads.
     */
    val translation by lazy {
        GraphKeywordTranslator.translateBySerializedName(this)
    }
}
