/*
 * Supplies a two-label movie info row: the DVD release date caption on the left and the formatted
 * release date on the right.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.util.text.ReadableFormat

class MovieDVDReleaseVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie): String? =
            getString(R.string.movie_dvd_release_date)

    /**
     * If any link from dvdReleaseDate down to date is null, the row shows " - ".
     */
    override fun rightLabel(data: Movie): String? =
            data.dvdReleaseDate?.releaseDate?.date?.let { ReadableFormat.dateSlashFullYearDateFormat.format(it) }
                    ?: " - "
}
