/*
 * Builds a tracking path that ends in a single linkBase=id.html segment after the section, id and
 * route segments.
 */
package com.galbelix.archibien.base.tagging.warner

import android.net.Uri

import com.galbelix.archibien.base.model.metainfo.WarnerTaggingMetaInfo

open class LinkPathBuilder(
        section: String? = null,
        id: String? = null,
        route: String? = null,
        var linkBase: String? = null
) : PathBuilder(section, id, route) {

    /**
     * appendEncodedPath adds the text unescaped; linkBase "b" and id "42" give the final segment
     * b=42.html.
     */
    override fun complete(builder: Uri.Builder) = builder.appendEncodedPath("$linkBase=$id.html")

    override fun fill(metaInfo: WarnerTaggingMetaInfo) {
        super.fill(metaInfo)

        if (linkBase.isNullOrEmpty()) linkBase = metaInfo.pathLinkBase
    }
}
