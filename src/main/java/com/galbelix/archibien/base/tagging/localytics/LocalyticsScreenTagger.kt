/*
 * Tags a Localytics screen view under the name given to the constructor.
 */
package com.galbelix.archibien.base.tagging.localytics

import com.galbelix.archibien.base.model.metainfo.LocalyticsTaggingMetaInfo
import com.gardenor.analytics.TagManager

class LocalyticsScreenTagger(screenName: String? = null) : LocalyticsTagger(screenName) {

    override fun tag() {
        TagManager.loca().tagScreen(name.toString())
    }

    /**
     * Meta info is ignored, so the screen name can only come from the constructor.
     */
    override fun fill(metaInfo: LocalyticsTaggingMetaInfo) {}
}
