/*
 * Builds the display texts of a series cell in similar-series lists: a day countdown for future
 * releases, a rating only when it is above zero, and a second line with the year span of ended
 * series or the start year of the others. The affinity indicator is visible on every cell.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import android.view.View.VISIBLE
import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.diffInYears
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

class SeriesSimilarVM : SeriesCellVM() {

    override val affinityVisibility: Int = VISIBLE

    /**
     * Returns null unless the release date is after today. Otherwise it counts whole days from
     * today's date, passed through removeHours, to the release instant and fills the
     * days-remaining string with that count.
     */
    override fun countdown(data: Series): String? =
        data.releaseDate?.takeIf(Date::isAfterToday)?.let {
            ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(), it.toThreeTenInstant()).let { diff ->
                context.getString(R.string.general_daysRemaining_title, diff).trim()
            }
        }

    /**
     * A null rating counts as 0, so a null or zero rating returns null and no rating text is
     * shown.
     */
    override fun ratingText(data: Series): String? =
        if ((rating(data) ?: 0F) > 0F) ReadableFormat.formatRating(rating(data)) else null

    override fun secondLine(data: Series): String? =
        when (data.status) {
            ProductionStatus.ENDED -> {
                data.releaseDate?.let { date ->
                    val latestStartDate = data.lastSeason?.startsAt?.date?.toThreeTenInstant()?.toDate() ?: date

                    // Compares the release date with the last season's start, which falls back to
                    // the release date when missing. A difference of 0 shows one year only.
                    when (date.diffInYears(latestStartDate)) {
                        0 -> {
                            ReadableFormat.yearFormat.format(date)
                        }

                        else -> {
                            // Start year from the release date, end year from the last season's
                            // end date (its start date when that is missing), for example
                            // "2011 - 2019".
                            val startYear = ReadableFormat.yearFormat.format(date)
                            val endYear = data.lastSeason?.endsAt?.date?.let {
                                ReadableFormat.yearFormat.format(it)
                            } ?: ReadableFormat.yearFormat.format(latestStartDate)

                            "$startYear - $endYear"
                        }
                    }
                }
            }

            else -> {
                // Any status other than ENDED shows the release year in the styled since string.
                // It returns null when there is no release date.
                data.releaseDate?.let {
                    context.getMagicString(R.string.tag_styled_since_X,
                        Args(ReadableFormat.yearFormat.format(it))
                    ).toString()
                }
            }
        }
}
