/*
 * Formats filmography cells for a person, where each work node may be a film, a series or a
 * season. Seasons are replaced by their series before any field is read, so the shared base class
 * sees a whole production. The second line chooses between a year range, a full date, a
 * coming-soon label and styled release text, depending on series status and release dates. A
 * countdown appears only for future release dates, and the third line shows the person's role.
 */
package com.galbelix.archibien.app.production.viewmodel

import android.view.View.GONE
import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.model.FilmographyWorkNode
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.isBeforeOrToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString

import org.threeten.bp.temporal.ChronoUnit

import java.util.Date

class CellProductionFilmographyVerticalListVM : CellMultiConfigProductionVerticalListVM<FilmographyWorkNode>() {

    /**
     * A season node is shown as its parent series, so the cell lists the series rather than the
     * season.
     */
    override fun getProduction(data: FilmographyWorkNode): Production? = if (data.work?.isSeason() == true) (data.work as Season).series else data.work

    override fun secondLine(data: FilmographyWorkNode): CharSequence? {
        val production = getProduction(data)
        return when {
            // Series are formatted by status, and any status other than ENDED or TO_COME shows
            // "since" with the release year; every other production is formatted by its best
            // release.
            production?.isSeries() == true -> when (production.status) {
                ProductionStatus.ENDED -> {
                    val releaseYear = getProduction(data)?.releaseDate?.let { ReadableFormat.yearFormat.format(it) }
                    val lastYear = (getProduction(data) as Series?)
                        ?.lastSeason
                        ?.startsAt
                        ?.date
                        ?.let { ReadableFormat.yearFormat.format(it) }
                    when {
                        // An ended series shows one year when either year is unknown or both are
                        // equal, otherwise a range such as "2011 - 2019".
                        lastYear == null || lastYear == releaseYear -> releaseYear
                        releaseYear == null -> lastYear
                        else -> "$releaseYear - $lastYear"
                    }
                }
                ProductionStatus.TO_COME -> when (getProduction(data)?.releaseDate != null) {
                    true -> ReadableFormat.dayMonthYearDateFormat.format(getProduction(data)?.releaseDate!!)
                    else -> getString(R.string.general_coming_soon)
                }
                else ->
                    getProduction(data)
                        ?.releaseDate
                        ?.let { ReadableFormat.yearFormat.format(it) }
                        ?.let { context.getMagicString(R.string.tag_styled_since_X, Args(it)).toString() }
            }
            // A best release dated today or earlier is shown as styled release text, with its date
            // formatted by formatDynamicDate.
            getProduction(data)?.bestRelease?.date?.isBeforeOrToday() == true ->
                getProduction(data)?.bestRelease?.let { ReadableFormat.formatDynamicDate(it) }?.let {
                    context.getMagicString(R.string.tag_styled_release_X, Args(it))
                }
            else -> when (getProduction(data)?.status) {
                // An upcoming production with no best release is labelled coming soon; otherwise a
                // known best release falls through to the release date in day, month and year
                // form, and anything else leaves the line empty.
                ProductionStatus.TO_COME -> when (getProduction(data)?.bestRelease) {
                    null -> getString(R.string.general_coming_soon)
                    else -> null
                }
                else -> null
            } ?: when (getProduction(data)?.bestRelease != null) {
                true -> ReadableFormat.dayMonthYearDateFormat.format(getProduction(data)?.releaseDate!!)
                else -> null
            }
        }
    }

    /**
     * Counts whole days from the current date, after removeHours, to the release date, so a
     * release ten days ahead passes 10 to the days-remaining string; released or undated works get
     * no countdown.
     */
    override fun countdown(data: FilmographyWorkNode): String? {
        return when {
            getProduction(data)?.releaseDateIsBeforeOrToday() == true -> null
            getProduction(data)?.releaseDate == null -> null
            else ->
                ChronoUnit.DAYS.between(
                    Date().removeHours().toThreeTenInstant(),
                    getProduction(data)?.releaseDate!!.toThreeTenInstant()
                ).let {
                    context.getString(R.string.general_daysRemaining_title, it).trim()
                }
        }
    }

    override fun formattedDuration(data: FilmographyWorkNode): String? = null

    /**
     * A null rating counts as 0, and because the base rating is 0 for unreleased works, those show
     * no rating text.
     */
    override fun ratingText(data: FilmographyWorkNode): String? =
        if ((rating(data) ?: 0f) > 0f) ReadableFormat.formatRating(rating(data)) else null

    override fun thirdLine(data: FilmographyWorkNode): CharSequence? =
        data.activity?.role?.let { context.getMagicString(R.string.tag_styled_role_X, Args(it)) }

    /**
     * Hides the affinity view that the base class shows.
     */
    override val affinityVisibility = GONE
}
