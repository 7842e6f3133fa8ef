/*
 * Converts Estat audience and streaming tagger state into Hits of type "EStat" and passes them to
 * Logging.log. Audience hits carry the serial as category and the custom data as action. Streaming
 * hits add the event name, the level and media classification pairs, and the media details along
 * with the playback position.
 */
package com.gardenor.analytics.logging

import fr.evdevio.mesure.library.android.EstatAudienceTagger
import fr.evdevio.mesure.library.android.EstatStreamingTagger

internal const val EVDEVIO_EVENT_TYPE = "EStat"

internal fun EstatAudienceTagger.log() {
    Logging.log(
        Hit(
            EVDEVIO_EVENT_TYPE,
            Message(
                "audience",
                category = "serial:${serial}",
                action = customData
            )
        )
    )
}

internal fun EstatStreamingTagger.log(streamingEvent: EstatStreamingTagger.StreamingEvent, position: Int = 0) {
    // A non-positive position means "unknown": ask the player callback instead
    val currentPosition = position.takeIf { it > 0 } ?: positionCallback?.position ?: 0
    Logging.log(
        Hit(
            EVDEVIO_EVENT_TYPE,
            Message(
                "streaming",
                null,
                "serial:$serial",
                null,
                "${streamingEvent.name}",
                listOf(
                    "level1" to level1,
                    "level2" to level2,
                    "level3" to level3,
                    "level4" to level4,
                    "level5" to level5,
                    "mediaGenre" to mediaGenre,
                    "mediaProvider" to mediaProvider
                ),
                null,
                listOf(
                    "mediaName" to mediaName,
                    "mediaVolume" to "$mediaVolume",
                    "mediaUrl" to mediaUrl,
                    "mediaLength" to "$mediaLength",
                    "position" to "$currentPosition"
                )
            )
        )
    )
}
