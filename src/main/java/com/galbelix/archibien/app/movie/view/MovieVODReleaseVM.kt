/*
 * Supplies a two-label movie info row: the VOD release date caption on the left and the formatted
 * release date on the right.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.util.text.ReadableFormat

class MovieVODReleaseVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie): String? =
            getString(R.string.movie_vod_release_date)

    /**
     * If any link from vodReleaseDate down to date is null, the row shows " - ".
     */
    override fun rightLabel(data: Movie): String? =
            data.vodReleaseDate?.releaseDate?.date?.let { ReadableFormat.dateSlashFullYearDateFormat.format(it) }
                    ?: " - "
}
