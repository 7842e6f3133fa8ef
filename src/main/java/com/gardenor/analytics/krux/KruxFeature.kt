package com.gardenor.analytics.krux

import com.gardenor.analytics.krux.event.KruxEventTag
import com.gardenor.analytics.krux.event.KruxScreenTag

/**
 * Starts Krux tag builders. No Krux SDK is in the build: tags only reach the debug log, and no
 * segment is ever received.
 */
class KruxFeature {
    fun screen(pageUrl: String?) = KruxScreenTag.KruxScreenTagBuilder(pageUrl)

    fun event(eventUid: String?) = KruxEventTag.KruxEventTagBuilder(eventUid)

    /**
     * The received segments, comma separated: empty, since none are received.
     */
    val segments: String get() = ""
}
