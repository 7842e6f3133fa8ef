/*
 * Ties the player to the owner's lifecycle. onCreate prepares playback. onPause pauses the view,
 * the handler and playback, and onResume resumes the view and handler. onStop pauses only the
 * view. onDestroy tears down the handler, releases the player and unregisters this observer.
 */
package com.gardenor.core.player.exoplayer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.gardenor.core.player.ExoPlayerInterface
import com.gardenor.core.player.base.ExoPlayerFullScreenHandler

class ExoPlayerLifecycleObserver(
    private val playerView: StyledPlayerView,
    private val playerInterface: ExoPlayerInterface,
    private val fullScreenHandler: ExoPlayerFullScreenHandler,
): DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        playerInterface.preparePlayer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fullScreenHandler.onDestroy()

        playerInterface.releasePlayer()

        // After unregistering, the lifecycle no longer holds this observer or the view, interface
        // and handler it references.
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        playerView.onPause()
        fullScreenHandler.onPause()

        playerInterface.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        playerView.onResume()
        fullScreenHandler.onCustomResume(true)
    }

    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

    override fun onStop(owner: LifecycleOwner) {
        // Playback itself was already paused in onPause, which the lifecycle delivers before
        // onStop.
        playerView.onPause()
    }
}
