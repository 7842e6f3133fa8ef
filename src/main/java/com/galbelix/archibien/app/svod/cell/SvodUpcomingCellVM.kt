/*
 * Binds an upcoming production to a poster cell showing its title, a styled creators line and a
 * countdown in days, with the rating always hidden. The release date used for the countdown is
 * chosen per provider through the companyLimitationId given at construction.
 */
package com.galbelix.archibien.app.svod.cell

import android.annotation.SuppressLint
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit

@SuppressLint("StaticFieldLeak")
class SvodUpcomingCellVM<D : Production>(
    private val companyLimitationId: Int
) : CellPosterAndSubtitlesVM<D>() {

    override fun image(data: D): String? = dataValue?.poster?.url

    override fun ratingVisibility(data: D): Boolean = false

    override fun countdown(data: D): String? {
        // No countdown on the Filmstarts and Adoro brands
        if (applicationContext.isFilmstarts || applicationContext.isAdoro) return null

        val releaseDate = dataValue?.providerDependantPreciseDate(companyLimitationId)?.date

        // There is no countdown when the date is missing or is not after today.
        if (releaseDate != null && releaseDate.isAfterToday()) {
            // ChronoUnit.DAYS.between counts only whole 24-hour spans, so the current date first
            // goes through removeHours before the count. For example, a release 2.5 days away
            // counts as 2.
            val currentDate = Date().removeHours().toThreeTenInstant()
            // The day count fills the resource's format argument, and surrounding whitespace is
            // trimmed from the result.
            return context.getString(
                R.string.general_daysRemaining_title,
                ChronoUnit.DAYS.between(currentDate, releaseDate.toThreeTenInstant()),
            ).trim()
        }

        return null
    }

    override fun firstLine(data: D): String? = dataValue?.title

    override fun secondLine(data: D): String {
        // For a movie, names come from dataValue's credits; for a series, they come from data's
        // creditsCreator. Duplicate credits are dropped first, persons without a name are skipped,
        // and any other type gives an empty string.
        val creators = when (data) {
            is Movie -> dataValue?.credits?.dataList?.distinct()
                ?.mapNotNull { credit -> credit.person?.fullName() }
                ?.joinToString(", ").orEmpty()
            is Series -> data.creditsCreator.distinct()
                .mapNotNull { credit -> credit.person?.fullName() }
                .joinToString(", ")
            else -> ""
        }

        // An empty creators list is shown as "-" so the styled "from" text always has an argument.
        return context.getMagicString(R.string.tag_styled_from_X, Args(creators.ifEmpty { "-" })).toString()
    }
}
