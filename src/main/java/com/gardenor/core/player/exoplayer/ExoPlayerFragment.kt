/*
 * Builds an ExoPlayer-backed player screen on top of PlayerFragment. setupPlayer creates the
 * full-screen handler, inflates the player view and wraps it in an ExoPlayerInterface. It also
 * registers a lifecycle observer that drives that interface. The two overrides pass orientation
 * and full-screen changes to the handler after the base class handles them. setupPlayer must
 * therefore run before either override, or the lateinit handler throws.
 */
package com.gardenor.core.player.exoplayer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.gardenor.core.player.ExoPlayerInterface
import com.gardenor.core.player.PlayerFragment
import com.gardenor.core.player.PlayerInterface
import com.gardenor.core.player.base.ExoPlayerFullScreenHandler
import com.gardenor.core.playerwrapper.databinding.ExoplayerViewBinding

class ExoPlayerFragment : PlayerFragment() {

    private lateinit var fullScreenHandler: ExoPlayerFullScreenHandler

    private lateinit var playerView: StyledPlayerView

    /**
     * Calling this before setupPlayer throws UninitializedPropertyAccessException, because
     * fullScreenHandler is assigned only there.
     */
    override fun enableOrientationListener(enable: Boolean) {
        super.enableOrientationListener(enable)
        fullScreenHandler.enableOrientationListener = enable
    }

    override fun onFullScreenChanged(fullscreen: Boolean) {
        super.onFullScreenChanged(fullscreen)

        fullScreenHandler.onFullScreenChanged(fullscreen)
    }

    override fun playerView(): View = playerView

    override fun setupPlayer(inflater: LayoutInflater, container: ViewGroup?): PlayerInterface {
        // The handler is created first because the observer registered below needs it.
        fullScreenHandler = ExoPlayerFullScreenHandler(requireActivity(), playerConfig.defaultOrientation)

        // The view is inflated with attachToParent false, so it is not added to container here.
        playerView = ExoplayerViewBinding.inflate(inflater, container, false).player

        // Inside apply, this is the new interface, while lifecycle still belongs to the fragment.
        return ExoPlayerInterface(playerView, localeCode).apply {
            lifecycle.addObserver(
                ExoPlayerLifecycleObserver(
                    playerView,
                    this,
                    fullScreenHandler
                )
            )
        }
    }
}
