/*
 * Builds a movie's Netflix footer labels: a countdown on the left and an availability line on the
 * right, each null when nothing applies.
 */
package com.galbelix.archibien.app.netflix.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.ReadableFormat

class NetflixMovieFooterVM : NetflixFooterVM<Movie>() {

    override fun leftLabel(data: Movie): String? {
        return if (data.isNetflixOnly && data.releaseDateIsAfterToday()) {
            InterExceptionUtils.getCountDown(context, data.countDaysUntilRelease)
        } else {
            null
        }
    }

    override fun rightLabel(data: Movie): String? {
        return when {
            // A Netflix-only movie never falls through to the coming-soon flag: if neither date
            // check matches, the label is null.
            data.isNetflixOnly -> when {
                data.releaseDateIsBeforeOrToday() -> getString(R.string.available_exclusively)
                data.releaseDateIsAfterToday() -> context.getString(R.string.series_released_at_X, ReadableFormat.dateSlashFullYearDateFormat.format(data.releaseDate))
                else -> null
            }
            data.flags?.comingSoonOnNetflix == true -> getString(R.string.available_soon)
            else -> null
        }
    }
}
