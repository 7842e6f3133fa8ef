/*
 * Drives a vertical-list cell for upcoming subscription titles, filling duration, credits, release
 * date and a days-left countdown from the bound production. Rating, providers and affinity are
 * hidden. companyLimitationId chooses which provider-dependent date the countdown uses, and the
 * countdown is turned off entirely for the isFilmstarts and isAdoro application contexts.
 */
package com.galbelix.archibien.app.svod.cell

import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.viewmodel.CellMultiConfigProductionVerticalListVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.data.model.CalendarDate
import org.threeten.bp.Duration
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

class SvodVerticalListUpcomingVM<D : Production>(
    private val companyLimitationId: Int
) : CellMultiConfigProductionVerticalListVM<D>() {

    override val affinityVisibility: Int = View.GONE

    override fun getProduction(data: D): Production? {
        return dataValue
    }

    /**
     * A movie's duration comes from its runtime, and a series uses its episode length; any other
     * type gives null.
     */
    private fun getDuration(data: D): Duration? {
        var duration: Duration? = null
        if (data is Movie) {
            data.runtime?.let { runtime ->
                duration = ReadableFormat.durationFromBackEndRuntimeFormat(runtime)
            }
        }
        if (data is Series) {
            duration = data.episodeLength
        }
        return duration
    }

    /**
     * Both a null and a zero duration give an empty string, so the line stays blank instead of
     * showing zero.
     */
    override fun formattedDuration(data: D): String {
        return getDuration(data)?.let {
            if (!it.isZero) {
                ReadableFormat.hourMinuteSecond(it)
            } else ""
        } ?: ""
    }

    override fun secondLine(data: D): CharSequence {
        // Duplicate credits are dropped and credits without a person are skipped; "-" stands in
        // when no names remain.
        var people = ""
        if (data is Movie) {
            people =
                getProduction(data)?.credits?.dataList?.distinct()?.mapNotNull { it.person?.fullName() }
                    ?.joinToString(", ").orEmpty()
        }
        if (data is Series) {
            people = data.creditsCreator.distinct().mapNotNull { it.person?.fullName() }
                .joinToString(", ")
        }
        people = people.ifEmpty { "-" }
        return context.getMagicString(R.string.tag_styled_from_X, Args(people))
    }

    override fun fourthLine(data: D): CharSequence {
        var date: CharSequence = ""
        if (data is Movie) {
            // A movie back in theaters shows only its re-release date; without one the line stays
            // empty instead of falling back to bestRelease.
            if (data.isAtTheaterAgain) {
                data.reReleaseDate?.let {
                    date = context.getMagicString(
                        R.string.tag_styled_rerelease_X,
                        Args(ReadableFormat.formatDynamicDate(it))
                    )
                }
            } else {
                data.bestRelease?.let {
                    date = context.getMagicString(
                        R.string.tag_styled_release_X,
                        Args(ReadableFormat.formatDynamicDate(it))
                    )
                }
            }
        }
        // A series uses its first aired date as the release date.
        if (data is Series) {
            data.originalBroadcast?.firstAiredDate?.let {
                date = context.getMagicString(
                    R.string.tag_styled_release_X,
                    Args(ReadableFormat.formatDynamicDate(it))
                )
            }
        }
        return date
    }

    override fun countdown(data: D): String? {
        return when {
            applicationContext.isFilmstarts || applicationContext.isAdoro -> null
            else -> {
                // Only a date strictly after today gives a countdown; a past date, today's date or
                // a missing date gives null.
                getProduction(data)?.let {
                    val date: CalendarDate? = it.providerDependantPreciseDate(companyLimitationId)?.date
                    if (date != null && date.isAfterToday()) {

                        // whole days between today's midnight and the date
                        val daysRemaining: Long = ChronoUnit.DAYS.between(
                            Date().removeHours().toThreeTenInstant(),
                            date.toThreeTenInstant()
                        )
                        // trim removes any surrounding whitespace the formatted resource adds.
                        context.getString(R.string.general_daysRemaining_title, daysRemaining)
                            .trim()
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * The upcoming cell never shows a rating.
     */
    override fun ratingVisibility(data: D): Boolean = false

    /**
     * Providers are also hidden for every upcoming cell.
     */
    override fun providersVisibility(data: D): Boolean = false

    /**
     * Same rule as the trending cell: a movie needs a video with files, and other types return
     * false.
     */
    override fun trailerVisible(data: D): Boolean {
        return when (data) {
            is Movie -> getProduction(data)?.videos?.any { it.files != null } == true
            is Series -> trailer(data) != null
            else -> return false
        }
    }
}
