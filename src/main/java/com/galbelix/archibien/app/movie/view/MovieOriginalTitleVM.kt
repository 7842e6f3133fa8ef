/*
 * Fills a two-label movie row with the original-title caption and the movie's original title,
 * showing " - " when that is null.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie

class MovieOriginalTitleVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie): String? =
            getString(R.string.original_title)

    override fun rightLabel(data: Movie): String? = data.originalTitle ?: " - "
}
