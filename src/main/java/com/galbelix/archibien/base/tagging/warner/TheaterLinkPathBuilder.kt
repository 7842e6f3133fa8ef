/*
 * Builds a link path with no id segment; the id still appears in the final linkBase=id.html
 * segment.
 */
package com.galbelix.archibien.base.tagging.warner

class TheaterLinkPathBuilder(
        section: String? = null,
        id: String? = null,
        route: String? = null,
        linkBase: String? = null
) : LinkPathBuilder(section, id, route, linkBase) {

    override val appendIdToPath = false
}
