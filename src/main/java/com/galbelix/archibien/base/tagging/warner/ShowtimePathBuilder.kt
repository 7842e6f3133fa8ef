/*
 * Builds a movie showtimes path with fixed section and route, ending with optional click type and
 * theater name segments.
 */
package com.galbelix.archibien.base.tagging.warner

import android.net.Uri

class ShowtimePathBuilder(
        id: String? = null,
        var clickType: String? = null,
        var theaterName: String? = null
) : PathBuilder("movie", id, "moviepage_showtimes") {

    override fun complete(builder: Uri.Builder): Uri.Builder {
        // appendPath escapes each value, so a theater name containing slashes stays one segment.
        clickType?.let(builder::appendPath)
        theaterName?.let(builder::appendPath)

        return builder
    }
}
