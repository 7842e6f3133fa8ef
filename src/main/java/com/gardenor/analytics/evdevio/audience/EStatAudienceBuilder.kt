/*
 * Wraps an eStat audience tagger, created once per builder from the serial and custom data, and
 * sends hierarchical level hits through it only while eStat analytics is enabled.
 */
package com.gardenor.analytics.evdevio.audience

import com.gardenor.analytics.EvdevioAnalyticsUtil
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.log
import fr.evdevio.mesure.library.android.Estat
import fr.evdevio.mesure.library.android.EstatAudienceTagger

class EStatAudienceBuilder(serial: String, customData: String) {
    private val audienceTagger: EstatAudienceTagger = Estat.getAudience(serial, customData)

    @JvmOverloads
    fun sendHit(
        level1: String, level2: String? = null,
        level3: String? = null, level4: String? = null
    ) {
        if (EvdevioAnalyticsUtil.isEstatAnalyticsEnabled()) {
            audienceTagger.sendHit(level1, level2, level3, level4)
        }
        // Logging runs whenever TagConfig.DEBUG is set, even if the hit above was not sent.
        if (TagConfig.DEBUG) {
            audienceTagger.log()
        }
    }

}
