/*
 * Turns a filmography entry into a poster cell with a title, a poster URL, a year, a rating or a
 * countdown, and a Netflix badge. Every getter resolves its production through getProductionData,
 * so all fields describe the same work. A season is shown as its series. The release date decides
 * what appears: a countdown before release, and a rating only from release day onward.
 */
package com.galbelix.archibien.app.production.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.person.model.FilmographyWorkNode
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM
import com.galbelix.archibien.old.data.DataManager
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date

class ProductionFilmographyCellVM : CellPosterAndSubtitlesVM<FilmographyWorkNode>() {

    // A season is displayed through its parent series
    private fun getProductionData(): Production? {
        // Reads the bound dataValue, not the data parameter, so the overrides ignore their
        // argument. A null work yields null here, and each caller falls back in its own way.
        return if (dataValue?.work?.isSeason() == true) (dataValue?.work as Season).series else dataValue?.work
    }

    override fun countdown(data: FilmographyWorkNode): String? {
        if (getProductionData()?.releaseDateIsBeforeOrToday() == false && getProductionData()?.releaseDate != null) {
            // DAYS.between counts whole days and truncates partial ones, so a release 2.5 days
            // after the adjusted current date reads as 2 days remaining.
            val interval = ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(), getProductionData()?.releaseDate?.toThreeTenInstant())
            return context.getString(R.string.general_daysRemaining_title, interval).trim()
        }
        return null
    }

    override fun firstLine(data: FilmographyWorkNode): String? {
        // The "-" placeholder covers both a missing production and a missing title.
        return getProductionData()?.title ?: "-"
    }

    override fun image(data: FilmographyWorkNode): String? {
        return getProductionData()?.poster?.url
    }

    override fun rating(data: FilmographyWorkNode): Float? {
        // Unreleased works and a null production both give 0f. A released work with no score gives
        // null.
        return if (getProductionData()?.releaseDateIsBeforeOrToday() == true) getProductionData()?.stats?.userRating?.score else 0f
    }

    override fun ratingText(data: FilmographyWorkNode): String? {
        // A rating that is 0 or null produces no text, which hides the rating for every unreleased
        // work.
        return if ((rating(data) ?: 0f) > 0f) ReadableFormat.formatRating(rating(data)) else null
    }

    override fun secondLine(data: FilmographyWorkNode): String? {
        // Series use releaseDate and movies use bestReleaseDate. A missing date falls back to the
        // hyphen string, and any other type gives no second line.
        return when (getProductionData()) {
            is Series -> {
                (getProductionData() as Series).releaseDate?.let {
                    ReadableFormat.yearFormat.format(it)
                } ?: getString(R.string.hyphen_separator)
            }
            is Movie -> {
                (getProductionData() as Movie).bestReleaseDate?.date?.let {
                    ReadableFormat.yearFormat.format(it)
                } ?: getString(R.string.hyphen_separator)
            }
            else -> null
        }
    }

    override fun showNetflix(data: FilmographyWorkNode): Boolean {
        // The preference defaults to 1, so the badge shows for Netflix productions unless the key
        // holds another value.
        return (getProductionData()?.isNetflix() ?: false) && DataManager.preferences.getInt(
            "PREFKEY_NETFLIX_LOGO_ACTIVATED", 1
        ) == 1
    }
}
