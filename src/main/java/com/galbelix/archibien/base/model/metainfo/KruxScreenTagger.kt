/*
 * Sends a Krux screen view named by id through TagManager, with the attribute bundle as page
 * attributes.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Bundle

import com.gardenor.analytics.TagManager

class KruxScreenTagger(
    screenId: String? = null,
    attributes: Bundle = Bundle()
) : KruxTagger(screenId, attributes) {
    override fun tag() {
        TagManager.krux().screen(id)
            .pageAttributes(attributes)
            .tag()
    }
}
