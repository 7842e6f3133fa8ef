/*
 * Synopsis row that shows the classification label and the certificate label, or " - " when it is
 * missing.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie

class MovieClassificationVM : MovieMoreInfoSynopsisVM() {

    override fun leftLabel(data: Movie) = getString(R.string.classification)
    override fun rightLabel(data: Movie) = data.certificateLabel ?: " - "
}
