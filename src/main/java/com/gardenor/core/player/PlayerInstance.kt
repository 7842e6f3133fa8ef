/*
 * Drives one video player view that can appear in several screen modes (embed, picture-in-picture,
 * dedicated, a player bar, or hidden). It coordinates a PlayerInterface supplied by subclasses
 * with view models, a suggestion playlist, pre-roll and post-roll ads, Cast and optional Evdevio
 * streaming analytics. Callers run initPlayer to set the config, listener and mode containers,
 * then createView. createView builds the view models, inflates the shared layout and wires the
 * observers in onPlayerInitialized; only after that does it mark the player ready for play.
 * Playback callbacks flow back into the view models, the PlayerEventsListener and
 * notifyEstatStreamingEvent, and completion goes through playNext to a post-roll, the next
 * playlist item or the restart cover. A single root view is moved between mode containers, while
 * currentMode, lastMode and two back-press callbacks record which mode is showing.
 */
package com.gardenor.core.player

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.StringDef
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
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
import com.gardenor.core.player.utils.observeNotNull
import com.gardenor.core.player.view.PlayerBarView
import com.gardenor.core.player.view.PlayerContainerView
import com.gardenor.core.player.vm.PlayerBarVM
import com.gardenor.core.player.vm.PlayerVM
import com.gardenor.core.player.vm.QualityViewModel
import com.gardenor.core.playerwrapper.R
import com.gardenor.core.playerwrapper.databinding.PlayerFragmentBinding
import com.gardenor.util.context.toAppCompatActivity
import com.gardenor.util.context.toComponentActivity
import com.gardenor.util.network.hit
import com.gardenor.util.view.DragConstraintLayout
import fr.evdevio.mesure.library.android.EstatStreamingTagger
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

/**
 * Subclasses supply the concrete player through setupPlayer and playerView, and suggestion taps
 * from the list adapter arrive in onVideoClick.
 */
abstract class PlayerInstance : VideoListAdapterListener {
    /**
     * Probes the classpath once, and lazily, for the optional analytics module. The warning is
     * only logged when Evdevio is enabled and configured, since otherwise the module is not
     * needed.
     */
    private val hasEvdevioClasses: Boolean by lazy {
        try {
            Class.forName("com.gardenor.analytics.evdevio.streaming.EstatStreamingBuilder")
            true
        } catch (e: Exception) {
            if (playerConfig.isEvdevioEnabled && playerConfig.evdevioEstatConfig != null) {
                Log.w(TAG, "Mediamétrie analytics package seems not to have been included", e)
            }
            false
        }
    }

    /**
     * Set by createView. While it is null, the view model observers, the post-roll fetch coroutine
     * and the player bar binding are all skipped.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Assigned in createView from setupPlayer. Reading any property that delegates to it before
     * then throws, which is why onDestroy checks isInitialized first.
     */
    lateinit var playerInterface: PlayerInterface
        private set
    /**
     * Data-bound layout holding the player view, controls, cover overlay and suggestion list; its
     * root is the single view moved between mode containers.
     */
    lateinit var completePlayerView: PlayerFragmentBinding

    /**
     * Position captured by changeVideoQuality before a new source loads; onVideoPlay seeks to it
     * once and resets it, and 0.0 means no pending seek.
     */
    private var seekRequested = 0.0

    private lateinit var vm: PlayerVM
    private lateinit var playerBarVm: PlayerBarVM
    private lateinit var qualityViewModel: QualityViewModel
    /**
     * Becomes true in createView only after onPlayerInitialized has run; play(video) throws until
     * then.
     */
    private var isPlayerReady: Boolean = false
    /**
     * Set by onPlayerViewAttached. changePlayerBar configures a new bar only after this point,
     * because configurePlayerBar needs playerBarVm from createView.
     */
    private var isAttached: Boolean = false
    private var castContext: CastContext? = null
    internal var castPlayer: CastPlayer? = null
    private var lastVideoPlayed: Video? = null
    private var postrollImpl = PostrollImpl()
    private var playerEventsListener: PlayerEventsListener? = null

    private lateinit var videoListAdapter: VideoListAdapter
    private var estatStreaming: EstatStreamingBuilder? = null
    /**
     * Last drag state reported by the picture-in-picture container; time ticks skip vm.position
     * while a drag is in progress.
     */
    private var pipState: Int = ViewDragHelper.STATE_IDLE

    private var playerEmbedView: PlayerContainerView? = null
    private var playerPipView: PlayerContainerView? = null
    private var playerDedicatedView: PlayerContainerView? = null
    private var playerBarView: PlayerBarView? = null
    /**
     * Assigning also forwards the mode to vm, so this must not be set before createView has
     * created vm.
     */
    var currentMode: String = HIDDEN
        set(value) {
            field = value
            vm.switchMode(value)
        }
    /**
     * Previous visible mode, read when switching to HIDDEN to decide whether to hide the player
     * bar or a mode container; HIDDEN itself is never stored here.
     */
    private var lastMode: String = HIDDEN

    var playerConfig: PlayerConfig = PlayerConfig.defaultConfig()

    /**
     * Fallback drawable passed to loadCoverImage for every video, reused across calls.
     */
    private val coverFallback = ColorDrawable(Color.BLACK)

    /**
     * Binds the current bar to playerBarVm through the lifecycle owner and applies a configured
     * bar colour. Without a lifecycle owner the binding is skipped, but the colour is still set.
     */
    private fun configurePlayerBar() {
        lifecycleOwner?.let { playerBarView?.setViewModel(playerBarVm, it) }
        val playerBarColor = playerConfig.playerBarColor
        if (playerBarColor != null) {
            playerBarVm.progressBarColor.value = playerBarColor
        }
    }

    /**
     * On connection, registers a session listener on castPlayer carrying the selected-quality URL
     * of the current video. With no current video, no matching source or an empty URL, nothing is
     * registered.
     */
    private val castStateListener = CastStateListener { state ->
        if (state == CastState.CONNECTED) {
            val movieUri = currentVideo?.getSource(vm.selectedQuality)?.urlSource
            if (movieUri == null || movieUri.isEmpty()) return@CastStateListener
            castPlayer?.setSessionAvailabilityListener(PlayerInstanceCastListener(this@PlayerInstance, movieUri))
        }
    }

    /**
     * Reads the first configured locale on API 24 and later and the single legacy locale below
     * that, falling back to "en"; requires completePlayerView from createView.
     */
    val localeCode: String
        get() {
            val context = completePlayerView.root.context
            val locale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context?.resources?.configuration?.locales?.get(0)
                } else context?.resources?.configuration?.locale
            return locale?.language ?: "en"
        }

    /**
     * Enabled only while fullscreen, so a back press leaves fullscreen before anything else.
     */
    private val fullScreenBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            setFullScreen(false)
        }
    }

    /**
     * Closes dedicated mode without consulting the listener. Both switchToMode and
     * onFullScreenChanged enable it only in dedicated mode while not fullscreen, so the two
     * callbacks are never active together.
     */
    private val dedicatedModeCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onAuxiliaryModeClosed(DEDICATED, false)
        }
    }

    private fun estatStreamingEventPause(position: Int) {
        if (!isEvdevioFullySetup()) return
        // A pause at position 0 is not reported.
        if (position != 0) {
            estatStreaming?.notifyPause(position)
        }
    }

    private fun estatStreamingEventPlay(position: Int) {
        // Only a play at position 0 can start a new tagger. When the tagger's media name differs
        // from the current title, the old tagger is disabled and a new one is built. Plays at
        // other positions just notify the existing tagger, if there is one.
        val estatConfig = playerConfig.evdevioEstatConfig ?: return
        if (!isEvdevioFullySetup()) return
        if (position == 0) {
            val isNewMedia = estatStreaming?.getMediaName() != currentVideo?.title
            if (isNewMedia) {
                estatStreaming?.disable()
                val positionCallback =
                    EstatStreamingTagger.PositionCallback { playerInterface.position.toInt() }

                // Post-rolls take their length from the player, other content from the video
                // metadata with 0 as default. For example, a post-roll the player reports as 15.0
                // gives 15.
                val duration = if(currentContentType == ContentType.POST_ROLL){
                    playerInterface.duration
                } else {
                    currentVideo?.duration ?: 0
                }.toInt()

                estatStreaming = EvdevioAnalyticsUtil.estatTag().streaming(
                        estatConfig.estatAppSerial.serial,
                        currentVideo?.title,
                        mediaUrl = currentVideo?.getSource(vm.selectedQuality)?.urlSource,
                        mediaLength = duration,
                        positionCallback = positionCallback,
                    consentType = playerConfig.evdevioEstatConfig?.consent
                    )

            }
        }
        estatStreaming?.notifyPlay(position)
    }

    private fun estatStreamingEventStop(position: Int) {
        if (!isEvdevioFullySetup()) return
        estatStreaming?.notifyStop(position)
    }

    /**
     * Stores post-roll arguments that arrive after play, unless a post-roll is itself current, and
     * starts a delayed fetch; a null customFormatAd keeps the previous value.
     */
    fun fetchDelayedPostRoll(postRollArgs: EasyDfpArgs?, customFormatAd: String? = null) {
        if ((currentVideo?.isPostRoll) == true) return
        currentVideo?.postRollArgs = postRollArgs
        customFormatAd?.let {
            currentVideo?.postRollCustomFormatAd = it
        }

        fetchPostRoll(true)
    }

    /**
     * Runs in the owner's lifecycleScope, so the fetch is cancelled when the owner is destroyed;
     * without a lifecycle owner no fetch starts.
     */
    private fun fetchPostRoll(isDelayed: Boolean = false) {
        lifecycleOwner?.lifecycleScope?.launch {
            postrollImpl.fetchPostRoll(
                completePlayerView.root.context,
                currentVideo,
                isDelayed,
                playerEventsListener
            )
        }
    }

    /**
     * For PLAYER_BAR the container is the player view inside the bar; HIDDEN and unknown modes
     * give null.
     */
    private fun getModePlayerContainer(mode: String = currentMode): PlayerContainerView? = when (mode) {
        PIP -> playerPipView
        EMBED -> playerEmbedView
        DEDICATED -> playerDedicatedView
        PLAYER_BAR -> playerBarView?.playerView()
        else -> null
    }

    /**
     * Dedicated mode shows elapsed time and every other mode shows remaining time. For example,
     * position 30.0 of 100.0 gives 30 in DEDICATED and 70 elsewhere.
     */
    private fun getTimePosition(position: Double, duration: Double): Long {
        return if (currentMode == DEDICATED) {
            position.toLong()
        } else {
            (duration - position).toLong()
        }
    }

    /**
     * When Cast is not allowed, the route button is hidden and no cast context is created.
     * Otherwise the button is wired and a CastPlayer is built on the shared context, whose state
     * listener onDestroy removes.
     */
    private fun initChromeCast() {
        if (!canUseChromecast) {
            completePlayerView.playerControls.mediaRouteButton.visibility = View.GONE
            return
        }
        CastButtonFactory.setUpMediaRouteButton(
            completePlayerView.root.context.applicationContext,
            completePlayerView.playerControls.mediaRouteButton
        )
        castContext = CastContext.getSharedInstance()
        if (castContext != null) {
            castPlayer = CastPlayer(castContext!!)
            castContext!!.addCastStateListener(castStateListener)
        }
    }

    /**
     * Returns false silently when Evdevio is disabled or unconfigured, and false with a
     * warning when the module is absent. It throws if the module is present but was never
     * initialised, so that configuration error fails loudly.
     */
    private fun isEvdevioFullySetup(): Boolean {
        val isEvdevioConfigured =
            playerConfig.isEvdevioEnabled && playerConfig.evdevioEstatConfig != null
        if (!isEvdevioConfigured) return false
        if (!hasEvdevioClasses) {
            Log.w(
                TAG,
                "Evdevio analytics module seems not to be present. Did you forget to import it ?"
            )
            return false
        }

        if (!EvdevioAnalyticsUtil.isEstatAnalyticsInitialized()) {
            throw IllegalStateException(
                "Evdevio has not been initialized properly. " +
                        "You need to either configure it properly in resources, " +
                        "or directly call initEstatAnalytics"
            )
        }

        return true
    }

    /**
     * Pre-roll playback is never reported to Evdevio; only content and post-rolls are.
     */
    private fun notifyEstatStreamingEvent(type: EstatEventType, position: Int = 0) {
        if (isEvdevioFullySetup() && currentContentType != ContentType.PRE_ROLL) {
            when (type) {
                EstatEventType.PLAY -> estatStreamingEventPlay(position)
                EstatEventType.PAUSE -> estatStreamingEventPause(position)
                EstatEventType.STOP -> estatStreamingEventStop(position)
                else -> {}
            }
        }
    }

    /**
     * Returns true only when the root actually moved. A root with no parent is left alone and
     * gives false, which is why createView attaches the root itself. A mode with no container
     * detaches the root and still returns true.
     */
    open fun moveToModeContainer(mode: String): Boolean {
        val completePlayerRoot = completePlayerView.root
        return completePlayerRoot.parent?.let { parent ->
            val modeContainer = getModePlayerContainer(mode)
            if (modeContainer != parent) {
                (completePlayerRoot.parent as? ViewGroup)?.removeView(completePlayerRoot)
                modeContainer?.addView(completePlayerRoot)
                true
            } else {
                false
            }
        } ?: false
    }

    /**
     * In dedicated mode a tap toggles the controls and restarts their hide timer when they appear.
     * Elsewhere it resumes playback when the embedded play button is showing; otherwise it
     * requests dedicated mode through the listener.
     */
    private fun onPlayerClick() {
        if (currentMode == DEDICATED) {
            vm.dedicatedControlsVisibility.value =
                vm.dedicatedControlsVisibility.value?.not()

            if (vm.dedicatedControlsVisibility.value == true) {
                vm.dedicatedControlsJob?.cancel()
                vm.hideControlsAfterDelay()
            }
        } else {
            if (vm.embeddedPlayButton.value == true) {
                playerInterface.play()
            } else {
                switchModeInterceptor(DEDICATED)
            }
        }
    }

    /**
     * Wires the view model events and player callbacks. Without a lifecycle owner it returns at
     * once, so nothing is wired and the starting mode is not applied.
     */
    private fun onPlayerInitialized() {
        val owner = lifecycleOwner ?: return

        // Mute changes from the UI reach the player here; in dedicated mode the controls reappear
        // and their hide timer restarts.
        vm.mutedEvent.observe(owner) { mute ->
            playerInterface.isMute = mute
            if (currentMode == DEDICATED) {
                vm.dedicatedControlsVisibility.value = true
                vm.dedicatedControlsJob?.cancel()
                vm.hideControlsAfterDelay()
            }
        }
        // Closing an auxiliary mode also pauses playback. Dedicated mode first leaves fullscreen.
        vm.closePipEvent
            .observe(owner) {
                playerEventsListener?.onPipCloseClick()
                onAuxiliaryModeClosed(PIP)
                playerInterface.pause()
            }
        vm.closeDedicatedEvent
            .observe(owner) {
                if (playerInterface.isFullscreen) {
                    setFullScreen(false)
                }
                onAuxiliaryModeClosed(DEDICATED)
                playerInterface.pause()
            }
        vm.fullscreenEvent
            .observe(owner) {
                setFullScreen(vm.isFullscreen.value == false)
            }
        // With the restart cover up, pressing play replays from the start: the first playlist
        // item, or the last played video when playlists are off. Otherwise the UI state is pushed
        // to the player only when it differs from the player's own state.
        vm.isPlaying
            .observe(owner) { playing ->
                if (playing && vm.showRestart.value == true) {
                    (if (playerConfig.canHavePlaylist)
                        videoListAdapter.firstVideo
                    else lastVideoPlayed)?.let { play(it) }
                    vm.showRestart.value = false
                } else if (playing != playerInterface.isPlaying) {
                    if (playing) playerInterface.play() else playerInterface.pause()
                }
            }
        vm.pipEvent
            .observe(owner) {
                if (vm.isFullscreen.value == true) {
                    setFullScreen(false)
                }
                switchModeInterceptor(PIP)
            }
        vm.playerClickEvent
            .observe(owner) { onPlayerClick() }

        // Qualities are offered highest first, with the current one preselected. For example,
        // sources 360, 1080 and 720 with current 720 become [1080, 720, 360] with index 1. A
        // quality not in the list (indexOf gives -1) preselects index 0. The dialog opens only
        // when the listener does not intercept and the context resolves to an AppCompatActivity.
        vm.qualityEvent
            .observe(owner) { (sources, current) ->
                sources.sortedByDescending { it.quality }
                    .toTypedArray()
                    .also { array ->
                        val selected = array.map { it.quality }.indexOf(current).coerceAtLeast(0)
                        val intercepted =
                            playerEventsListener?.onQualityButtonClick(
                                array.toList(),
                                selected
                            ) == true
                        if (!intercepted) {
                            completePlayerView.root.context.toAppCompatActivity()
                                ?.supportFragmentManager?.let {
                                    QualityDialogFragment.newInstance(array, selected, qualityViewModel)
                                        .show(
                                            it,
                                            QUALITY_CHOICE
                                        )
                                }
                        }
                    }
                // Keeps the dedicated controls visible and restarts their hide timer with a delay
                // of 5000.
                vm.dedicatedControlsJob?.cancel()
                vm.dedicatedControlsVisibility.value = true
                vm.hideControlsAfterDelay(5000)
            }
        vm.postRollClose.observe(owner) {
            playerEventsListener?.onPostRollClose(
                postrollImpl.postRollIndex
            )
        }
        vm.postRollClick.observe(owner) {
            playerEventsListener?.onPostRollClick(
                postrollImpl.postRollIndex
            )
        }
        // A null or false showRestart hides the cover overlay.
        vm.showRestart
            .observe(owner) { show ->
                completePlayerView.coverOverlay.visibility = if (show == true) View.VISIBLE else View.INVISIBLE
            }

        playerBarVm.closeBarEvent.observe(owner) {
            playerEventsListener?.onPlayerBarClose()
            onAuxiliaryModeClosed(PLAYER_BAR)
            playerInterface.pause()
        }

        playerBarVm.playerBarClickEvent.observe(owner) {
            // The click is ignored only while a pre-roll plays with the embedded play button
            // explicitly false; a null button value still lets it through.
            if (currentContentType != ContentType.PRE_ROLL || vm.embeddedPlayButton.value != false) {
                onPlayerClick()
            }
        }

        // The chosen quality goes through changeVideoQuality, so the listener may still intercept
        // it.
        qualityViewModel.choiceSelectedEvent.observeNotNull(owner) {
            changeVideoQuality(it.second)
        }

        playerInterface.apply {
            // Each tick updates the elapsed or remaining time, the duration, the seekbar and the
            // bar progress. The seekbar works in whole seconds: position 42.7 of 120.5 gives
            // progress 42 and max 120.
            addOnTimeListener(owner) { position, duration ->
                if (pipState == ViewDragHelper.STATE_IDLE) {
                    vm.position.value = getTimePosition(position, duration)
                }
                vm.duration.value = duration.toLong()
                playerBarVm.position.value = getTimePosition(position, duration)
                completePlayerView.playerControls.controlsSeekbar.apply {
                    max = duration.toInt()
                    progress = Duration.ofSeconds(position.toLong()).seconds.toInt()
                    playerBarView?.updateProgressBar(progress, max)
                }
                // From POST_ROLL_PREVIEW_SECONDS before the end, the preview is offered while
                // content rather than an ad plays. With duration 120 it triggers from position 110
                // onward. The non-zero duration check stops an unknown length from matching at
                // once.
                if (position.toLong() >= duration.toLong() - POST_ROLL_PREVIEW_SECONDS) {
                    if (vm.isAdPlaying.value == false && duration != 0.0) {
                        triggerPostRollPreviewIfNeeded()
                    }
                }
                playerEventsListener?.onVideoProgress(position, duration)
                // Each tick of a post-roll is passed to postrollImpl with the current video.
                currentVideo?.run { if (isPostRoll == true) postrollImpl.handleCompletion(this, position, duration) }
            }
            addOnPlayListener {
                onVideoPlay()
                notifyEstatStreamingEvent(EstatEventType.PLAY, playerInterface.position.toInt())
            }
            addOnPauseListener {
                onVideoPause()
                notifyEstatStreamingEvent(EstatEventType.PAUSE, playerInterface.position.toInt())
            }
            // Completion reports STOP first, then fires the post-roll or content completion event,
            // then advances with playNext(true), so auto-advance does not depend on autoPlayNext.
            addOnCompleteListener {
                notifyEstatStreamingEvent(EstatEventType.STOP, playerInterface.position.toInt())
                if (currentVideo?.isPostRoll == true) {
                    playerEventsListener?.onPostRollComplete(postrollImpl.postRollIndex)
                    hit(currentVideo?.postRollPixels?.complete)
                } else {
                    playerEventsListener?.onVideoComplete()
                }
                playNext(true)
            }
            addOnFullscreenListener {
                onFullScreenChanged(it)
            }
            // The view model is written only when it differs, so its mute observer does not set
            // the player's mute again for the same value.
            addOnMuteListener { mute ->
                if (vm.mutedEvent.value != mute) {
                    vm.mutedEvent.value = mute
                }
                playerEventsListener?.onMuteChanged(mute)
            }

            if (playerConfig.autoPlay) {
                isAutoPlay = true
            }
            setControlsVisibility(false)

            // Once the player is ready, both view models start with the current video, if there is
            // one.
            addOnReadyListener {
                currentVideo?.let {
                    vm.start(it)
                    playerBarVm.start(it)
                }
            }
        }

        // Seekbar drags seek in whole seconds and are reported to the listener. Evdevio sees a
        // pause where the drag starts and a play where it ends.
        completePlayerView.playerControls.controlsSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags seek; progress set by the time listener is ignored here.
                if (fromUser) {
                    playerInterface.seekTo(progress.toDouble())
                    playerEventsListener?.onPlayerSeek(progress.toDouble())
                    vm.dedicatedControlsJob?.cancel()
                    if (vm.isPlaying.value == true) {
                        vm.hideControlsAfterDelay(5000)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let { notifyEstatStreamingEvent(EstatEventType.PAUSE, it) }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let { notifyEstatStreamingEvent(EstatEventType.PLAY, it) }
            }

        })

        // A drag listener is set only when the picture-in-picture container's parent is a
        // DragConstraintLayout.
        val containerPip = getModePlayerContainer(PIP)?.parent as? DragConstraintLayout

        containerPip?.viewDragStateChangedListener = object :
            DragConstraintLayout.ViewDragStateChangedListener {
            override fun onViewDragStateChanged(state: Int, position: DragConstraintLayout.Position?) {
                pipState = state
                // Once a drag settles, the displayed time is refreshed immediately instead of
                // waiting for the next tick.
                if (pipState == ViewDragHelper.STATE_IDLE) {
                    vm.position.value = getTimePosition(
                        playerInterface.position, playerInterface.duration
                    )
                }
            }

        }

        playerInterface.apply {
            addOnAdPlayListener { onAdPlay() }
            addOnAdCompleteListener { onAdComplete() }
            addOnAdPauseListener { onAdPause() }
            addOnAdSkippedListener { onAdSkipped() }
            addOnAdClickedListener { playerEventsListener?.onPreRollClick() }
            addOnPlayErrorListener {
                if (currentVideo?.isPostRoll == true) {
                    playerEventsListener?.onPostRollError(
                        postrollImpl.postRollIndex,
                        it
                    )
                    hit(currentVideo?.postRollPixels?.error)
                } else {
                    playerEventsListener?.onVideoError(it)
                }
            }
            addOnAdErrorListener { playerEventsListener?.onPreRollError(it) }
        }

        // Assigned before switchToMode, so lastMode picks up the starting mode. The root has no
        // parent yet, so no container move happens here; createView attaches the root afterwards.
        currentMode = playerConfig.startingMode
        switchToMode(currentMode)
    }

    /**
     * The index advances before play(it, true). Inside play, canPlayPostRoll is therefore
     * computed with the new index and is cleared here once the list is
     * exhausted, which also empties the list and resets the index to 0.
     */
    private fun playPostRoll() {
        postrollImpl.run {
            postRollVideos.getOrNull(postRollIndex)?.let {
                postRollHit25 = true
                postRollHit50 = true
                postRollHit75 = true

                // With two queued post-rolls, the first call plays item 0 and reports index 1. The
                // second call plays item 1, exhausts the list and reports 0 after the reset.
                postRollIndex = postRollIndex + 1
                play(it, true)
                if (postRollIndex >= postRollVideos.size) {
                    canPlayPostRoll = false
                    postRollVideos.clear()
                    postRollIndex = 0
                }
                // currentVideo now refers to the post-roll just passed to play, provided it had a
                // playable URL, so its start pixel is the one hit.
                hit(currentVideo?.postRollPixels?.start)
                playerEventsListener?.onPostRollStart(postRollIndex)
            }
        }
    }

    /**
     * Only a false or absent answer from the listener switches the mode here.
     */
    private fun switchModeInterceptor(mode: String) {
        val intercepted =
            playerEventsListener?.onPlayerModeChangeIntent(mode) == true
        if (!intercepted) {
            switchToMode(mode)
        }
    }

    /**
     * Each switch moves the root first, then hides the other auxiliary views and shows the target
     * container.
     */
    private fun switchToDedicatedPlayerView() {
        moveToModeContainer(DEDICATED)
        playerPipView?.hide()
        playerBarView?.hide()
        playerDedicatedView?.show()
    }


    private fun switchToEmbedPlayerView() {
        moveToModeContainer(EMBED)
        playerPipView?.hide()
        playerBarView?.hide()
        playerEmbedView?.show()
    }

    /**
     * Picture-in-picture hides only the player bar; the embed and dedicated containers keep their
     * visibility.
     */
    private fun switchToPipPlayerView() {
        moveToModeContainer(PIP)
        playerBarView?.hide()
        playerPipView?.show()

    }

    /**
     * The bar variant hides picture-in-picture and leaves the embed and dedicated containers as
     * they are.
     */
    private fun switchToPlayerBarView() {
        moveToModeContainer(PLAYER_BAR)
        playerPipView?.hide()
        playerBarView?.show()
    }

    /**
     * Shows the preview at most once per post-roll: it runs only when post-rolls are queued and no
     * preview is set yet, using the entry at the current index.
     */
    private fun triggerPostRollPreviewIfNeeded() {
        if (postrollImpl.postRollVideos.isNotEmpty() && vm.postRollVideo.value == null) {
            vm.showPostRollPreview(postrollImpl.postRollVideos[postrollImpl.postRollIndex])
            playerBarVm.postRollVideoTitle.value = postrollImpl.postRollVideos[postrollImpl.postRollIndex].title

            playerEventsListener?.onPostRollPreviewShow(
                postRollIndex = postrollImpl.postRollIndex,
                postRollVideo = postrollImpl.postRollVideos[postrollImpl.postRollIndex]
            )
        }
    }

    /**
     * Suggestions are appended only in playlist mode; otherwise they are dropped with a debug log.
     */
    fun addVideoSuggestions(videoList: List<Video>) {
        if (playerConfig.canHavePlaylist) {
            videoListAdapter.add(videoList)
        } else {
            Log.d(TAG, "Playlist functionality disabled")
        }
    }

    /**
     * PLAYER_BAR is not handled here; changePlayerBar swaps the bar instead. The root moves at
     * once only when the changed mode is the one showing.
     */
    fun changeModePlayerContainer(mode: String, newContainerView: PlayerContainerView) {
        when (mode) {
            PIP -> playerPipView = newContainerView
            EMBED -> playerEmbedView = newContainerView
            DEDICATED -> playerDedicatedView = newContainerView
        }

        if (mode == currentMode) {
            moveToModeContainer(mode)
        }
    }

    fun changePlayerBar(newPlayerBar: PlayerBarView) {
        if (playerBarView != newPlayerBar) {
            playerBarView?.removeViewModel()
            playerBarView = newPlayerBar
            if (isAttached) {
                configurePlayerBar()

                //If the playerBar has been changed when needed, make sure we move it back to the players view.
                if (currentMode == PLAYER_BAR) {
                    moveToModeContainer(PLAYER_BAR)
                }
            }
        }
    }

    /**
     * When not intercepted, this records the quality, remembers the current position and loads the
     * new URL, and onVideoPlay later seeks back to that position. A source without a URL only
     * changes the selected quality.
     */
    fun changeVideoQuality(qualitySource: QualitySource) {
        val intercepted =
            playerEventsListener?.onQualityChanged(qualitySource) == true
        if (!intercepted) {
            vm.selectedQuality = qualitySource.quality
            qualitySource.urlSource
                ?.let {
                    seekRequested = playerInterface.position
                    playerInterface.loadVideo(it)
                }
        }
    }

    /**
     * Order matters here. The concrete player comes first, then the view models, adapter and
     * layout. onPlayerInitialized wires them before isPlayerReady and onPlayerReady let callers
     * start playback.
     */
    fun createView(context: Context, container: ViewGroup?, lifecycleOwner: LifecycleOwner): View {
        this.lifecycleOwner = lifecycleOwner
        playerInterface = setupPlayer(
            LayoutInflater.from(context), container, context
        )
        onPlayerSetup()

        vm = PlayerVM(context.applicationContext as Application)

        playerBarVm = PlayerBarVM(context.applicationContext as Application)

        qualityViewModel = QualityViewModel(context.applicationContext as Application)

        videoListAdapter = VideoListAdapter(context.applicationContext as Application, lifecycleOwner, this)

        completePlayerView =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_fragment, null, false)
        completePlayerView.vm = vm

        completePlayerView.lifecycleOwner = lifecycleOwner
        completePlayerView.let {
            // The subclass's player view is placed inside the shared layout.
            it.playerContainer.addView(playerView())
            it.playerContainer.invalidate()
            it.videoList.recycler.run {
                layoutManager = LinearLayoutManager(context)
                adapter = videoListAdapter
            }

            onPlayerInitialized()

            isPlayerReady = true
            playerEventsListener?.onPlayerReady()

            it.playerControls.mediaRouteButton.setRemoteIndicatorDrawable(
                ContextCompat.getDrawable(context, R.drawable.media_button_selector)
            )

            initChromeCast()
            // add player to current mode
            val startingMode = playerConfig.startingMode
            // The root is attached to the starting container here because the earlier switchToMode
            // could not move a parentless root.
            getModePlayerContainer(startingMode)?.addView(completePlayerView.root)

            // If no ComponentActivity is found, onPlayerViewCreated registers no back callbacks.
            val componentActivity = context.toComponentActivity()
            onPlayerViewCreated(componentActivity, lifecycleOwner)
        }

        // From here on, changePlayerBar configures replacement bars immediately.
        onPlayerViewAttached()

        return completePlayerView.root
    }

    abstract fun playerView(): View
    abstract fun setupPlayer(inflater: LayoutInflater, container: ViewGroup?, context: Context): PlayerInterface
    /**
     * Overridable switch, defaulting to the config flag, that initChromeCast reads.
     */
    open val canUseChromecast: Boolean
        get() = playerConfig.enableChromeCast

    val duration get() = playerInterface.duration
    val position get() = playerInterface.position
    val rootView: View
        get() = completePlayerView.root
    val volume: Float
        get() = playerInterface.volume
    var currentVideo: Video? = null
        private set

    /**
     * Ad state wins over post-roll, so an ad playing before a post-roll video counts as PRE_ROLL.
     */
    val currentContentType: ContentType
        get() = when {
            vm.isAdPlaying.value == true -> ContentType.PRE_ROLL
            currentVideo?.isPostRoll == true -> ContentType.POST_ROLL
            else -> ContentType.VIDEO
        }
    val isFullscreen get() = playerInterface.isFullscreen
    val isMute get() = playerInterface.isMute
    val isPlaying get() = playerInterface.isPlaying

    /**
     * Hook that switchToMode calls with true only for dedicated mode; the base does nothing.
     */
    open fun enableOrientationListener(enable: Boolean) = Unit

    /**
     * Must run before createView, which reads the listener, config and mode containers set here.
     * The picture-in-picture and bar views start hidden.
     */
    fun initPlayer(config: PlayerConfig, listener: PlayerEventsListener? = null) {
        playerEventsListener = listener
        playerConfig = config
        playerEmbedView = playerConfig.embedView
        playerPipView = playerConfig.pipView?.apply { hide() }
        playerDedicatedView = playerConfig.dedicatedView
        playerBarView = playerConfig.playerBarView?.apply { hide() }
    }


    /**
     * Returns the UI to content state and reports a PLAY at position 0 after the ad flags are
     * reset.
     */
    @CallSuper
    open fun onAdComplete() {
        playerInterface.setControlsVisibility(false)
        vm.setAdPlaying(false)
        playerBarVm.adPlaying.value = false
        vm.isPlaying.value = playerInterface.isPlaying
        playerEventsListener?.onPreRollComplete()
        notifyEstatStreamingEvent(EstatEventType.PLAY)
    }

    /**
     * The play button is shown again through the overridable updatePlayButtonOnAdPause.
     */
    open fun onAdPause() {
        vm.isPlaying.value = playerInterface.isPlaying
        updatePlayButtonOnAdPause()
        playerInterface.setControlsVisibility(false)
        playerEventsListener?.onPreRollPause()
    }

    /**
     * An ad start shows the player's own controls and clears any post-roll preview in both view
     * models.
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
     * Same UI reset as onAdComplete, but reported to the listener as a skip.
     */
    @CallSuper
    open fun onAdSkipped() {
        playerInterface.setControlsVisibility(false)
        vm.setAdPlaying(false)
        playerBarVm.adPlaying.value = false
        vm.isPlaying.value = playerInterface.isPlaying
        playerEventsListener?.onPreRollSkip()
        notifyEstatStreamingEvent(EstatEventType.PLAY)
    }

    /**
     * The fallback mode comes from the config first, then EMBED when an embed container exists,
     * else HIDDEN. Back presses pass allowIntercept as false to switch without asking the
     * listener.
     */
    fun onAuxiliaryModeClosed(@Mode mode: String, allowIntercept: Boolean = true) {
        val fallbackMode =
            playerConfig.overridePlayerModeOnClose(mode)
                ?: if (supportsMode(EMBED)) EMBED else HIDDEN

        if (allowIntercept) {
            switchModeInterceptor(fallbackMode)
        } else {
            switchToMode(fallbackMode)
        }
    }

    /**
     * this method will handle the back stack to switch between modes
     * that is: it leaves fullscreen, or closes the dedicated view
     * @return true if the back press was handled, false otherwise
     */
    @Deprecated("Let this be handled automatically by using handleBackPress in the config")
    fun onBackPressed(): Boolean {
        // Throws when automatic back handling is on, because the registered callbacks already
        // process back presses.
        if (playerConfig.handleBackPress) throw IllegalStateException("Back press handle is already handled automatically")

        return when {
            playerInterface.isFullscreen -> {
                setFullScreen(false)
                true
            }

            currentMode == DEDICATED -> {
                onAuxiliaryModeClosed(DEDICATED, allowIntercept = false)
                true
            }

            else -> false
        }
    }

    /**
     * Fullscreen follows orientation only in dedicated mode: landscape there turns it on, and any
     * other case turns it off. Nothing happens when the state already matches.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        val landscape =
            vm.playerMode.value == DEDICATED &&
                    newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        vm.isFullscreen.let {
            if (landscape != it.value)
                setFullScreen(landscape)
        }
    }

    /**
     * Works even if createView never ran, thanks to the isInitialized check; the Cast player is
     * released and the state listener removed.
     */
    fun onDestroy() {
        if (::playerInterface.isInitialized) {
            playerInterface.destroy()
        }

        castPlayer?.release()
        castPlayer = null
        castContext?.removeCastStateListener(castStateListener)
        castContext = null
    }


    /**
     * Keeps the back callbacks exclusive. Entering fullscreen enables only the fullscreen
     * callback, and leaving it re-enables the dedicated one when in dedicated mode.
     */
    open fun onFullScreenChanged(fullscreen: Boolean) {
        playerEventsListener?.onFullscreenChanged(fullscreen)
        vm.isFullscreen.value = fullscreen
        fullScreenBackCallback.isEnabled = fullscreen
        dedicatedModeCallback.isEnabled = currentMode == DEDICATED && !fullscreen
    }

    fun onPause() {
        estatStreaming?.onActivityPause()
    }

    open fun onPlayerSetup() = Unit

    fun onPlayerViewAttached() {
        isAttached = true
        configurePlayerBar()
    }

    /**
     * Initialises vm from the config. When handleBackPress is set, both callbacks are registered
     * against the lifecycle owner, so they are removed when it is destroyed.
     */
    fun onPlayerViewCreated(
        activity: ComponentActivity?,
        lifecycleOwner: LifecycleOwner
    ) {
        vm.playerInit(playerConfig)

        if (playerConfig.handleBackPress) {
            activity?.onBackPressedDispatcher?.apply {
                addCallback(lifecycleOwner, fullScreenBackCallback)
                addCallback(lifecycleOwner, dedicatedModeCallback)
            }
        }
    }

    fun onResume() {
        estatStreaming?.onActivityResume()

        // A pre-roll in dedicated mode resumes automatically on return.
        if (currentContentType == ContentType.PRE_ROLL && currentMode == DEDICATED) {
            playerInterface.play()
        }
    }

    fun onStop() {
        // Reports STOP at the current position; the tagger itself is kept.
        notifyEstatStreamingEvent(EstatEventType.STOP, playerInterface.position.toInt())
    }

    /**
     * The listener hears every suggestion tap, but only videos with sources are played.
     */
    override fun onVideoClick(video: Video) {
        playerEventsListener?.onVideoSuggestionClick(video)

        if (video.sources.isNullOrEmpty()) return
        play(video)
    }

    /**
     * In dedicated mode the controls stay visible while paused because their hide job is
     * cancelled. Post-roll pauses are reported with the post-roll index.
     */
    open fun onVideoPause() {
        vm.isPlaying.value = playerInterface.isPlaying
        vm.embeddedPlayButton.value = true

        if (currentMode == DEDICATED) {
            vm.dedicatedControlsJob?.cancel()
            vm.dedicatedControlsVisibility.value = true
        }

        if (currentVideo?.isPostRoll == true) {
            playerEventsListener?.onPostRollPause(postrollImpl.postRollIndex)
        } else {
            playerEventsListener?.onVideoPause()
        }
    }

    /**
     * Content play is reported to the listener, post-roll play is not. A pending quality-change
     * position is applied once here.
     */
    open fun onVideoPlay() {
        playerInterface.setControlsVisibility(false)
        vm.setAdPlaying(false)

        playerBarVm.adPlaying.value = false
        vm.isPlaying.value = playerInterface.isPlaying
        vm.embeddedPlayButton.value = false

        if (currentVideo?.isPostRoll != true) {
            playerEventsListener?.onVideoPlay()
        }

        seekRequested.takeIf { it != 0.0 }?.let { playerInterface.seekTo(it) }
        seekRequested = 0.0
    }

    fun pause() {
        playerInterface.pause()
    }

    @DelicatePlayerApi
    fun play() {
        playerInterface.play()
    }

    /**
     * @param video the video to be played
     * @param playlistIgnore if the player is in playlist mode, it usually will add the video to the playlist.
     * This behavior is ignored if you set this to true
     */
    fun play(video: Video, playlistIgnore: Boolean = false) {
        // Precondition: createView must have finished.
        if (!isPlayerReady) throw Exception("Player is not ready yet. Consider using PlayerEventsListener.onPlayerReady")

        if (playerConfig.autoPlay) {
            playerInterface.isAutoPlay = true
        }

        // Visible dedicated controls get a fresh hide timer for the new video.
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

        // In playlist mode the list is hidden while the selection updates and shown again once the
        // video is selected. The same block runs either through the callback given to
        // addAtStartIfNeeded or directly when that call returns false. Selecting an entry other
        // than the first reports STOP for the previous item. Without playlists, the video is kept
        // for the restart flow.
        if (!playlistIgnore) {
            if (playerConfig.canHavePlaylist) {
                completePlayerView.videoList.recycler.visibility = View.GONE
                if (!videoListAdapter.addAtStartIfNeeded(
                        video
                    ) {
                        videoListAdapter.run {
                            val index = indexOf(video)
                            changeVideoSelection(index)

                            if (index != 0) notifyEstatStreamingEvent(
                                EstatEventType.STOP,
                                playerInterface.position.toInt()
                            )

                            completePlayerView.videoList.recycler.visibility = View.VISIBLE
                        }
                    }
                ) {
                    videoListAdapter.run {
                        val index = indexOf(video)
                        changeVideoSelection(index)

                        if (index != 0) notifyEstatStreamingEvent(
                            EstatEventType.STOP,
                            playerInterface.position.toInt()
                        )

                        completePlayerView.videoList.recycler.visibility = View.VISIBLE
                    }
                }
            } else {
                lastVideoPlayed = video
            }
        }
        playerConfig.loadCoverImage(completePlayerView.coverOverlay, video.cover, coverFallback)

        // Loading needs a URL for the selected quality, and the view model's mute state is
        // re-applied to the fresh load.
        video.getSource(vm.selectedQuality)?.also { source ->
            source.urlSource?.also { url ->
                playerInterface.loadVideo(url, video.preRollUrl, playerConfig.adSource)

                if (vm.mutedEvent.value != playerInterface.isMute)
                    vm.mutedEvent.value?.let { playerInterface.isMute = it }

                currentVideo = video
                // Post-rolls continue while more are queued after the current post-roll, or start
                // when the video carries post-roll arguments. While playing post-roll 1 of 2
                // (index already 1), 1 < 2 keeps the flag true.
                postrollImpl.canPlayPostRoll =
                    (video.isPostRoll == true && postrollImpl.postRollIndex < postrollImpl.postRollVideos.size)
                            || video.postRollArgs != null
                // A video that is not a post-roll drops the previous queue before a new fetch.
                if (video.isPostRoll != true) {
                    postrollImpl.postRollVideos.clear()
                    postrollImpl.postRollIndex = 0
                }
                fetchPostRoll()
                // Re-applies the current fullscreen state to the newly loaded video.
                setFullScreen(playerInterface.isFullscreen)
            }
        }

        // A video without a source for the selected quality is skipped as if it had completed.
        if (video.getSource(vm.selectedQuality) == null) {
            playNext(true)
        }
    }

    fun play(
        url: String,
        title: String? = null,
        subTitle: String? = null,
        movieId: String? = null,
        duration: Long? = 0L,
        playlistIgnore: Boolean = false
    ) {
        play(Video(title, subTitle, movieId, duration, url), playlistIgnore)
    }

    /**
     * Replaces the whole playlist and starts its first entry; an empty list plays nothing.
     */
    fun play(playlist: List<Video>) {
        if (playerConfig.canHavePlaylist) {
            videoListAdapter.replace(playlist)
            val firstVideo = videoListAdapter.firstVideo ?: return
            play(firstVideo)
        } else {
            Log.d(TAG, "Playlist functionality disabled")
        }
    }

    /**
     * @param isAutoPlay If true, will check if it should play next video.
     * Usually it checks for playerConfig.autoPlayNext()
     *
     * Pass true if you know you intend to play next automatically not by user ('completed' flow)
     */
    @JvmOverloads
    fun playNext(isAutoPlay: Boolean = false) {
        if (postrollImpl.canPlayPostRoll) {
            playPostRoll()
            return
        }

        // Without a playlist the player stops and shows the restart state.
        // With no selection, the playlist is treated as being at index 0. At the end, playback
        // stops and the restart cover is shown.
        val currentIndex = videoListAdapter.playListIndex ?: 0
        // With three items and the selection at index 1, 3 > 2 plays index 2. At index 2, 3 > 3
        // fails and playback stops. Without playlists this branch is never taken.
        if (playerConfig.canHavePlaylist && videoListAdapter.itemCount > currentIndex + 1 && (isAutoPlay || playerConfig.autoPlayNext)) {
            videoListAdapter.getItem(currentIndex + 1).let {
                playerEventsListener?.onVideoNext(it)
                play(it)
            }
        } else {
            // Stops and raises the restart cover, which the isPlaying observer uses to replay.
            // Dedicated controls stay visible with no hide timer.
            vm.isPlaying.value = false
            playerInterface.stop()
            vm.showRestart.value = true

            if (currentMode == DEDICATED) {
                vm.dedicatedControlsVisibility.value = true
                vm.dedicatedControlsJob?.cancel()
            }
        }
    }

    fun resume() {
        // Calls play only when the player is not already playing.
        if (!playerInterface.isPlaying) playerInterface.play()
    }

    fun seekTo(position: Double) {
        playerInterface.seekTo(position)
    }

    fun setMute(value: Boolean) {
        playerInterface.isMute = value
    }

    open fun setFullScreen(fullscreen: Boolean) {
        playerInterface.isFullscreen = fullscreen
    }

    fun setVolume(value: Float) {
        playerInterface.volume = value
    }

    fun stop() {
        playerInterface.stop()
    }

    /**
     * HIDDEN is always supported, other modes need their container, and unknown strings are not
     * supported.
     */
    fun supportsMode(@Mode mode: String): Boolean {
        return when (mode) {
            PIP -> playerPipView != null
            EMBED -> playerEmbedView != null
            DEDICATED -> playerDedicatedView != null
            PLAYER_BAR -> playerBarView != null
            HIDDEN -> true
            else -> false
        }
    }

    /**
     * You can override this method if you want to define your own behaviour
     * e.g. If you want to remove the player from screen on `EMBEDDED` mode
     * you can do so here.
     */
    open fun switchToMode(mode: String) {
        if (currentMode != HIDDEN) lastMode = currentMode
        when (mode) {
            EMBED -> {
                switchToEmbedPlayerView()
            }

            PIP -> {
                switchToPipPlayerView()
            }

            DEDICATED -> {
                switchToDedicatedPlayerView()
            }

            PLAYER_BAR -> {
                switchToPlayerBarView()
            }

            else -> {
                // currentMode still holds the old mode here. For PLAYER_BAR its container is the
                // inner player view, so the whole bar is hidden instead.
                if (lastMode == PLAYER_BAR) {
                    playerBarView?.hide()
                } else {
                    getModePlayerContainer()?.hide()
                }
            }
        }
        // Assigned after the when block so that getModePlayerContainer() above still sees the old
        // mode.
        currentMode = mode
        enableOrientationListener(mode == DEDICATED)
        // The dedicated callback stays off while the fullscreen callback is active, so one back
        // press leaves fullscreen before another closes dedicated mode.
        dedicatedModeCallback.isEnabled = mode == DEDICATED && !fullScreenBackCallback.isEnabled

        playerEventsListener?.onPlayerModeChanged(mode)
    }

    open fun updateEstatConsent(consentType: EstatStreamingTagger.ConsentType) {
        // Only the stored config changes. estatStreamingEventPlay reads it when it builds the next
        // tagger, and the current tagger is not rebuilt.
        playerConfig.evdevioEstatConfig?.consent = consentType
    }

    /**
     * Overridable hook called when an ad pauses.
     */
    open fun updatePlayButtonOnAdPause() {
        vm.embeddedPlayButton.value = true
    }

    enum class ContentType {
        PRE_ROLL, VIDEO, POST_ROLL
    }

    companion object {
        private const val TAG = "PlayerFragment"
        private const val QUALITY_CHOICE = "qualityChoice"
        /**
         * Seconds before the end at which the post-roll preview may appear.
         */
        private const val POST_ROLL_PREVIEW_SECONDS = 10

        /**
         * Mode values compared in the when blocks above and checked through the Mode annotation.
         */
        const val EMBED = "embed"
        const val PIP = "pip"
        const val HIDDEN = "hidden"
        const val DEDICATED = "dedicated"
        const val PLAYER_BAR = "player_bar"

        @Retention(AnnotationRetention.RUNTIME)
        @StringDef(EMBED, PIP, HIDDEN, DEDICATED, PLAYER_BAR)
        annotation class Mode
    }
}
