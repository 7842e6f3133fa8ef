/*
 * Labels a track row, with the track number and name on the left and the duration, formatted
 * through ReadableFormat, on the right.
 */
package com.galbelix.archibien.app.spotify.viewmodel

import com.galbelix.archibien.app.spotify.model.Track
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM
import java.util.Date

class SpotifyLineVM : CellLinesTwoLabelsVM<Track>() {

    override fun leftLabel(data: Track): String? = "${data.number}. ${data.name}"

    override fun rightLabel(data: Track): String? = data.duration?.let { duration ->
        ReadableFormat.minSecDurationFormat.format(Date().apply {
            // The duration is treated as seconds and turned into milliseconds, so 215 becomes
            // 215000; a null duration leaves the right label null.
            time = duration.toLong() * 1000
        })
    }

}
