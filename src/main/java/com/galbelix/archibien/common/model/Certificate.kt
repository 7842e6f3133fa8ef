/*
 * Gson-mapped rating certificate whose code decides both a warning level and an age icon.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.compose.DSIcon
import com.google.gson.annotations.SerializedName

class Certificate {

    @SerializedName("code") var code: String? = null
    @SerializedName("label") var label: String? = null

    /**
     * The code must match exactly. An A suffix gives NOT_RECOMMENDED, the bare -12, -16 and -18
     * give FORBIDDEN, and any other or null code gives null.
     */
    fun getWarningInfo(): WarningInfo? {
        return when (code) {
            "X" -> WarningInfo.MOVIE_X
            "UA" -> WarningInfo.DEFAULT_WARNING
            "-12", "-16", "-18" -> WarningInfo.FORBIDDEN
            "-12A", "-16A", "-18A" -> WarningInfo.NOT_RECOMMENDED
            else -> null
        }
    }

    /**
     * A code and its A variant share one icon, e.g. -16A gives Years16; UA has a warning but no
     * icon here.
     */
    fun getAgeIcon(): DSIcon? {
        return when (code) {
            "X" -> DSIcon.ClassificationX
            "-12", "-12A" -> DSIcon.Years12
            "-16", "-16A" -> DSIcon.Years16
            "-18", "-18A" -> DSIcon.Years18
            else -> null
        }
    }

    enum class WarningInfo {
        NOT_RECOMMENDED,
        FORBIDDEN,
        MOVIE_X,
        DEFAULT_WARNING
    }
}
