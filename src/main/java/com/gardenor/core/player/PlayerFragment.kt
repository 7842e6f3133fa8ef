/*
 * Hosts an abstract video player inside an Android Fragment and moves its single root view between
 * the containers of the embed, picture-in-picture, dedicated and player-bar modes, or hides it.
 * Subclasses supply the engine through setupPlayer and playerView. The fragment wires the engine's
 * callbacks into PlayerVM and PlayerBarVM LiveData and forwards them to an optional
 * PlayerEventsListener. The expected order is initPlayer (config, listener, containers, add
 * transaction), then onAttach and onCreateView (engine, binding, observers, starting mode), and
 * only then play. When a video completes, playNext plays the next queued post roll held in
 * PostrollImpl if one is due, otherwise the next playlist item, otherwise it stops and shows the
 * restart state; pre-roll ads, Google Cast and Evdevio streaming analytics hang off the same play,
 * pause and stop events.
 */
package com.gardenor.core.player

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.StringDef
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.gardenor.analytics.EvdevioAnalyticsUtil
import com.gardenor.analytics.evdevio.streaming.EstatStreamingBuilder
import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs
import com.gardenor.core.player.adapter.VideoListAdapter
import com.gardenor.core.player.adapter.VideoListAdapterListener
import com.gardenor.core.player.evdevio.EstatEventType
import com.gardenor.core.player.model.PlayerConfig
import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.view.PlayerBarView
import com.gardenor.core.player.view.PlayerContainerView
import com.gardenor.core.player.vm.PlayerBarVM
import com.gardenor.core.player.vm.PlayerVM
import com.gardenor.core.player.vm.QualityViewModel
import com.gardenor.core.playerwrapper.R
import com.gardenor.core.playerwrapper.databinding.PlayerFragmentBinding
import com.gardenor.util.network.hit
import com.gardenor.util.view.DragConstraintLayout
import fr.evdevio.mesure.library.android.EstatStreamingTagger
import org.threeten.bp.Duration

/**
 * Main entry point of the player.
 * Note, enable data binding :
 * buildFeatures {
 *      ...
 *      dataBinding true
 *      ...
 * }
 */
abstract class PlayerFragment : Fragment(),
    VideoListAdapterListener {
    companion object {
        private const val TAG = "PlayerFragment"

        /**
         * Number of seconds before the end of the video at which the preview of the next post roll is shown
         */
        private const val POST_ROLL_PREVIEW_SECONDS = 10

        /**
         * Tag under which QualityDialogFragment is shown in childFragmentManager.
         */
        private const val QUALITY_CHOICE = "qualityChoice"

        /**
         * Mode values accepted by switchToMode, supportsMode and the container lookups; HIDDEN is
         * also the initial value of currentMode and lastMode.
         */
        const val EMBED = "embed"
        const val PIP = "pip"
        const val DEDICATED = "dedicated"
        const val PLAYER_BAR = "player_bar"
        const val HIDDEN = "hidden"

        @StringDef(EMBED, PIP, DEDICATED, PLAYER_BAR, HIDDEN)
        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
        @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
        annotation class Mode
    }

    /**
     * Derived on demand by currentContentType; PRE_ROLL stands for any ad that vm reports as
     * playing.
     */
    enum class ContentType {
        PRE_ROLL, VIDEO, POST_ROLL
    }

    private val vm: PlayerVM by viewModels()
    private val playerBarVm: PlayerBarVM by viewModels()
    private lateinit var binding: PlayerFragmentBinding
    /**
     * Assigned in onCreateView from setupPlayer; the public getters and controls below delegate to
     * it, so as a lateinit property they throw if used before the view is created.
     */
    lateinit var playerInterface: PlayerInterface
        private set
    private lateinit var videoListAdapter: VideoListAdapter
    private var playerEventsListener: PlayerEventsListener? = null
    /**
     * One container per mode, set by initPlayer or changeModePlayerContainer; a null container
     * makes supportsMode return false for that mode.
     */
    private var playerEmbedView: PlayerContainerView? = null
    private var playerPipView: PlayerContainerView? = null
    private var playerDedicatedView: PlayerContainerView? = null
    private var playerBarView: PlayerBarView? = null

    /**
     * Holds the post roll queue, the current queue index and the flags that play, playPostRoll,
     * playNext and the time listener read and change.
     */
    private var postrollImpl: PostrollImpl = PostrollImpl()

    /**
     * The current video being playing by the player. It can either be a post roll video, or main video
     */
    var currentVideo: Video? = null
        /**
         * Assigned only by play(video), and only when the video has a source for the selected
         * quality.
         */
        private set

    /**
     * Current player mode (embedded view, pip mode, dedicated view...)
     */
    var currentMode: String = HIDDEN
        set(value) {
            // Every assignment, including the one at the end of switchToMode, also pushes the mode
            // to the view model.
            field = value
            vm.switchMode(currentMode)
        }
    /**
     * Last mode other than HIDDEN; switchToMode's hidden branch uses it to choose between hiding
     * the player bar and hiding the mode container.
     */
    private var lastMode: String = HIDDEN

    /**
     * Current global configuration of the player, such as ads tag, delegates, etc.
     * If it has not been initialized, it contains a default configuration from [PlayerConfig.defaultConfig]
     */
    var playerConfig: PlayerConfig = PlayerConfig.defaultConfig()

    /**
     * Shared with QualityDialogFragment; its choiceSelectedEvent carries the user's pick back to
     * changeVideoQuality.
     */
    private val qualityViewModel: QualityViewModel by viewModels()

    /**
     * Without a playlist, this is the video that the restart button plays again.
     */
    private var lastVideoPlayed: Video? = null
    /**
     * Drag state of the picture-in-picture container; while it is not idle, the time listener
     * leaves vm.position unchanged.
     */
    private var pipState: Int = 0
    /**
     * Position in seconds to restore once a reloaded source starts playing; onVideoPlay consumes
     * it and resets it to 0.0, and 0.0 means no seek.
     */
    private var seekRequested: Double = 0.0
    /**
     * Set at the end of onCreateView; play(video) throws until it is true.
     */
    private var isPlayerReady: Boolean = false
    /**
     * Placeholder handed to loadCoverImage along with the video's cover.
     */
    private val coverFallback = ColorDrawable(Color.BLACK)

    /**
     * Whether the Evdevio analytics module is available at runtime
     */
    private val hasEvdevioClasses = lazy{
        // Evaluated once, on first use. A failed class lookup only logs a warning when Evdevio
        // is enabled and configured.
        try {
            Class.forName("com.gardenor.analytics.evdevio.streaming.EstatStreamingBuilder")
            true
        } catch (e: Exception) {
            if (playerConfig.isEvdevioEnabled && playerConfig.evdevioEstatConfig != null) {
                Log.w(
                    TAG,
                    "Mediamétrie analytics package seems not to have been included",
                    e
                )
            }
            false
        }
    }

    /**
     * Returns the current type of content the player is playing (VIDEO, PRE_ROLL, POST_ROLL)
     */
    val currentContentType: ContentType
        get() = if (vm.isAdPlaying.value == true)
            /**
             * The ad check comes first, so an ad running while a post roll video is current still
             * reports PRE_ROLL.
             */
            ContentType.PRE_ROLL
        else if (currentVideo?.isPostRoll == true)
            ContentType.POST_ROLL
        else
            ContentType.VIDEO

    /**
     * On CONNECTED, hands castPlayer a listener built with the current video's URL at the selected
     * quality; other states, and a missing or empty URL, are ignored.
     */
    private val castStateListener = CastStateListener { castState ->
        if (castState == CastState.CONNECTED) {
            val source = currentVideo?.getSource(vm.selectedQuality)?.urlSource
            if (source.isNullOrEmpty()) return@CastStateListener
            castPlayer?.setSessionAvailabilityListener(
                PlayerFragmentCastListener(
                    this,
                    source
                )
            )
        }
    }
    private var castContext: CastContext? = null
    internal var castPlayer: CastPlayer? = null
    /**
     * Enabled only while the player is fullscreen; registered in onViewCreated when
     * handleBackPress is set.
     */
    private val fullScreenBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            setFullScreen(false)
        }
    }
    /**
     * Enabled in dedicated mode when not fullscreen; onFullScreenChanged and switchToMode set the
     * two callbacks so that at most one of them is enabled.
     */
    private val dedicatedModeCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Passes allowIntercept as false, so a back press falls back directly without asking
            // the listener.
            onAuxiliaryModeClosed(DEDICATED, false)
        }
    }
    /**
     * Streaming tag of the media being reported; estatStreamingEventPlay disables it and builds a
     * new one when a different title starts at position 0.
     */
    private var estatStreaming: EstatStreamingBuilder? = null

    val rootView: View
        get() = binding.root

    /**
     * Useful to know if we can use the chrome cast button or not
     */
    open val canUseChromecast: Boolean
        get() = playerConfig.enableChromeCast

    /**
     * @param position - in seconds
     */
    fun seekTo(position: Double) = playerInterface.seekTo(position)

    /**
     * Return the current volume of the player
     */
    val volume: Float
        get() = playerInterface.volume

    fun setVolume(value: Float) {
        playerInterface.volume = value
    }
    /**
     * Get a 2 letters code of the locale
     */
    val localeCode: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and above read the first locale of the list, older versions the single
            // locale; a detached fragment (null context) yields "en".
            context?.resources?.configuration?.locales?.get(0)?.language ?: "en"
        } else {
            context?.resources?.configuration?.locale?.language ?: "en"
        }

    /**
     * Closes an auxiliary mode and falls back to another one, without triggering PlayerEventsListener.onPlayerModeChangeIntent again in a loop unless [allowIntercept] is true.
     * By default, it will take [EMBED] as fallback. If [EMBED] view has not been set, it will hide the player.
     * [PlayerConfig.overridePlayerModeOnClose] brings a way to override the fallback mode manually. If it returns null, the default behaviour is used
     */
    fun onAuxiliaryModeClosed(@Mode mode: String, allowIntercept: Boolean = true) {
        // For example, closing PIP while the override returns null gives EMBED when an embed
        // container exists and HIDDEN otherwise.
        val fallbackMode =
            playerConfig.overridePlayerModeOnClose.invoke(mode) ?: if (supportsMode(EMBED)) EMBED else HIDDEN

        if (allowIntercept) {
            switchModeInterceptor(fallbackMode)
        } else {
            switchToMode(fallbackMode)
        }
    }

    /**
     * Empty hook; switchToMode calls it with true on entering DEDICATED and with false for every
     * other mode.
     */
    open fun enableOrientationListener(enable: Boolean) {}

    /**
     * Allows the client to globally change the layouts of the views for the various player modes.
     * It can be called before and after the PlayerFragment has been initialized and overrides the ones set through the PlayerConfig object
     */
    fun changeModePlayerContainer(
        @Mode mode: String,
        newContainerView: PlayerContainerView
    ) {
        // PLAYER_BAR and HIDDEN are ignored here; the player bar is replaced through
        // changePlayerBar.
        when (mode) {
            PIP -> {
                playerPipView = newContainerView
            }
            EMBED -> {
                playerEmbedView = newContainerView
            }
            DEDICATED -> {
                playerDedicatedView = newContainerView
            }
        }

        // The root view moves at once only if the changed mode is active; otherwise the new
        // container is used at the next switch to that mode.
        if (mode == currentMode) {
            moveToModeContainer(mode)
        }
    }

    fun changePlayerBar(newPlayerBar: PlayerBarView) {
        // Passing the same instance does nothing. Before attachment only the reference changes,
        // and onAttach configures the bar later.
        if (playerBarView != newPlayerBar) {
            playerBarView?.removeViewModel()
            playerBarView = newPlayerBar
            if (isAttached) {
                configurePlayerBar()
                if (currentMode == PLAYER_BAR) moveToModeContainer(PLAYER_BAR)
            }
        }
    }

    /**
     * Return the current duration of the player
     */
    val duration: Double
        get() = playerInterface.duration

    /**
     * Return the current progress time of the player
     */
    val position: Double
        get() = playerInterface.position

    /**
     * Return the current mute state of the player
     */
    val isMute: Boolean
        get() = playerInterface.isMute

    /**
     * Return the current fullscreen state of the player (dedicated mode only)
     */
    val isFullscreen: Boolean
        get() = playerInterface.isFullscreen

    /**
     * Return the current play state of the player
     */
    val isPlaying: Boolean
        get() = playerInterface.isPlaying

    /**
     * Stops whatever is playing
     */
    fun stop() {
        playerInterface.stop()
    }

    /**
     * Resumes whatever is playing
     */
    fun resume() {
        // Calls play only when not already playing, whereas play() calls the engine
        // unconditionally.
        if (!playerInterface.isPlaying) {
            playerInterface.play()
        }
    }

    /**
     * Resumes whatever is playing, but disabled by default when using PlayerFragment
     */
    @DelicatePlayerApi
    fun play() {
        playerInterface.play()
    }

    /**
     * Reached through the engine's fullscreen listener; besides notifying, it re-enables exactly
     * one of the back callbacks to match the new state.
     */
    open fun onFullScreenChanged(fullscreen: Boolean) {
        playerEventsListener?.onFullscreenChanged(fullscreen)

        vm.isFullscreen.value = fullscreen
        fullScreenBackCallback.isEnabled = fullscreen
        dedicatedModeCallback.isEnabled = currentMode == DEDICATED && !fullscreen
    }

    override fun onVideoClick(video: Video) {
        playerEventsListener?.onVideoSuggestionClick(video)
        // The listener hears about every click, even one on a video without sources, which is then
        // not played.
        if (video.sources.isNullOrEmpty()) return
        play(video)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The engine must exist before the binding, because playerView() is added into the
        // binding's playerContainer.
        playerInterface = setupPlayer(inflater, container)
        videoListAdapter = VideoListAdapter(
            requireActivity().application,
            this, this
        )

        binding = PlayerFragmentBinding.inflate(
            inflater,
            container,
            false
        )
            .apply {
                setVm(this@PlayerFragment.vm)
                lifecycleOwner = activity
                playerContainer.addView(playerView())
                videoList.recycler.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = videoListAdapter
                }
            }
        // Observers and engine listeners are registered here; the root has no parent yet, so the
        // starting mode's container is reached through the fragment transaction made in
        // initPlayer.
        onPlayerInitialized()
        // Set only after all listeners are registered, so a play() from onPlayerReady finds the
        // player fully wired.
        isPlayerReady = true
        playerEventsListener?.onPlayerReady()

        binding.playerControls.mediaRouteButton.setRemoteIndicatorDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.media_button_selector
            )
        )

        // Runs after the binding exists, since it configures the binding's media route button.
        initChromeCast()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // playerInterface is only set once the view has been created
        if (this::playerInterface.isInitialized) playerInterface.destroy()
        castPlayer?.release()
        castPlayer = null
        castContext?.removeCastStateListener(castStateListener)
        castContext = null
    }

    private fun initChromeCast() {
        // When cast is disabled the button is hidden and castContext stays null, so the state
        // listener is never registered.
        if (!canUseChromecast) {
            binding.playerControls.mediaRouteButton.visibility = View.GONE
            return
        }
        val ctx = requireContext().applicationContext
        CastButtonFactory.setUpMediaRouteButton(
            ctx,
            binding.playerControls.mediaRouteButton
        )
        // The result is treated as nullable; when it is null, no CastPlayer is created and no
        // listener is added.
        castContext = CastContext.getSharedInstance()
        castContext?.let {
            castPlayer = CastPlayer(it)
            it.addCastStateListener(castStateListener)
        }
    }

    /**
     * Adds videos to the suggestion list, if the playlist functionality is enabled
     */
    fun addVideoSuggestions(videoList: List<Video>) {
        // When playlists are disabled the list is left unchanged.
        if (playerConfig.canHavePlaylist) videoListAdapter.add(videoList)
        else Log.d(TAG, "Playlist functionality disabled")
    }

    /**
     * Change the current video quality source and reflects the changes for the main source video only.
     */
    fun changeVideoQuality(qualitySource: QualitySource) {
        // If select option is caught by another listener
        if (playerEventsListener?.onQualityChanged(qualitySource) == true) {
            // A listener returning true takes over the change, and the stored quality is left as
            // it was.
            return
        }
        // The quality is stored even when the source has no URL; in that case nothing is reloaded.
        vm.selectedQuality = qualitySource.quality
        qualitySource.urlSource?.let { source ->
            seekRequested = playerInterface.position
            playerInterface.loadVideo(source)
        }
    }

    private fun playPostRoll() {
        // An index past the end of the queue makes this a no-op.
        postrollImpl.postRollVideos.getOrNull(postrollImpl.postRollIndex)?.let { video ->
            postrollImpl.postRollHit25 = true
            postrollImpl.postRollHit50 = true
            postrollImpl.postRollHit75 = true
            // The index is advanced before play(), so a post roll without a playable source moves
            // on instead of being played again. Listeners get the index of the next item.
            // With two post rolls, the first start reports 1. The second start reports 0, because
            // the queue is cleared and the index reset once the last item begins.
            postrollImpl.postRollIndex++
            play(video, true /* ignore playlist item */)
            if (postrollImpl.postRollIndex >= postrollImpl.postRollVideos.size) {
                postrollImpl.canPlayPostRoll = false
                postrollImpl.postRollVideos.clear()
                postrollImpl.postRollIndex = 0
            }
            // currentVideo is the post roll only if play() found a source for it; otherwise it is
            // still the previous video.
            hit(currentVideo?.postRollPixels?.start)
            playerEventsListener?.onPostRollStart(postrollImpl.postRollIndex)
        }
    }

    /**
     * Called from the engine's play listener; it clears the ad state in both view models and hides
     * the engine controls.
     */
    open fun onVideoPlay() {
        playerInterface.setControlsVisibility(false)
        vm.setAdPlaying(false)
        playerBarVm.adPlaying.value = false
        vm.isPlaying.value = playerInterface.isPlaying
        vm.embeddedPlayButton.value = false
        // Post roll plays are not reported as main video plays.
        if (currentVideo?.isPostRoll != true) {
            playerEventsListener?.onVideoPlay()
        }

        // A pending seek from changeVideoQuality is applied once, and the reset below keeps later
        // plays from seeking again.
        if (seekRequested != 0.0) {
            playerInterface.seekTo(seekRequested)
        }
        seekRequested = 0.0
    }

    /**
     * In dedicated mode the auto-hide job is cancelled and the controls stay visible while paused.
     */
    open fun onVideoPause() {
        vm.isPlaying.value = playerInterface.isPlaying
        vm.embeddedPlayButton.value = true
        if (currentMode == DEDICATED) {
            vm.dedicatedControlsJob?.cancel()
            vm.dedicatedControlsVisibility.value = true
        }
        // A pause is reported either as a post roll pause with the queue index or as a main video
        // pause.
        if (currentVideo?.isPostRoll == true) {
            playerEventsListener?.onPostRollPause(postrollImpl.postRollIndex)
        } else {
            playerEventsListener?.onVideoPause()
        }
    }

    /**
     * Overrides must call super so the ad flags are cleared and the content start is reported to
     * analytics at position 0.
     */
    @CallSuper
    open fun onAdComplete() {
        playerInterface.setControlsVisibility(false)
        vm.setAdPlaying(false)
        playerBarVm.adPlaying.value = false
        vm.isPlaying.value = playerInterface.isPlaying
        playerEventsListener?.onPreRollComplete()
        // Position 0 lets estatStreamingEventPlay start a new streaming tag when the content title
        // differs from the current tag.
        notifyEstatStreamingEvent(EstatEventType.PLAY, 0)
    }

    open fun onAdPause() {
        vm.isPlaying.value = playerInterface.isPlaying
        updatePlayButtonOnAdPause()
        playerInterface.setControlsVisibility(false)
        playerEventsListener?.onPreRollPause()
    }

    /**
     * Clears any post roll preview and bar title left from the previous video, and shows the
     * engine controls for the ad.
     */
    open fun onAdPlay() {
        vm.isPlaying.value = playerInterface.isPlaying
        playerInterface.setControlsVisibility(true)
        vm.setAdPlaying(true)
        playerBarVm.adPlaying.value = true
        vm.resetPostRollPreview()
        playerBarVm.postRollVideoTitle.value = null
        playerEventsListener?.onPreRollStart()
    }

    /**
     * Open hook; the default shows the embedded play button so the paused ad can be resumed.
     */
    open fun updatePlayButtonOnAdPause() {
        vm.embeddedPlayButton.value = true
    }

    /**
     * The resulting state reaches onFullScreenChanged through the fullscreen listener registered
     * in onPlayerInitialized.
     */
    open fun setFullScreen(fullscreen: Boolean) {
        playerInterface.isFullscreen = fullscreen
    }

    /**
     * Same clean-up and analytics start as onAdComplete, but it reports a skip; overrides must
     * call super.
     */
    @CallSuper
    open fun onAdSkipped() {
        playerInterface.setControlsVisibility(false)
        vm.setAdPlaying(false)
        playerBarVm.adPlaying.value = false
        vm.isPlaying.value = playerInterface.isPlaying

        playerEventsListener?.onPreRollSkip()
        notifyEstatStreamingEvent(EstatEventType.PLAY, 0)
    }

    private fun onPlayerInitialized() {
        // Applies the mute state to the engine; in dedicated mode it also shows the controls and
        // restarts their auto-hide timer.
        vm.mutedEvent.observe(viewLifecycleOwner) { b ->
            playerInterface.isMute = b

            if (currentMode == DEDICATED) {
                vm.dedicatedControlsVisibility.value = true
                vm.dedicatedControlsJob?.cancel()
                vm.hideControlsAfterDelay()
            }
        }
        // Order: listener notified, fallback mode chosen (the listener may intercept it), then
        // playback paused.
        vm.closePipEvent.observe(viewLifecycleOwner) {
            playerEventsListener?.onPipCloseClick()
            onAuxiliaryModeClosed(PIP)
            playerInterface.pause()
        }
        vm.closeDedicatedEvent.observe(viewLifecycleOwner) {
            // Fullscreen is left before the dedicated mode closes.
            if (playerInterface.isFullscreen) setFullScreen(false)
            onAuxiliaryModeClosed(DEDICATED)
            playerInterface.pause()
        }
        vm.fullscreenEvent.observe(viewLifecycleOwner) {
            // Acts as a toggle; a null isFullscreen compares unequal to false, so it requests
            // non-fullscreen.
            setFullScreen(vm.isFullscreen.value == false)
        }
        // Keeps the engine in step with the view model. With the restart overlay shown, a play
        // request restarts from the first playlist video or lastVideoPlayed. Otherwise the engine
        // is driven only when its state differs, because the engine's play and pause listeners
        // write back to vm.isPlaying.
        vm.isPlaying.observe(viewLifecycleOwner) { b ->
            if (b && vm.showRestart.value == true) {
                val startingVideo = if (playerConfig.canHavePlaylist)
                    videoListAdapter.firstVideo
                else
                    lastVideoPlayed
                startingVideo?.let { play(it) }
                vm.showRestart.value = false
            } else if (b != playerInterface.isPlaying) {
                if (b) playerInterface.play()
                else playerInterface.pause()
            }
        }

        vm.pipEvent.observe(viewLifecycleOwner) {
            if (vm.isFullscreen.value == true) setFullScreen(false)
            switchModeInterceptor(PIP)
        }
        vm.playerClickEvent.observe(viewLifecycleOwner) { onPlayerClick() }
        // Sorts descending by quality; with qualities 360, 1080 and 720 and 720 selected, the list
        // becomes 1080, 720, 360 and the index is 1; an unknown selection gives -1, raised to 0.
        vm.qualityEvent.observe(viewLifecycleOwner) { (qualities, selected) ->
            val sortedSources = qualities.sortedByDescending { it.quality }
                .toTypedArray()
            val selectedIndex = sortedSources.map { it.quality }.indexOf(selected)
                .coerceAtLeast(0)
            // A listener returning true replaces the built-in quality dialog.
            if (
                playerEventsListener?.onQualityButtonClick(sortedSources.toList(), selectedIndex) != true
            ) {
                QualityDialogFragment.newInstance(
                    sortedSources,
                    selectedIndex,
                    qualityViewModel
                )
                    .show(childFragmentManager, QUALITY_CHOICE)
            }
            // Keeps the controls visible and restarts their auto-hide with a delay of 5000.
            vm.dedicatedControlsJob?.cancel()
            vm.dedicatedControlsVisibility.value = true
            vm.hideControlsAfterDelay(5000)
        }

        vm.postRollClose.observe(viewLifecycleOwner) {
            playerEventsListener?.onPostRollClose(
                postrollImpl.postRollIndex
            )
        }
        vm.postRollClick.observe(viewLifecycleOwner) {
            playerEventsListener?.onPostRollClick(
                postrollImpl.postRollIndex
            )
        }

        // INVISIBLE rather than GONE keeps the overlay's layout space while hidden.
        vm.showRestart.observe(viewLifecycleOwner) { b ->
            binding.coverOverlay.visibility = if (b == true) View.VISIBLE else View.INVISIBLE
        }
        playerBarVm.closeBarEvent.observe(viewLifecycleOwner) {
            playerEventsListener?.onPlayerBarClose()
            onAuxiliaryModeClosed(PLAYER_BAR)
            playerInterface.pause()
        }

        // The click is ignored only during a pre-roll whose embedded play button is not shown,
        // that is, while the ad is running.
        playerBarVm.playerBarClickEvent.observe(viewLifecycleOwner) {
            if (!(currentContentType == ContentType.PRE_ROLL && vm.embeddedPlayButton.value == false)) {
                onPlayerClick()
            }
        }

        // Observed with the view lifecycle, and null choices are
        // ignored.
        qualityViewModel.choiceSelectedEvent.observe(viewLifecycleOwner) {
            if (it != null) changeVideoQuality(it.second)
        }

        // Internal Time listener
        playerInterface.addOnTimeListener(viewLifecycleOwner) { time, duration ->
            if (pipState == ViewDragHelper.STATE_IDLE) vm.position.value =
                getTimePosition(time, duration)

            // vm.position shows elapsed or remaining time depending on mode, while vm.duration
            // holds the whole seconds.
            vm.duration.value = duration.toLong()
            playerBarVm.position.value = getTimePosition(time, duration)

            // Dedicated seekbar progress
            binding.playerControls.controlsSeekbar.run {
                // Whole seconds: at 125.7 s of 300.2 s the seekbar gets max 300 and progress 125,
                // and the player bar mirrors them.
                max = duration.toInt()
                progress = Duration.ofSeconds(time.toLong()).seconds.toInt()
                playerBarView?.updateProgressBar(progress, max)
            }

            // With a 300 s video the check passes on every tick from 290 s on. The preview itself
            // appears once, because triggerPostRollPreviewIfNeeded requires vm.postRollVideo to be
            // null. It is skipped during ads and while the duration is 0.
            if (time.toLong() >= duration.toLong() - POST_ROLL_PREVIEW_SECONDS && vm.isAdPlaying.value == false && duration != 0.0) {
                triggerPostRollPreviewIfNeeded()
            }

            playerEventsListener?.onVideoProgress(time, duration)

            // PostrollImpl tracks the post roll's progress against its duration.
            if (currentVideo?.isPostRoll == true) {
                postrollImpl.handleCompletion(currentVideo, time, duration)
            }
        }

        // Internal Play listener
        playerInterface.addOnPlayListener {
            onVideoPlay()
            notifyEstatStreamingEvent(EstatEventType.PLAY, playerInterface.position.toInt())
        }
        // Internal Pause listener
        playerInterface.addOnPauseListener {
            onVideoPause()
            notifyEstatStreamingEvent(EstatEventType.PAUSE, playerInterface.position.toInt())
        }

        // Internal Complete listener
        playerInterface.addOnCompleteListener {
            // STOP is reported before playNext, so it still refers to the media that just ended.
            notifyEstatStreamingEvent(EstatEventType.STOP, playerInterface.position.toInt())
            if (currentVideo?.isPostRoll == true) {
                playerEventsListener?.onPostRollComplete(postrollImpl.postRollIndex)
                hit(
                    currentVideo?.postRollPixels?.complete
                )
            } else {
                playerEventsListener?.onVideoComplete()
            }
            // Completion counts as autoplay, so the next playlist item plays even when
            // autoPlayNext is off.
            playNext(true)
        }

        // Internal Fullscreen listener
        playerInterface.addOnFullscreenListener {
            onFullScreenChanged(it)
        }

        // Internal Mute listener
        playerInterface.addOnMuteListener {
            // Written only when different, so the engine's own change does not re-fire the
            // mutedEvent observer, which would set the engine's mute again.
            if (vm.mutedEvent.value != it) vm.mutedEvent.value = it
            playerEventsListener?.onMuteChanged(it)
        }

        if (playerConfig.autoPlay) {
            playerInterface.isAutoPlay = true
        }

        // Avoid the player showing its controls after initializing
        playerInterface.setControlsVisibility(false)

        // Once the engine is ready, both view models start with the current video; with no current
        // video nothing happens.
        playerInterface.addOnReadyListener {
            currentVideo?.let {
                vm.start(it)
                playerBarVm.start(it)
            }
        }

        binding.playerControls.controlsSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the time listener is ignored; only user drags seek.
                if (!fromUser) return
                seekTo(progress.toDouble())
                playerEventsListener?.onPlayerSeek(progress.toDouble())
                vm.dedicatedControlsJob?.cancel()

                // While paused the controls stay up; auto-hide restarts only during playback.
                if (vm.isPlaying.value == true) {
                    vm.hideControlsAfterDelay(5000)
                }
            }

            // A drag is reported to analytics as a pause at the start position and a play at the
            // release position; estatStreamingEventPause skips a pause at 0.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    notifyEstatStreamingEvent(EstatEventType.PAUSE, seekBar.progress)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    notifyEstatStreamingEvent(EstatEventType.PLAY, seekBar.progress)
                }
            }
        })
        (getModePlayerContainer(PIP)?.parent as? DragConstraintLayout)
            ?.viewDragStateChangedListener = object : DragConstraintLayout.ViewDragStateChangedListener {
                // When dragging ends, the position is refreshed at once instead of waiting for the
                // next tick.
                override fun onViewDragStateChanged(state: Int, pipPosition: DragConstraintLayout.Position?) {
                    pipState = state
                    if (pipState == ViewDragHelper.STATE_IDLE) {
                        vm.position.value =
                            getTimePosition(playerInterface.position, playerInterface.duration)
                    }
                }
            }

        // Internal Pre-Roll listeners onAdPlayListener
        playerInterface.addOnAdPlayListener {
            onAdPlay()
        }

        // Internal Pre-Roll listeners onAdCompletionListener
        playerInterface.addOnAdCompleteListener {
            onAdComplete()
        }

        // Internal Pre-Roll listeners onAdPauseListener
        playerInterface.addOnAdPauseListener {
            onAdPause()
        }

        // Internal Pre-Roll listeners onAdSkippedListener
        playerInterface.addOnAdSkippedListener {
            onAdSkipped()
        }
        playerInterface.addOnAdClickedListener {
            playerEventsListener?.onPreRollClick()
        }
        // Content errors are split between the post roll listener, with its index and error pixel,
        // and the main video listener.
        playerInterface.addOnPlayErrorListener { e ->
            // Content error
            if (currentVideo?.isPostRoll == true) {
                playerEventsListener?.onPostRollError(
                    postrollImpl.postRollIndex,
                    e
                )
                hit(
                    currentVideo?.postRollPixels?.error
                )
            } else {
                playerEventsListener?.onVideoError(e)
            }
        }
        playerInterface.addOnAdErrorListener { e ->
            // Ad error
            playerEventsListener?.onPreRollError(
                e
            )
        }

        // The starting mode is applied last, after every listener exists; the setter notifies the
        // view model, and switchToMode places the views.
        currentMode = playerConfig.startingMode
        switchToMode(currentMode)
    }

    /**
     * Outside dedicated mode, a click plays when the embedded play button is shown and otherwise
     * asks to open dedicated mode. Inside it, the click toggles the controls and restarts
     * auto-hide when they become visible; a null visibility stays null.
     */
    private fun onPlayerClick() {
        if (currentMode != DEDICATED) {
            if (vm.embeddedPlayButton.value == true) {
                playerInterface.play()
            } else {
                switchModeInterceptor(DEDICATED)
            }
        } else {
            vm.dedicatedControlsVisibility.value = vm.dedicatedControlsVisibility.value?.not()
            if (vm.dedicatedControlsVisibility.value == true) {
                vm.dedicatedControlsJob?.cancel()
                vm.hideControlsAfterDelay()
            }
        }
    }

    /**
     * Elapsed time in dedicated mode, remaining time otherwise
     */
    private fun getTimePosition(position: Double, duration: Double): Long {
        // At 30 s of a 200 s video, dedicated mode gets 30 (elapsed) and every other mode 170
        // (remaining).
        if (currentMode == DEDICATED) return position.toLong()

        return (duration - position).toLong()
    }

    /**
     * Plays a playlist of videos
     */
    fun play(playlist: List<Video>) {
        // The playlist replaces the list contents, then its first video plays; when playlists are
        // disabled nothing plays.
        if (playerConfig.canHavePlaylist) {
            videoListAdapter.replace(playlist)
            videoListAdapter.firstVideo?.let { play(it) }
        } else {
            Log.d(TAG, "Playlist functionality disabled")
        }
    }

    /**
     * Three outcomes: false when analytics is disabled or has no config, false with a warning when
     * the module classes are missing, and an exception when the classes exist but were not
     * initialized.
     */
    private fun isEvdevioFullySetup(): Boolean {
        return if (!(playerConfig.isEvdevioEnabled && playerConfig.evdevioEstatConfig != null)) {
            false
        }else if (!hasEvdevioClasses.value) {
            Log.w(TAG, "Evdevio analytics module seems not to be present. Did you forget to import it ?")
            false
        }else if (!EvdevioAnalyticsUtil.isEstatAnalyticsInitialized()) {
            throw IllegalStateException("Evdevio has not been initialized properly. You need to either configure it properly in resources, or directly call initEstatAnalytics")
        } else {
            true
        }
    }

    private fun notifyEstatStreamingEvent(event: EstatEventType, currentTime: Int = 0) {
        // Pre-roll content is never reported to Evdevio.
        if (!isEvdevioFullySetup() || currentContentType == ContentType.PRE_ROLL)
            return
        // Each event type goes to its own handler with the position in whole seconds.
        when (event) {
            EstatEventType.PLAY -> estatStreamingEventPlay(
                currentTime
            )
            EstatEventType.PAUSE -> estatStreamingEventPause(currentTime)
            EstatEventType.STOP -> estatStreamingEventStop(currentTime)
        }
    }

    private fun estatStreamingEventPlay(currentTime: Int) {
        // Without a config nothing is sent or created.
        val estatConfig = playerConfig.evdevioEstatConfig ?: return
        if (!isEvdevioFullySetup()) return // Ensure Evdevio is set up properly
        // A new tag is built only for a play at 0 whose title differs from the tagged media;
        // resumes and replays of the same title reuse the tag. The media length is the engine's
        // duration for post rolls and otherwise the video's duration, or 0 when unknown.
        if (currentTime == 0 && estatStreaming?.getMediaName() != currentVideo?.title) {
            estatStreaming?.disable()
            estatStreaming = EvdevioAnalyticsUtil.estatTag().streaming(estatConfig.estatAppSerial.serial,
                currentVideo?.title,
                mediaUrl = currentVideo?.getSource(vm.selectedQuality)?.urlSource,
                mediaLength = if (currentContentType == ContentType.POST_ROLL)
                    playerInterface.duration.toInt() else currentVideo?.duration?.toInt() ?: 0,
                positionCallback = EstatStreamingTagger.PositionCallback { playerInterface.position.toInt() },
                consentType = playerConfig.evdevioEstatConfig?.consent)
        }

        estatStreaming?.notifyPlay(currentTime)
    }

    private fun estatStreamingEventPause(currentTime: Int) {
        if (!isEvdevioFullySetup()) return // Ensure Evdevio is set up properly
        // A pause at position 0 is not reported.
        if (currentTime != 0) estatStreaming?.notifyPause(currentTime)
    }

    private fun estatStreamingEventStop(currentTime: Int) {
        if (!isEvdevioFullySetup()) return // Ensure Evdevio is set up properly

        estatStreaming?.notifyStop(currentTime)
    }

    /**
     * Sets the post roll arguments of the current video and fetches its post roll.
     */
    fun fetchDelayedPostRoll(postRollArgs: EasyDfpArgs?, customFormatAd: String? = null) {
        // PostRoll Vast Ad is already playing
        if (currentVideo?.isPostRoll == true) {
            return
        }

        // The arguments are attached to the current video; a null customFormatAd keeps the
        // previous custom format.
        currentVideo?.postRollArgs = postRollArgs
        if (customFormatAd != null) {
            currentVideo?.postRollCustomFormatAd = customFormatAd
        }

        fetchPostRoll(true)
    }

    private fun fetchPostRoll(isDelayed: Boolean = false) {
        // Nothing is fetched while the fragment has no context.
        context?.let {
            postrollImpl.fetchPostRoll(it,currentVideo, isDelayed, playerEventsListener)
        }
    }

    private fun triggerPostRollPreviewIfNeeded() {
        // Shows the current queue entry as a preview in both view models and tells the listener;
        // play and onAdPlay clear vm.postRollVideo, which allows the preview again.
        if (postrollImpl.postRollVideos.isNotEmpty() && vm.postRollVideo.value == null) {
            vm.showPostRollPreview(postrollImpl.postRollVideos[postrollImpl.postRollIndex])
            playerBarVm.postRollVideoTitle.value =
                postrollImpl.postRollVideos[postrollImpl.postRollIndex].title
            playerEventsListener?.onPostRollPreviewShow(
                postrollImpl.postRollIndex,
                postrollImpl.postRollVideos[postrollImpl.postRollIndex]
            )
        }
    }

    /**
     * Throws until onCreateView has finished. Before loading, it resets ad and preview state and
     * sets titles, and with playlistIgnore true the playlist is left untouched.
     */
    fun play(video: Video, playlistIgnore: Boolean = false) {
        if (!isPlayerReady) {
            throw Exception("Player is not ready yet. Consider using PlayerEventsListener.onPlayerReady")
        }
        if (playerConfig.autoPlay) {
            playerInterface.isAutoPlay = true
        }
        if (vm.dedicatedControlsVisibility.value == true) {
            vm.dedicatedControlsJob?.cancel()
            vm.hideControlsAfterDelay()
        }
        playerInterface.setControlsVisibility(false)
        vm.setAdPlaying(false)
        playerBarVm.adPlaying.value = false
        vm.resetPostRollPreview()
        playerBarVm.postRollVideoTitle.value = null
        vm.changeTitleAndSubtitle(video.title, video.subTitle)
        playerBarVm.videoTitle.value = video.title

        // The list is hidden while the selection changes and shown again after. Whether the
        // adapter runs the callback or returns true, the same selection code runs once. Selecting
        // any entry other than the first reports STOP for the media being left.
        if (!playlistIgnore) {
            if (playerConfig.canHavePlaylist) {
                binding.videoList.recycler.visibility = View.GONE

                // Add the video if necessary in the list before playing so that we can have a proper index
                val videoInList = videoListAdapter.addAtStartIfNeeded(video) {
                    val index = videoListAdapter.indexOf(video)
                    // Mark the right video as being selected
                    videoListAdapter.changeVideoSelection(index)

                    if (index != 0) {
                        notifyEstatStreamingEvent(
                            EstatEventType.STOP,
                            playerInterface.position.toInt()
                        )
                    }

                    binding.videoList.recycler.visibility = View.VISIBLE
                }

                if (!videoInList) {
                    val index = videoListAdapter.indexOf(video)
                    // Mark the right video as being selected
                    videoListAdapter.changeVideoSelection(index)

                    if (index != 0) {
                        notifyEstatStreamingEvent(
                            EstatEventType.STOP,
                            playerInterface.position.toInt()
                        )
                    }

                    binding.videoList.recycler.visibility = View.VISIBLE
                }
            } else {
                // Without a playlist only this video is remembered, for the restart button.
                lastVideoPlayed = video
            }
        }

        // A null activity still loads the cover; only a destroyed activity skips it.
        if (activity?.isDestroyed != true) {
            playerConfig.loadCoverImage.invoke(binding.coverOverlay, video.cover, coverFallback)
        }

        // Nothing is loaded, and currentVideo is not changed, when no source matches the selected
        // quality.
        video.getSource(vm.selectedQuality)?.urlSource?.let { source ->
            playerInterface.loadVideo(source, video.preRollUrl, playerConfig.adSource)
            // The view model's mute state is applied to the newly loaded video when the two
            // differ.
            if (vm.mutedEvent.value != playerInterface.isMute) {
                vm.mutedEvent.value?.let { playerInterface.isMute = it }
            }
            currentVideo = video

            // && binds tighter than ||: a post roll keeps the flag while its index is inside the
            // queue, and any video with postRollArgs gets it as well.
            postrollImpl.canPlayPostRoll =
                video.isPostRoll == true && postrollImpl.postRollIndex < postrollImpl.postRollVideos.size || video.postRollArgs != null

            // Starting a main video drops the post rolls queued for the previous one.
            if (video.isPostRoll != true) {
                postrollImpl.postRollVideos.clear()
                postrollImpl.postRollIndex = 0
            }

            // Non-delayed fetch of the new video's post roll; fetchDelayedPostRoll asks for the
            // delayed variant.
            fetchPostRoll()

            // Reapplies the engine's fullscreen state so the fullscreen listener runs again for
            // the new video.
            setFullScreen(playerInterface.isFullscreen)
        }

        // This video has no source we can play, based on quality
        if (video.getSource(vm.selectedQuality) == null) {
            playNext(true)
        }
    }

    /**
     * Wraps the arguments in a Video in the constructor's order; the duration defaults to 0.
     */
    fun play(url: String, title: String? = null, subTitle: String? = null, movieId: String? = null, duration: Long? = 0L, playlistIgnore: Boolean = false) {
        play(Video(title,subTitle,movieId,duration,url),playlistIgnore)
    }

    /**
     * Plays the next post roll if any, otherwise the next video of the playlist. When there is nothing left to play,
     * the player is stopped and the restart state is shown.
     */
    @JvmOverloads
    fun playNext(isAutoPlay: Boolean = false) {
        // Due post rolls take priority over the playlist; playPostRoll clears the flag once the
        // last queued item starts.
        if (postrollImpl.canPlayPostRoll) {
            playPostRoll()
            return
        }

        // Without a playlist the player stops and shows the restart state.
        // No selected playlist item counts as index 0.
        val playlistSelected = videoListAdapter.playListIndex ?: 0

        videoListAdapter.run {
            // With 3 items and index 1, item 2 plays; with index 2, or with playlists disabled, or
            // without autoplay and autoPlayNext, the player stops.
            if (playerConfig.canHavePlaylist && itemCount > playlistSelected + 1 && (isAutoPlay || playerConfig.autoPlayNext)) {
                getItem(playlistSelected + 1).also { video ->
                    playerEventsListener?.onVideoNext(video)
                    play(video)
                }
            } else {
                // Stop player
                vm.isPlaying.value = false
                // The view model is set to not playing before stopping, so its observer has no
                // state difference to push back to the engine.
                playerInterface.stop()
                vm.showRestart.value = true

                // In dedicated mode the controls stay visible with auto-hide cancelled, so the
                // restart state can be seen.
                if (currentMode == DEDICATED) {
                    vm.dedicatedControlsVisibility.value = true
                    vm.dedicatedControlsJob?.cancel()
                }
            }
        }
    }

    /**
     * Initialize a player view.
     */
    fun initPlayer(
        config: PlayerConfig,
        listener: PlayerEventsListener? = null,
        fragmentManager: FragmentManager,
    ) {
        // Must run before the fragment is attached, because it decides the container the fragment
        // is added to. The listener and containers replace any earlier ones, and the pip and bar
        // views start hidden. A starting mode without a container, such as HIDDEN, adds no
        // fragment.
        playerEventsListener = listener

        this.playerConfig = config
        playerEmbedView = config.embedView
        playerConfig.pipView?.hide()
        playerPipView = playerConfig.pipView
        playerDedicatedView = playerConfig.dedicatedView
        playerConfig.playerBarView?.hide()
        playerBarView = playerConfig.playerBarView
        getModePlayerContainer(playerConfig.startingMode)?.let { container ->
            fragmentManager.beginTransaction()
                .add(container.id, this)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Internal, used to catch a default mode being switched from a component using playerEventsListener?.onPlayerModeChangeIntent
     */
    private fun switchModeInterceptor(@Mode mode: String) {
        // A listener returning true consumes the request and the mode stays as it is.
        if (playerEventsListener?.onPlayerModeChangeIntent(mode) != true) switchToMode(mode)
    }

    /**
     * Switch to a given mode directly, without going through PlayerEventsListener.onPlayerModeChangeIntent.
     */
    open fun switchToMode(@Mode mode: String) {
        // Keep-screen-on is cleared on every switch and added again only when entering dedicated
        // mode.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // HIDDEN is never stored, so lastMode is the last visible mode.
        if (currentMode != HIDDEN) lastMode = currentMode
        when (mode) {
            EMBED -> switchToEmbedPlayerView()
            PIP -> switchToPipPlayerView()
            DEDICATED -> switchToDedicatedPlayerView()
            PLAYER_BAR -> switchToPlayerBarView()
            else -> {
                // The player bar hides itself; every other mode hides its container, looked up
                // with currentMode before it changes below.
                if (lastMode == PLAYER_BAR)
                    playerBarView?.hide()
                else
                    getModePlayerContainer()?.hide()
            }
        }
        currentMode = mode
        enableOrientationListener(mode == DEDICATED)
        // Dedicated-mode back handling is off while the fullscreen callback is enabled, so back
        // first leaves fullscreen.
        dedicatedModeCallback.isEnabled = mode == DEDICATED && !fullScreenBackCallback.isEnabled
        playerEventsListener?.onPlayerModeChanged(mode)
    }

    fun pause() {
        playerInterface.pause()
    }

    /**
     * Moves the root into the embed container, then hides the pip and bar views and shows the
     * embed view.
     */
    private fun switchToEmbedPlayerView() {
        moveToModeContainer(EMBED)

        playerPipView?.hide()

        playerBarView?.hide()

        playerEmbedView?.show()
    }

    private fun switchToPlayerBarView() {
        moveToModeContainer(PLAYER_BAR)

        playerPipView?.hide()
        playerBarView?.show()
    }

    private fun switchToPipPlayerView() {
        moveToModeContainer(PIP)

        playerBarView?.hide()

        playerPipView?.show()
    }

    private fun switchToDedicatedPlayerView() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        moveToModeContainer(DEDICATED)

        playerPipView?.hide()

        playerBarView?.hide()

        playerDedicatedView?.show()
    }

    /**
     * Set in onAttach; changePlayerBar uses it to defer bar configuration until the fragment is
     * attached.
     */
    private var isAttached = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
        configurePlayerBar()
    }

    /**
     * Called once per onCreateView; the returned interface receives every listener registered in
     * onPlayerInitialized.
     */
    abstract fun setupPlayer(inflater: LayoutInflater, container: ViewGroup?): PlayerInterface

    /**
     * The engine's view, added to the binding's playerContainer in onCreateView.
     */
    abstract fun playerView(): View

    /**
     * Returns false when the root has no parent yet, before the fragment's view is placed, or
     * already sits in the target; otherwise it detaches the root and adds it to the target.
     */
    open fun moveToModeContainer(@Mode mode: String): Boolean {
        val parent = binding.root.parent ?: return false
        val newContainer = getModePlayerContainer(mode)
        // Ensure not adding a view to the same parent
        if (newContainer != parent) {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            newContainer?.addView(binding.root)
            return true
        }
        return false
    }

    /**
     * Changes the consent stored in the config; streaming tags built afterwards in
     * estatStreamingEventPlay use it.
     */
    open fun updateEstatConsent(consentType: EstatStreamingTagger.ConsentType) {
        playerConfig.evdevioEstatConfig?.consent = consentType
    }

    private fun configurePlayerBar() {
        // Binds the bar to playerBarVm with this fragment as its second argument, and applies the
        // configured progress color if any.
        playerBarView?.setViewModel(playerBarVm, this)
        playerConfig.playerBarColor?.let { playerBarVm.progressBarColor.value = it }
    }

    /**
     * Check mode's requirements.
     * @return true if mode can be used, false otherwise.
     */
    fun supportsMode(@Mode mode: String): Boolean {
        // For PLAYER_BAR this checks the bar view itself, while getModePlayerContainer uses the
        // player view inside the bar.
        if (mode == HIDDEN) return true
        val view: FrameLayout? = when (mode) {
            PIP -> playerPipView
            EMBED -> playerEmbedView
            DEDICATED -> playerDedicatedView
            PLAYER_BAR -> playerBarView
            else -> null
        }
        return view != null
    }

    private fun getModePlayerContainer(@Mode mode: String = currentMode): PlayerContainerView? {
        return when (mode) {
            PIP -> playerPipView
            EMBED -> playerEmbedView
            DEDICATED -> playerDedicatedView
            // The bar's inner player view is where the root goes in PLAYER_BAR mode.
            PLAYER_BAR -> playerBarView?.playerView()
            else -> null
        }
    }

    override fun onResume() {
        super.onResume()
        estatStreaming?.onActivityResume()
        // A pre-roll in dedicated mode is resumed when the fragment comes back.
        if (currentContentType == ContentType.PRE_ROLL && currentMode == DEDICATED) {
            playerInterface.play()
        }
    }

    override fun onPause() {
        super.onPause()
        estatStreaming?.onActivityPause()
    }

    override fun onStop() {
        super.onStop()
        // Every stop of the fragment reports STOP at the current position; pre-rolls are filtered
        // out by notifyEstatStreamingEvent.
        notifyEstatStreamingEvent(EstatEventType.STOP, playerInterface.position.toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the config to the view model after the view exists.
        vm.playerInit(playerConfig)

        // Both callbacks are tied to the view lifecycle and start disabled; the fragment enables
        // them as its state changes.
        if (playerConfig.handleBackPress) {
            requireActivity().onBackPressedDispatcher.run {
                addCallback(viewLifecycleOwner, fullScreenBackCallback)
                addCallback(viewLifecycleOwner, dedicatedModeCallback)
            }
        }
    }

    fun setMute(value: Boolean) {
        playerInterface.isMute = value
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotating to landscape in dedicated mode enters fullscreen, any other combination leaves
        // it; nothing is called when the state already matches.
        val shouldBeFullscreen =
            vm.playerMode.value == DEDICATED && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (shouldBeFullscreen != vm.isFullscreen.value) {
            setFullScreen(shouldBeFullscreen)
        }
    }

    @Deprecated("Let this be handled automatically by using handleBackPress in the config")
    fun onBackPressed(): Boolean {
        // Manual handling conflicts with automatic handling; otherwise back leaves fullscreen
        // first, then closes dedicated mode, and returns false when it did nothing.
        if (playerConfig.handleBackPress) {
            throw IllegalStateException("Back press handle is already handled automatically")
        } else {
            when {
                playerInterface.isFullscreen -> {
                    setFullScreen(false)
                    return true
                }
                currentMode == DEDICATED -> {
                    onAuxiliaryModeClosed(DEDICATED, false)
                    return true
                }
            }
            return false
        }
    }
}
