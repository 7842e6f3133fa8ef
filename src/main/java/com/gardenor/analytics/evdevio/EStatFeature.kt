/*
 * Hands out eStat taggers: audience yields an EStatAudienceBuilder for page-level hits, and
 * streaming yields an EstatStreamingBuilder for media playback. Each is built straight from the
 * given arguments, with no state kept between calls.
 */
package com.gardenor.analytics.evdevio

import com.gardenor.analytics.evdevio.audience.EStatAudienceBuilder
import com.gardenor.analytics.evdevio.streaming.EstatStreamingBuilder
import fr.evdevio.mesure.library.android.EstatStreamingTagger

class EStatFeature {

    fun audience(serial: String, customData: String): EStatAudienceBuilder {
        return EStatAudienceBuilder(serial, customData)
    }

    /**
     * Only serial, mediaLength and positionCallback must be given; omitted values default to the
     * media name Unknown, volume 100, replay streaming, and no config or consent type.
     */
    fun streaming(
        serial: String,
        mediaName: String? = "Unknown",
        mediaVolume: Int = 100,
        mediaUrl: String? = null,
        mediaLength: Int,
        streamingType: EstatStreamingTagger.StreamingType = EstatStreamingTagger.StreamingType.REPLAY,
        positionCallback: EstatStreamingTagger.PositionCallback,
        config: EstatStreamingTagger.StreamingConfig? = null,
        consentType: EstatStreamingTagger.ConsentType? = null,
    ): EstatStreamingBuilder {
        // Arguments pass by position, so their order must match the builder constructor's
        // parameters.
        return EstatStreamingBuilder(
            serial,
            mediaName,
            mediaVolume,
            mediaUrl,
            mediaLength,
            streamingType,
            positionCallback,
            config,
            consentType
        )
    }
}
