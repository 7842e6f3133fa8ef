/*
 * Fills a two-label movie row with the movie-type caption and the type's name.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.extensions.translate

class MovieTypeVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie): String? =
            getString(R.string.movie_type)

    /**
     * The name is passed through translate(). A null type or name shows " - ".
     */
    override fun rightLabel(data: Movie): String? = data.type?.name?.translate() ?: " - "

}
