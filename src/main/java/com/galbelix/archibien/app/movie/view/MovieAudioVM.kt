/*
 * Shows the audio formats as a label row, joined with ", ".
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie

class MovieAudioVM : MovieMoreInfoSynopsisVM() {
    override fun leftLabel(data: Movie) = getString(R.string.audio_format)
    /**
     * run is called on the nullable string, so missing formats and an empty list both give " - ".
     * For example, ["VF", "VO"] gives "VF, VO".
     */
    override fun rightLabel(data: Movie) = data.format?.audio?.joinToString(separator = ", ").run {
        if (isNullOrEmpty()) " - "
        else this
    }
}
