/*
 * Tracks one Batch event on each tag() call, labelled with the screen name. The event name is
 * VISITED_PAGE unless the two-argument constructor sets another.
 */
package com.galbelix.archibien.base.tagging.batch

import com.galbelix.archibien.base.tagging.Tagger
import com.batch.android.Batch

class BatchScreenTagger(
    private val screenName: String? = null
) : Tagger<BatchTaggingMetaInfo> {

    constructor(eventName: String, screenName: String) : this(screenName) {
        this.eventName = eventName
    }

    override fun fill(metaInfo: BatchTaggingMetaInfo) {

    }

    private var eventName: String = BatchTags.VISITED_PAGE

    override fun tag() {
        Batch.User.trackEvent(eventName, screenName)
    }
}
