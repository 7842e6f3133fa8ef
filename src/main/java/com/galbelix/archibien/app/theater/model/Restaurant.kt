/*
 * Gson restaurant POI with links, identifiers and weekly opening hours, queried for a given date's
 * entry or whether any range is open.
 */
package com.galbelix.archibien.app.theater.model

import com.galbelix.archibien.base.model.POI
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Restaurant model
 *
 */
class Restaurant : POI() {

    @SerializedName("mobileUrl")
    var mobileUrl: String? = null

    @SerializedName("deepLink")
    var deepLink: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("reference")
    var reference: Int? = null

    @SerializedName("openingHours")
    var openingHours: List<OpeningHour>? = null

    /**
     * Entries number days Monday 1 to Sunday 7, so a Calendar Sunday matches day 7; null when
     * nothing matches.
     */
    fun getOpeningHours(date: Calendar = Calendar.getInstance()): OpeningHour? =
        openingHours?.firstOrNull {
            val day = it.day
            val dayOfWeek = OpeningHour.calendarDayOfWeekToOpeningHourDay(date[Calendar.DAY_OF_WEEK])
            return@firstOrNull day != null && day == dayOfWeek
        }


    /**
     * False when no hours are loaded.
     */
    fun isOpen(date: Calendar = Calendar.getInstance()): Boolean =
        openingHours?.any { it.isOpen(date) } ?: false
}
