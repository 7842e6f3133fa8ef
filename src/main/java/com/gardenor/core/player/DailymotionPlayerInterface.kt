/*
 * Adapts a Dailymotion PlayerWebView to the PlayerInterface contract. Playback, volume, mute and
 * fullscreen calls go straight to the wrapped view, while one lazily built event listener turns
 * the view's named events into callbacks stored here. Plain callbacks live in a map keyed by the
 * player's event name, and the typed ones (time, mute, fullscreen, error) sit in their own fields.
 * Every add call stores its callback and then sets the shared listener on the current view. stop
 * swaps in a fresh view from the abstract recreatePlayerView and re-attaches that listener, and
 * the hasStartedPlaying flag decides when mute changes are reported.
 */
package com.gardenor.core.player

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dailymotion.android.player.sdk.PlayerWebView
import com.dailymotion.android.player.sdk.events.AdTimeUpdateEvent
import com.dailymotion.android.player.sdk.events.PlayerEvent
import com.dailymotion.android.player.sdk.events.VolumeChangeEvent
import com.gardenor.core.player.model.AdMetaData
import com.gardenor.core.player.model.AdSource
import com.gardenor.core.player.model.Error
import kotlin.math.roundToInt
import kotlin.properties.Delegates

abstract class DailymotionPlayerInterface(playerView: PlayerWebView) : PlayerInterface {
    /**
     * Replaced by stop() with a newly created view, so callers should not keep an earlier
     * instance; the private setter keeps that swap inside this class.
     */
    var playerView: PlayerWebView = playerView
        private set

    /**
     * Keyed by raw player event names; each key holds at most one callback, a later add replaces
     * it, and adding null clears it because dispatch uses a safe call.
     */
    private val playerEventsMap = mutableMapOf<String, (() -> Unit)?>()
    private var fullscreenEvent: ((Boolean) -> Unit)? = null
    private var muteEvent: ((Boolean) -> Unit)? = null
    private var errorEvent: ((Error) -> Unit)? = null
    private var timeEvent: ((Double, Double) -> Unit)? = null
    /**
     * Last ad time parsed from an ad_timeupdate event, compared with duration when an ad ends;
     * nothing here clears it.
     */
    private var currentAdTime: Double? = null
    /**
     * True from an ad_start or video_start event until the next video_end, load or stop; volume
     * events outside that window are not reported as mute changes.
     */
    private var hasStartedPlaying = false

    /**
     * Each assignment, even of an unchanged value, pushes the state to the view's fullscreen
     * button; the player's own toggle request flips this property.
     */
    override var isFullscreen: Boolean by Delegates.observable(false) { _, _, new ->
        this.playerView.setFullscreenButton(new)
    }

    override fun addOnTimeListener(lifecycleOwner: LifecycleOwner, listener: ((Double, Double) -> Unit)?) {
        timeEvent = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnAdPauseListener(listener: (() -> Unit)?) {
        playerEventsMap["ad_pause"] = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnAdPlayListener(listener: (() -> Unit)?) {
        playerEventsMap["ad_play"] = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnAdClickedListener(listener: (() -> Unit)?) {
        playerEventsMap["ad_click"] = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnAdErrorListener(listener: ((Error) -> Unit)?) = Unit
    override fun addOnAdMetaListener(listener: ((AdMetaData) -> Unit)?) = Unit

    override fun addOnAdCompleteListener(listener: (() -> Unit)?) {
        playerEventsMap["ad_end"] = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnAdSkippedListener(listener: (() -> Unit)?) {
        playerEventsMap[EVENT_AD_SKIP] = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnCompleteListener(listener: (() -> Unit)?) {
        playerEventsMap["video_end"] = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnFullscreenListener(listener: ((Boolean) -> Unit)?) {
        fullscreenEvent = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnMuteListener(listener: ((Boolean) -> Unit)?) {
        muteEvent = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnPauseListener(listener: (() -> Unit)?) {
        playerEventsMap["pause"] = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnPlayErrorListener(listener: ((Error) -> Unit)?) {
        errorEvent = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnPlayListener(listener: (() -> Unit)?) {
        playerEventsMap["play"] = listener
        setupEventListenerIfNeeded()
    }

    override fun addOnReadyListener(listener: (() -> Unit)?) {
        playerEventsMap["apiready"] = listener
        setupEventListenerIfNeeded()
    }

    override fun destroy() {
        playerView.release()
    }

    override var volume: Float
        get() = playerView.volume
        set(value) {
            playerView.volume = value
        }

    override val duration: Double
        get() = playerView.duration

    /**
     * Example: a raw position of 12500 becomes 12.5.
     */
    override val position: Double
        get() = playerView.position / 1000.0 // Position is in millis

    override var isAutoPlay: Boolean
        get() = playerView.playWhenReady
        set(value) {
            playerView.playWhenReady = value
        }

    /**
     * Local flag starting at false, not read back from the player; the view is told to mute or
     * unmute only when the value actually changes.
     */
    override var isMute: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (newValue) this.playerView.mute() else this.playerView.unmute()
        }
    }

    @DelicatePlayerApi
    abstract fun recreatePlayerView(original: PlayerWebView, container: ViewGroup?): PlayerWebView

    override val isPlaying: Boolean
        get() = !playerView.videoPaused

    override fun loadVideo(url: String, preRollUrl: String?, adSource: AdSource?) {
        // Reset so volume events from the new load are ignored until playback starts.
        hasStartedPlaying = false
        // When no pre-roll URL is given, a fixed ads_params value is sent instead.
        playerView.load(
            mapOf(
                "video" to url,
                "ads_params" to (preRollUrl ?: "premium"),
                "syndication" to "SYNDICATION_ID_PLACEHOLDER"
            )
        )
    }

    override fun pause() {
        playerView.pause()
    }

    override fun play() {
        playerView.play()
    }

    override fun seekTo(position: Double) {
        playerView.seek(position)
    }

    override fun setControlsVisibility(visible: Boolean) {
        playerView.showControls(visible)
    }

    @OptIn(DelicatePlayerApi::class)
    @Synchronized
    override fun stop() {
        val parent = playerView.parent
        val viewGroup = parent as? ViewGroup
        // The replacement is built before the old view is released so it can be derived from it,
        // and it takes over the old layout params.
        val newPlayerView = recreatePlayerView(playerView, viewGroup)
        newPlayerView.layoutParams = playerView.layoutParams

        if (viewGroup != null) {
            // The new view takes the old one's index so sibling order is kept; if the old view has
            // no ViewGroup parent, the new one is not attached anywhere.
            val index = viewGroup.indexOfChild(playerView)
            viewGroup.removeView(playerView)
            viewGroup.addView(newPlayerView, index)
        }

        playerView.release()
        playerView = newPlayerView

        // Reset state
        hasStartedPlaying = false

        // Hooks the same listener onto the new view so registered callbacks keep firing after the
        // swap.
        setupEventListenerIfNeeded()
    }

    /**
     * Built once and reused across view swaps; callbacks are read from the fields at dispatch
     * time, so ones added later are seen without rebuilding.
     */
    private val playerEventsListener: PlayerWebView.EventListener by lazy {
        object : PlayerWebView.EventListener {
            override fun onEventReceived(playerEvent: PlayerEvent) {
                // ad_end is matched before the fallback map lookup, so its map callback fires only
                // through checkAdSkipOrEnd, which may report a skip instead.
                when (playerEvent.name) {
                    "notifyFullscreenChanged" -> {
                        // Reports the current isFullscreen property, not a value read from the
                        // event.
                        fullscreenEvent?.invoke(isFullscreen)
                    }
                    "volumechange" -> {
                        if (hasStartedPlaying) {
                            val volumeEvent = playerEvent as VolumeChangeEvent
                            muteEvent?.invoke(volumeEvent.isMuted)
                        }
                    }
                    "ad_timeupdate" -> {
                        if (playerEvent is AdTimeUpdateEvent) {
                            // Ad time arrives as text; values that fail to parse are dropped
                            // without updating currentAdTime or notifying.
                            playerEvent.time?.toDoubleOrNull()?.let {
                                currentAdTime = it
                                timeEvent?.invoke(it, duration)
                            }
                        }
                    }
                    "timeupdate" -> timeEvent?.invoke(position, duration)
                    "error" -> errorEvent?.invoke(Error.fromDailymotionPayload(playerEvent.payload))
                    "ad_end" -> checkAdSkipOrEnd()
                    "fullscreen_toggle_requested" -> isFullscreen = !isFullscreen
                    else -> {
                        // Start and end events update the playback flag first and still reach any
                        // callback registered under the same name.
                        when (playerEvent.name) {
                            "ad_start", "video_start" -> hasStartedPlaying = true
                            "video_end" -> hasStartedPlaying = false
                        }
                        // Events with no map entry are ignored.
                        playerEventsMap[playerEvent.name]?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Example: an ad time of 29.6 and a duration of 30.2 both round to 30, and 30 >= 30 fires the
     * ad_end callback; an ad time of 12.4 rounds to 12 and fires ad_skip. With no ad time seen, 0
     * is used, which counts as a skip unless the duration rounds to 0.
     */
    internal fun checkAdSkipOrEnd() {
        val adMaxTime = currentAdTime?.roundToInt() ?: 0
        val videoDuration = duration.roundToInt()

        if (adMaxTime >= videoDuration) {
            playerEventsMap["ad_end"]?.invoke()
        } else {
            playerEventsMap[EVENT_AD_SKIP]?.invoke()
        }
    }

    private fun setupEventListenerIfNeeded() {
        // Sets the shared listener on whichever view is current; repeated calls set the same
        // listener again.
        playerView.setEventListener(playerEventsListener)
    }

    companion object {
        private const val EVENT_AD_SKIP = "ad_skip"
    }
}
