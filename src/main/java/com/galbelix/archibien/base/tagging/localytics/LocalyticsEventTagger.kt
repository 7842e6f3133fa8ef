/*
 * Sends a Localytics event with its name and attribute map, after fill has merged the meta info's
 * attributes into that map.
 */
package com.galbelix.archibien.base.tagging.localytics

import com.galbelix.archibien.base.model.metainfo.LocalyticsTaggingMetaInfo
import com.gardenor.analytics.TagManager

class LocalyticsEventTagger(eventName: String? = null, val attributes: MutableMap<String, String> = mutableMapOf()) : LocalyticsTagger(eventName) {

    override fun tag() {
        // Single labels are only sent once per process
        if (Localytics.Events.SingleLabels.SINGLE_LABELS.contains(name.toString())) {
            // A repeated once-only label returns here, so nothing is sent; the first time, the
            // label is recorded before sending.
            if (Localytics.Events.SingleLabels.SENT_LABEL.contains(name.toString())) {
                return
            } else {
                Localytics.Events.SingleLabels.SENT_LABEL.add(name.toString())
            }
        }
        TagManager.loca().event(name.toString()).attributes(attributes).tag()


    }

    override fun fill(metaInfo: LocalyticsTaggingMetaInfo) {
        // putAll overwrites matching keys, so meta info values replace constructor ones, and a map
        // passed to the constructor is changed in place.
        attributes.putAll(metaInfo.attributes)
    }
}
