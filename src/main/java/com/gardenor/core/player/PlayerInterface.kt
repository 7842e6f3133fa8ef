/*
 * Contract for a video player component: read-only playback state, adjustable volume, mute,
 * fullscreen and autoplay settings, callback registration for content and ad events, and commands
 * to load, seek, play, pause, stop and destroy. Implementations decide how registered callbacks
 * are stored and replaced. Each listener parameter is nullable.
 */
package com.gardenor.core.player

import androidx.lifecycle.LifecycleOwner
import com.gardenor.core.player.model.AdMetaData
import com.gardenor.core.player.model.AdSource
import com.gardenor.core.player.model.Error

interface PlayerInterface {

    val duration: Double

    val position: Double

    val isPlaying: Boolean

    var volume: Float

    var isMute: Boolean

    var isFullscreen: Boolean

    var isAutoPlay: Boolean

    fun addOnFullscreenListener(listener: ((Boolean) -> Unit)?)

    fun addOnReadyListener(listener: (() -> Unit)?)

    fun addOnPlayListener(listener: (() -> Unit)?)

    fun addOnPauseListener(listener: (() -> Unit)?)

    fun addOnMuteListener(listener: ((Boolean) -> Unit)?)

    /**
     * Unlike the other registrations, this one takes a LifecycleOwner alongside the callback,
     * which receives position and duration as Doubles.
     */
    fun addOnTimeListener(lifecycleOwner: LifecycleOwner, listener: ((position: Double, duration: Double) -> Unit)?)

    fun addOnCompleteListener(listener: (() -> Unit)?)

    fun addOnAdPlayListener(listener: (() -> Unit)?)

    fun addOnAdPauseListener(listener: (() -> Unit)?)

    fun addOnAdCompleteListener(listener: (() -> Unit)?)

    fun addOnAdSkippedListener(listener: (() -> Unit)?)

    fun addOnAdClickedListener(listener: (() -> Unit)?)

    fun addOnAdMetaListener(listener: ((AdMetaData) -> Unit)?)

    fun addOnPlayErrorListener(listener: ((Error) -> Unit)?)

    fun addOnAdErrorListener(listener: ((Error) -> Unit)?)

    /**
     * Only the content url is required; the pre-roll url and ad source default to null.
     */
    fun loadVideo(url: String, preRollUrl: String? = null, adSource: AdSource? = null)

    fun seekTo(position: Double)

    fun setControlsVisibility(visible: Boolean)

    fun play()

    fun pause()

    fun stop()

    fun destroy()
}
