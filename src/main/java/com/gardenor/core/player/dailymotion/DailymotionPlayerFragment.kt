/*
 * Hosts a Dailymotion web player in a fragment and keeps it in step with the fragment lifecycle,
 * fullscreen state and ad playback. setupPlayer must run first: it builds the lateinit fullscreen
 * handler and lifecycle observer and wraps a new PlayerWebView in an interface that can recreate
 * it. Ad and play/pause callbacks update isInAd and playing, which moveToModeContainer reads to
 * decide whether to restart playback after a mode change. The inner observer pauses, resumes and
 * releases the web view with the lifecycle and re-pauses playback that starts while the fragment
 * is paused.
 */
package com.gardenor.core.player.dailymotion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.dailymotion.android.player.sdk.PlayerWebView
import com.gardenor.core.player.DailymotionPlayerInterface
import com.gardenor.core.player.PlayerFragment
import com.gardenor.core.player.PlayerInterface
import com.gardenor.core.player.base.DailymotionFullScreenHandler
import com.gardenor.core.player.view.PlayerBarView
import com.gardenor.core.player.view.PlayerContainerView

internal class DailymotionPlayerFragment : PlayerFragment() {

    private lateinit var fullScreenHandler: DailymotionFullScreenHandler
    private lateinit var lifecycleObserver: LifecycleObserver
    private var isInAd = false
    /**
     * Null until the first play or pause callback; until then moveToModeContainer falls back to
     * the web view's videoPaused flag.
     */
    private var playing: Boolean? = null
    override var canUseChromecast: Boolean = false
        private set

    override fun playerView(): View = playerView

    /**
     * Casts on every access, assuming playerInterface is the DailymotionPlayerInterface that
     * setupPlayer returns.
     */
    private val playerView: PlayerWebView
        get() = (playerInterface as DailymotionPlayerInterface).playerView

    override fun setFullScreen(fullscreen: Boolean) {
        super.setFullScreen(fullscreen)
        // Routes the change through onFullScreenChanged so the handler's flag also follows calls
        // made on the fragment.
        onFullScreenChanged(fullscreen)
    }

    override fun setupPlayer(inflater: LayoutInflater, container: ViewGroup?): PlayerInterface {
        fullScreenHandler = DailymotionFullScreenHandler(
            requireActivity(),
            playerConfig.defaultOrientation
        ).apply { attach(lifecycle) }
        // Registered on the fragment lifecycle so the web view is paused, resumed and released
        // with it.
        lifecycleObserver = LifecycleObserver().also { lifecycle.addObserver(it) }

        val view = createPlayerView(requireContext(), container)
        return object : DailymotionPlayerInterface(view) {
            override fun recreatePlayerView(
                original: PlayerWebView,
                container: ViewGroup?
            ): PlayerWebView = createPlayerView(original.context, container)
        }
    }

    override fun moveToModeContainer(mode: String): Boolean {
        // Playable means playing or in an ad, and not ended. Example: isInAd false, playing false
        // gives paused true, so canPlay is false; with isInAd true, canPlay is true unless the
        // video has ended.
        val canPlay = (!isInAd && playing?.not() ?: playerView.videoPaused).not() &&
                playerView.isEnded.not()
        // Checks the player bar if present, otherwise the player container itself
        val isFavoriteViewHidden = rootView.parent.let {
            it as? PlayerContainerView
        }?.let {
            // The result is true only when a container exists and the chosen view is not VISIBLE;
            // a root whose parent is not a PlayerContainerView counts as shown.
            it.parent as? PlayerBarView ?: it
        }.let { it != null && it.visibility != View.VISIBLE }

        // Both flags above are read before the base move, so they describe the state being left.
        val result = super.moveToModeContainer(mode)

        // Example: canPlay true, mode "bar", result false and the old view visible means no play
        // call.
        if (mode != "hidden" && canPlay && (result || isFavoriteViewHidden)) playerInterface.play()
        return result
    }

    /**
     * While isInAd is true, moveToModeContainer treats the player as playable whatever its pause
     * state.
     */
    override fun onAdComplete() {
        super.onAdComplete()
        isInAd = false
    }

    override fun onAdSkipped() {
        super.onAdSkipped()
        isInAd = false
    }

    override fun onAdPlay() {
        super.onAdPlay()
        isInAd = true
    }

    override fun onFullScreenChanged(fullscreen: Boolean) {
        super.onFullScreenChanged(fullscreen)
        fullScreenHandler.onFullScreenChanged(fullscreen)
    }

    private fun createPlayerView(
        context: Context,
        container: ViewGroup?
    ): PlayerWebView {
        return PlayerWebView(context).apply {
            // A ConstraintLayout parent gets params pinned to its top; any other or null container
            // gets plain match-parent params.
            layoutParams = when (container) {
                is ConstraintLayout -> ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    .apply {
                        topToTop = PARENT_ID
                    }
                else -> ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }
        }
    }

    override fun onVideoPlay() {
        super.onVideoPlay()
        playing = true
        // Lets the observer pause again if playback started while the fragment is paused.
        lifecycleObserver.onPlay()
    }

    override fun onVideoPause() {
        super.onVideoPause()
        playing = false
    }

    /**
     * Empty override, so nothing runs here on an ad pause.
     */
    override fun updatePlayButtonOnAdPause() {}

    inner class LifecycleObserver : DefaultLifecycleObserver, LifecycleEventObserver {
        private var isPaused = false
        private var currentState: State? = null

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Holds the target state of the latest event; it is null before any event, which
            // onPlay treats as DESTROYED.
            currentState = event.targetState
        }

        override fun onPause(owner: LifecycleOwner) {
            isPaused = true
            playerView.onPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            isPaused = false
            playerView.onResume()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            playerView.release()
        }

        // Stops playback that starts while the owner is paused and not started
        fun onPlay() {
            // After ON_PAUSE the target is STARTED, so nothing happens. After ON_STOP it is
            // CREATED with isPaused still true, so the new playback is paused. Before any event
            // isPaused is false, so nothing happens.
            if ((currentState ?: State.DESTROYED) < State.STARTED && isPaused) playerView.pause()
        }
    }
}
