/*
 * Wraps an Estat streaming tagger created at construction and forwards playback events, activity
 * lifecycle calls and level variables to it. Every call goes through the nullable streaming field,
 * so if Estat.getStreaming returns null, all calls do nothing. notifyPause, notifyPlay and
 * notifyStop all route through notifyEvent with the default position 0. setVariable returns the
 * builder so level setters can be chained.
 */
package com.gardenor.analytics.evdevio.streaming

import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.log

import fr.evdevio.mesure.library.android.Estat
import fr.evdevio.mesure.library.android.EstatStreamingTagger
import fr.evdevio.mesure.library.android.EstatStreamingTagger.StreamingEvent.PAUSE
import fr.evdevio.mesure.library.android.EstatStreamingTagger.StreamingEvent.PLAY
import fr.evdevio.mesure.library.android.EstatStreamingTagger.StreamingEvent.STOP

internal class EstatSteamingBuilder @JvmOverloads constructor(serial: String,
                                                              mediaName: String,
                                                              mediaVolume: Int,
                                                              mediaUrl: String,
                                                              mediaLength: Int,
                                                              streamingType: EstatStreamingTagger.StreamingType = EstatStreamingTagger.StreamingType.REPLAY,
                                                              positionCallback: EstatStreamingTagger.PositionCallback,
                                                              config: EstatStreamingTagger.StreamingConfig) {
    /**
     * Exposed to Java as a plain mutable field, so setting it to null turns every method below
     * into a no-op.
     */
    @JvmField
    var streaming: EstatStreamingTagger? = Estat.getStreaming(serial, mediaName, mediaVolume, mediaUrl, mediaLength, streamingType, positionCallback, config, null)
    @JvmOverloads
    fun notifyEvent(streamingEvent: EstatStreamingTagger.StreamingEvent, position: Int = 0) {
        // Non-positive positions become null, so both -5 and 0 are sent as 0, while 12 is sent as
        // 12.
        val safePos = position.takeIf{ it>0}
        // The callback position is queried, but only a positive given position is sent (0 otherwise)
        streaming?.positionCallback?.getPosition()
        streaming?.notifyEvent(streamingEvent, safePos ?: 0)

        // The event is logged only when TagConfig.DEBUG is true, and only if a tagger exists.
        if (TagConfig.DEBUG) {
        streaming?.let { it.log(streamingEvent) }

        }
    }

    fun notifyPause() {
        notifyEvent(PAUSE)
    }

    fun notifyPlay() {
        notifyEvent(PLAY)
    }

    fun notifyStop() {
        notifyEvent(STOP)
    }

    /**
     * Both lifecycle forwards evaluate to null when streaming is null, and otherwise to whatever
     * the tagger call returns.
     */
    fun onActivityPause() = streaming?.onActivityPause()

    fun onActivityResume() = streaming?.onActivityResume()

    /**
     * Positions 1 to 11 map onto the matching setNewLevelN call, so the case order does not
     * matter; any other position, such as 0 or 12, is ignored, and the builder is returned either
     * way.
     */
    fun setVariable(position: Int, variable: String?): EstatSteamingBuilder {
        when (position) {
            1 -> streaming?.setNewLevel1(variable)
            2 -> streaming?.setNewLevel2(variable)
            3 -> streaming?.setNewLevel3(variable)
            5 -> streaming?.setNewLevel5(variable)
            6 -> streaming?.setNewLevel6(variable)
            7 -> streaming?.setNewLevel7(variable)
            8 -> streaming?.setNewLevel8(variable)
            9 -> streaming?.setNewLevel9(variable)
            10 -> streaming?.setNewLevel10(variable)
            4 -> streaming?.setNewLevel4(variable)
            11 -> streaming?.setNewLevel11(variable)
        }
        return this
    }

}
