/*
 * Shows the affinity score and a rating text only when the movie has a positive rating. For a
 * movie whose relevant date is still ahead, it builds a day countdown instead.
 */
package com.galbelix.archibien.app.movielist.cell

import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.util.text.ReadableFormat
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit

/**
 * This VM shows the rating text only when the movie has a rating,
 * and a countdown in days for movies not released yet
 */
class MovieCellRatingNoPlaceholderVM : MovieCellVM() {

    override val affinityVisibility = View.VISIBLE

    override fun countdown(data: Movie): String? {
        // A movie back in theaters counts down to its re-release date; if that date is missing,
        // there is no countdown.
        val date = if (data.isAtTheaterAgain) data.reReleaseDate?.date else data.releaseDate
        return date?.run {
            // Days are whole periods from now, with removeHours applied, up to the release
            // instant, so 2.5 days ahead shows 2; dates not after today give null.
            if (this.isAfterToday()) {
                (ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(), this.toThreeTenInstant()))
                    .let { context.getString(R.string.general_daysRemaining_title, it).trim() }
            } else null
        }
    }

    /**
     * A null or zero rating gives null rather than placeholder text; since rating is 0 for
     * unreleased movies, those never get a rating text.
     */
    override fun ratingText(data: Movie): String? = if ((rating(data) ?: 0f) > 0f) {
        ReadableFormat.formatRating(rating(data))
    } else null

}
