/*
 * Declares the callbacks a player host can receive for playback, ad, mode, quality and navigation
 * events. Every method has a default body that is empty or returns false, so an implementer
 * overrides only what it needs.
 */
package com.gardenor.core.player

import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.model.Video

interface PlayerEventsListener {
    fun onPlayerReady() {}
    fun onSetupError(error: com.gardenor.core.player.model.Error) {}
    fun onVideoPlay() {}
    fun onVideoPause() {}
    fun onVideoComplete() {}
    fun onVideoError(error: com.gardenor.core.player.model.Error) {}
    fun onVideoProgress(position: Double, duration: Double) {}
    fun onPlayerModeChanged(mode: String) {}
    fun onFullscreenChanged(fullscreen: Boolean) {}
    /**
     * Unlike the other mode callback, this one returns a Boolean answer, false unless overridden.
     */
    fun onPlayerModeChangeIntent(mode: String): Boolean = false
    fun onMuteChanged(muted: Boolean) {}
    fun onPlayerSeek(position: Double) {}
    fun onPlayerBarClose() {}
    fun onVideoNext(video: Video) {}
    fun onVideoSuggestionClick(video: Video) {}
    fun onPipCloseClick() {}
    
    // Pre-roll ad events
    fun onPreRollStart() {}
    fun onPreRollComplete() {}
    fun onPreRollPause() {}
    fun onPreRollSkip() {}
    fun onPreRollError(error: com.gardenor.core.player.model.Error) {}
    fun onPreRollClick() {}
    
    // Post-roll ad events
    fun onPostRollStart(postRollIndex: Int) {}
    fun onPostRollComplete(postRollIndex: Int) {}
    fun onPostRollPause(postRollIndex: Int) {}
    fun onPostRollError(postRollIndex: Int, error: com.gardenor.core.player.model.Error) {}
    fun onPostRollClick(postRollIndex: Int) {}
    fun onPostRollClose(postRollIndex: Int) {}
  fun onPostRollPreviewShow(postRollIndex: Int, postRollVideo: Video) {}

    /**
     * Receives the quality list and a selected index into it; like onQualityChanged, it returns
     * false unless overridden.
     */
    fun onQualityButtonClick(
        qualities: List<QualitySource>,
        selectedQualityIndex: Int
    ): Boolean = false

    fun onQualityChanged(quality: QualitySource): Boolean = false

}
