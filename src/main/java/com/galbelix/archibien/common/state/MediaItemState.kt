package com.galbelix.archibien.common.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.util.text.ReadableFormat
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit

/**
 * The goal of [MediaItemState] is to provide a set of common formatting functionality
 * that is universally useful for [BaseDataState]s that represent media.  e.g. media used in media exposures.
 */
@Stable
abstract class MediaItemState<D : Any>(data: D) : BaseDataState<D>(data) {
    /**
     * The title of the media item.
     */
    abstract val title: String?
    /**
     * The first line of information to display about the media item.
     * Examples: A film channel name, a movie genre, a description.
     */
    abstract val firstInfoLineText: String?
    /**
     * The second line of information to display about the media item.
     * Examples: A date, a number of views.
     */
    abstract val secondInfoLineText: String?
    /**
     * Any label that needs to be displayed on the bottom right corner of the item.
     * Example: a countdown for upcoming medias.
     */
    open val bottomRightLabel: String? = null
    /**
     * Whether the media is sponsored
     */
    open val isSponsored: Boolean = false
    /**
     * The url of the media image to be displayed.
     */
    abstract val image: String?

    /**
     * formats the given date as a readable time info: "just now", a number of minutes, hours or days,
     * or a day-month-year date when it is a week old or more
     */
    open fun formattedTimeInfo(date: Date?): String? {
        date?.let {
            // Each count is in whole units, truncated, and uses its own current time. For example,
            // a date 90 minutes ago gives inMinutes 90 and inHours 1.
            val inMinutes = ChronoUnit.MINUTES.between(date.toThreeTenInstant(), Date().toThreeTenInstant()).toInt()
            val inHours = ChronoUnit.HOURS.between(date.toThreeTenInstant(), Date().toThreeTenInstant()).toInt()
            val inDays = ChronoUnit.DAYS.between(date.toThreeTenInstant(), Date().toThreeTenInstant()).toInt()
            // Branch order matters: each check relies on the smaller units having already been
            // ruled out. A future date gives negative counts and so shows "just now".
            return when {
                inMinutes < 2 -> applicationContext.getString(R.string.card_publication_just_now)
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                inMinutes < 60 -> applicationContext.resources.getQuantityString(
                    R.plurals.card_publication_date_minutes,
                    inMinutes,
                    inMinutes
                )
                inHours < 24 -> applicationContext.resources.getQuantityString(
                    R.plurals.card_publication_date_hours,
                    inHours,
                    inHours
                )
                inDays < 7 -> applicationContext.resources.getQuantityString(
                    R.plurals.card_publication_date_days,
                    inDays,
                    inDays
                )
                else -> ReadableFormat.dayMonthYearDateFormat.format(it)
            }
        }
        // A null date gives null rather than an empty label.
        return null
    }

}
