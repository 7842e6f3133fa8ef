/*
 * Synopsis row that shows the colour label and the movie format's translated colour value, or " -
 * " if missing.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.extensions.translate

class MovieColorVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie) = getString(R.string.color)
    override fun rightLabel(data: Movie) = data.format?.color?.translate() ?: " - "
}
