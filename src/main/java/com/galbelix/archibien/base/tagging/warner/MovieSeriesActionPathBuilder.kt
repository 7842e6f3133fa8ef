/*
 * Builds a movie or series path with up to two action segments after the route.
 */
package com.galbelix.archibien.base.tagging.warner

import android.net.Uri

class MovieSeriesActionPathBuilder(
        section: String? = null,
        id: String? = null,
        route: String? = null,
        var action: String? = null,
        var secondaryAction: String? = null
) : PathBuilder(section, id, route) {

    override fun complete(builder: Uri.Builder): Uri.Builder {
        // Each action is appended only when non-null; fill is not overridden, so both come from
        // the constructor or direct assignment.
        action?.let(builder::appendPath)
        secondaryAction?.let(builder::appendPath)

        return builder
    }

}
