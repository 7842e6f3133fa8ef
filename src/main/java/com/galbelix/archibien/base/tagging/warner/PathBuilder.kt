/*
 * Assembles a tracking Uri under BASE_PATH from section, id and route segments, then lets each
 * subclass append its tail in complete(). Fields come from the constructor or from fill, which
 * copies meta info into any that are null or empty; values filled after build() are not in the
 * returned Uri.
 */
package com.galbelix.archibien.base.tagging.warner

import android.net.Uri

import com.galbelix.archibien.base.model.metainfo.WarnerTaggingMetaInfo

abstract class PathBuilder(
        var section: String? = null,
        var id: String? = null,
        var route: String? = null
) {
    /**
     * Subclasses set this false to keep the id out of the path segments.
     */
    open val appendIdToPath = true

    /**
     * Segment order is section, id, route, then complete(). For example:
     * /thirdparty/galbelix/movie/42/moviepage_showtimes/...
     */
    fun build(): Uri {
        val builder = Uri.parse(BASE_PATH)
                .buildUpon()
                .appendPath(section)
        if (appendIdToPath) id?.let(builder::appendPath)
        route?.let(builder::appendPath)

        return complete(builder).build()
    }

    /**
     * Only null or empty fields are replaced, so constructor values take priority over meta info.
     */
    open fun fill(metaInfo: WarnerTaggingMetaInfo) {
        if (section.isNullOrEmpty()) section = metaInfo.section
        if (id.isNullOrEmpty()) id = metaInfo.id
        if (route.isNullOrEmpty()) route = metaInfo.pathRoute
    }

    abstract fun complete(builder: Uri.Builder): Uri.Builder
}
