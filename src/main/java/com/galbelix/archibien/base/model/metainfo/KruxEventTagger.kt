/*
 * Sends a Krux event named by id through TagManager, with the attribute bundle as event
 * attributes.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Bundle

import com.gardenor.analytics.TagManager

class KruxEventTagger(
    eventId: String? = null,
    attributes: Bundle = Bundle()
) : KruxTagger(eventId, attributes) {
    override fun tag() {
        TagManager.krux().event(id)
            .attributes(attributes)
            .tag()
    }
}
