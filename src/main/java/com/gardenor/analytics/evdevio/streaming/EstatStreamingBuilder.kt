/*
 * Wraps one streaming tagger created at construction; if creating it fails because its dynamic
 * module can't load, the field is null and every forwarding method does nothing. Play, pause and
 * stop go through notifyEvent, which sends to the tagger only while the analytics flag is on and
 * also logs in debug builds. lastEventType drops repeated calls of the same kind, and setVariable
 * returns the builder so calls can be chained.
 */
package com.gardenor.analytics.evdevio.streaming

import android.util.Log
import com.google.android.gms.dynamite.DynamiteModule
import com.gardenor.analytics.EvdevioAnalyticsUtil
import com.gardenor.analytics.TagConfig
import com.gardenor.analytics.logging.log
import fr.evdevio.mesure.library.android.Estat
import fr.evdevio.mesure.library.android.EstatStreamingTagger

/**
 * A wrapper for [EstatStreamingTagger] whose streaming events are sent only if [EvdevioAnalyticsUtil.isEstatAnalyticsEnabled] is enabled.
 *
 * Use this instead of [fr.evdevio.mesure.library.android.Estat.getStreaming]
 */
class EstatStreamingBuilder @JvmOverloads constructor(
    serial: String,
    mediaName: String? = "Unknown",
    mediaVolume: Int = 100,
    mediaUrl: String? = null,
    mediaLength: Int,
    streamingType: EstatStreamingTagger.StreamingType = EstatStreamingTagger.StreamingType.REPLAY,
    positionCallback: EstatStreamingTagger.PositionCallback,
    config: EstatStreamingTagger.StreamingConfig? = null,
    consentType: EstatStreamingTagger.ConsentType? = null
) {

    /**
     * Set only by notifyPlay, notifyPause and notifyStop, not by direct notifyEvent calls.
     * Starting as null lets the first call of any kind through.
     */
    private var lastEventType: EventType? = null

    enum class EventType {
        PLAY,
        PAUSE,
        STOP
    }

    /**
     * Only a RuntimeException whose cause is a LoadingException is swallowed; any other one is
     * rethrown out of the constructor.
     */
    private val streaming: EstatStreamingTagger? = try {
        Estat.getStreaming(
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
    } catch (e: RuntimeException) {
        val cause = e.cause
        if (cause is DynamiteModule.LoadingException) {
            // The tagger stays unavailable when its module can't be loaded
            Log.w(TAG, "Unable to initialize streaming", e)
            null
        } else {
            throw e
        }
    }

    fun disable() {
        streaming?.disable()
    }

    fun getMediaName(): String? {
        return streaming?.mediaName
    }

    @JvmOverloads
    fun notifyEvent(streamingEvent: EstatStreamingTagger.StreamingEvent, position: Int = 0) {
        if (EvdevioAnalyticsUtil.isEstatAnalyticsEnabled()) {
            // A position of zero or below uses the overload without a position. For example,
            // notifyPlay() sends PLAY with no position, while notifyPlay(30) sends PLAY at 30.
            if (position > 0) {
                streaming?.notifyEvent(streamingEvent, position)
            } else {
                streaming?.notifyEvent(streamingEvent)
            }
        }

        // Runs whatever the analytics flag says, so events appear in debug logs even when they are
        // not sent.
        if (TagConfig.DEBUG) {
            streaming?.log(streamingEvent, position)
        }
    }

    @JvmOverloads
    fun notifyPause(position: Int = 0) {
        // For example, notifyPlay, notifyPlay, notifyPause sends PLAY and then PAUSE, and the
        // second play is dropped. The state also changes while analytics is disabled.
        if (lastEventType != EventType.PAUSE) {
            notifyEvent(EstatStreamingTagger.StreamingEvent.PAUSE, position)
            lastEventType = EventType.PAUSE
        }
    }

    @JvmOverloads
    fun notifyPlay(position: Int = 0) {
        if (lastEventType != EventType.PLAY) {
            notifyEvent(EstatStreamingTagger.StreamingEvent.PLAY, position)
            lastEventType = EventType.PLAY
        }
    }

    @JvmOverloads
    fun notifyStop(position: Int = 0) {
        if (lastEventType != EventType.STOP) {
            notifyEvent(EstatStreamingTagger.StreamingEvent.STOP, position)
            lastEventType = EventType.STOP
        }
    }

    /**
     * Lifecycle and setter calls are forwarded without the analytics-flag check that notifyEvent
     * applies.
     */
    fun onActivityPause() {
        streaming?.onActivityPause()
    }

    fun onActivityResume() {
        streaming?.onActivityResume()
    }

    fun setMediaLength(mediaLength: Int) {
        streaming?.setMediaLength(mediaLength)
    }

    fun setMediaVolume(mediaVolume: Int) {
        streaming?.setMediaVolume(mediaVolume)
    }

    fun setNetMeasurement(measurement: String) {
        streaming?.setNetMeasurement(measurement)
    }

    fun setVariable(position: Int, variable: String?): EstatStreamingBuilder {
        // Positions outside 1 to 11 match no branch and are ignored, but the builder is still
        // returned.
        when (position) {
            1 -> streaming?.setNewLevel1(variable)
            2 -> streaming?.setNewLevel2(variable)
            3 -> streaming?.setNewLevel3(variable)
            4 -> streaming?.setNewLevel4(variable)
            5 -> streaming?.setNewLevel5(variable)
            6 -> streaming?.setNewLevel6(variable)
            7 -> streaming?.setNewLevel7(variable)
            8 -> streaming?.setNewLevel8(variable)
            9 -> streaming?.setNewLevel9(variable)
            10 -> streaming?.setNewLevel10(variable)
            11 -> streaming?.setNewLevel11(variable)
        }
        return this
    }

    /**
     * Forwarded unchanged. Like the other calls, it does nothing when the tagger could not be
     * created.
     */
    fun snooze() {
        streaming?.snooze()
    }

    fun wakeup() {
        streaming?.wakeup()
    }

    private companion object {

        private const val TAG = "EstatStreamingBuilder"
    }
}
