/*
 * Fills a two-label movie row with the distributor caption and the movie's distributor, or " - "
 * when it is null.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie

class MovieDistributorVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie): String? =
            getString(R.string.distributor)

    override fun rightLabel(data: Movie): String? = data.distributor ?: " - "
}
