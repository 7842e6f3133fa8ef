/*
 * Fills a two-label movie row with the language caption and the movie's languages.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie

class MovieLangVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie): String? =
            getString(R.string.language)

    /**
     * Translations are joined with ", ". A null list, or a joined result that is empty (as with an
     * empty list), shows " - ".
     */
    override fun rightLabel(data: Movie): String? =
            data.languages?.joinToString(", ") { it.translation }?.takeIf { it.isNotEmpty() } ?: " - "
}
