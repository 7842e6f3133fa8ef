/*
 * Lists showtime projection formats as a Gson-mapped enum, where each constant also exposes a
 * translation computed lazily from the constant itself.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.google.gson.annotations.SerializedName

/**
 * Use Apollo generated model [ProjectionFormat]
 */
@Deprecated("Use Apollo generated model ProjectionFormat",
        ReplaceWith("ProjectionFormat", "ProjectionFormat"))
enum class ShowtimeProjectionFormat {
    /**
     * Each serialized string matches its constant name, including the F_ prefix, so the JSON must
     * carry F_2D rather than 2D.
     */
    @SerializedName("F_2D")
    F_2D,
    @SerializedName("F_3D")
    F_3D,
    @SerializedName("F_4K")
    F_4K,
    @SerializedName("F_3D70MM")
    F_3D70MM,
    @SerializedName("F_35MM")
    F_35MM,
    @SerializedName("F_70MM")
    F_70MM,
    @SerializedName("F_4K3D")
    F_4K3D,
    @SerializedName("F_ATMOS")
    F_ATMOS,
    @SerializedName("ANALOG")
    ANALOG,
    @SerializedName("REALD_3D")
    REALD_3D,
    @SerializedName("DIGITAL")
    DIGITAL,
    @SerializedName("IMAX")
    IMAX,
    @SerializedName("IMAX3D")
    IMAX3D,
    @SerializedName("IMAX70MM")
    IMAX70MM;

    /**
     * Lazy, so GraphKeywordTranslator runs once per constant, on first access.
     */
    val translation by lazy {
        GraphKeywordTranslator.translateBySerializedName(this)
    }
}
