/*
 * Builds a season path; series id 7 and season 3 give
 * /thirdparty/galbelix/series/7/ficheserie-7/saison-3.
 */
package com.galbelix.archibien.base.tagging.warner

import android.net.Uri

class SeasonPathBuilder(
        seriesId: String? = null,
        var seasonId: String? = null
) : PathBuilder("series", seriesId, seriesId?.let { "ficheserie-$it" } ?: "") {

    override fun complete(builder: Uri.Builder) = builder.appendPath("saison-$seasonId")
}
