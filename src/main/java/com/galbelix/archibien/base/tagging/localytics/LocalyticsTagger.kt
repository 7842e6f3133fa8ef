/*
 * Base for the Localytics taggers: keeps the event or screen name as a CompositeString, whose
 * toString() subclasses pass to TagManager.
 */
package com.galbelix.archibien.base.tagging.localytics

import com.galbelix.archibien.base.model.metainfo.CompositeString
import com.galbelix.archibien.base.model.metainfo.LocalyticsTaggingMetaInfo
import com.galbelix.archibien.base.tagging.Tagger

abstract class LocalyticsTagger(name: String? = null) : Tagger<LocalyticsTaggingMetaInfo> {
    val name: CompositeString = CompositeString(name)
}
