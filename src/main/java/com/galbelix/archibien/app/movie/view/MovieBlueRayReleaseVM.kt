/*
 * Shows the Blu-ray release date as a label row, formatted with a slash date and full year.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.util.text.ReadableFormat

class MovieBlueRayReleaseVM : MovieMoreInfoSynopsisVM() {
    override fun leftLabel(data: Movie) = getString(R.string.movie_blueray_release_date)
    /**
     * If any link in the chain (release info, its releaseDate, or date) is null, the label is " -
     * ".
     */
    override fun rightLabel(data: Movie) = data.blueRayReleaseDate?.releaseDate?.date?.run { ReadableFormat.dateSlashFullYearDateFormat.format(this@run) } ?: " - "
}
