/*
 * Gathers Warner tagging data from meta info and sends it as one event. fill merges meta info into
 * the path builder, route, params and movieDistribs. tag sends an event only when a path builder
 * is set, so fill should run before tag.
 */
package com.galbelix.archibien.base.model.metainfo

import android.content.Context
import com.galbelix.archibien.base.tagging.Tagger
import com.galbelix.archibien.base.tagging.warner.PathBuilder
import com.galbelix.archibien.base.tagging.warner.Warner

class WarnerTagger(
    val context: Context? = null,
    var pathBuilder: PathBuilder? = null,
    route: String? = null,
    val params: MutableMap<String, String> = mutableMapOf()
) : Tagger<WarnerTaggingMetaInfo> {

    var movieDistribs: List<String>? = null

    val route = CompositeString(route)

    override fun tag() {
        pathBuilder
            ?.let {
                Warner.event(context, it)
                    .params(params)
                    .route(route)
                    .tag(movieDistribs)
            }
    }

    override fun fill(metaInfo: WarnerTaggingMetaInfo) {
        pathBuilder?.fill(metaInfo)

        route.run {
            // The meta route fills the format first, then the argument, and never overwrites
            // either once it is set.
            if (formatOrString.isNullOrEmpty()) {
                formatOrString = metaInfo.route
            } else {
                if (formatArg.isNullOrEmpty()) {
                    formatArg = metaInfo.route
                }
            }
        }

        params.putAll(metaInfo.params)
        movieDistribs = metaInfo.movieDistribs
    }
}
