/*
 * Adapts a StyledPlayerView to PlayerInterface by building an ExoPlayer whose media sources can
 * carry IMA preroll ads. preparePlayer creates the IMA ads loader, the media source factory and
 * the player, then attaches the player to the view. loadVideo then sets the media item, with an
 * optional ad tag. Listeners either go straight onto the current player as Player.Listener objects
 * or are stored in fields and adEventsMap, which the IMA callbacks read. The blockExoPlayEvent
 * flag is shared between loadVideo and those callbacks, and it mutes the play and pause callbacks
 * during a first preroll. preparePlayer must run before any player-backed listener is added and
 * before releasePlayer.
 */
package com.gardenor.core.player

import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.gardenor.core.player.model.AdMetaData
import com.gardenor.core.player.model.AdSource
import com.gardenor.core.player.model.Error
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class to use [PlayerInterface] in the [com.google.android.exoplayer2.ui.StyledPlayerView] player.
 * You have just to instantiate [ExoPlayerInterface] and pass it the [com.google.android.exoplayer2.ui.StyledPlayerView] player.
 *
 * Example:
 *   ```
 *   val player = ExoPlayerInterface(playerView, localeCode)
 *   player.preparePlayer()
 *   player.play()
 *   ```
 */
@Suppress("UNUSED")
public class ExoPlayerInterface(
    internal val playerView: StyledPlayerView,
    private val localeCode: String?
) : PlayerInterface {

    /**
     * Replaced on each registration, and invoked from the IMA LOADED event with metadata built
     * from that event.
     */
    private var adDataListener: ((data: AdMetaData) -> Unit)? = null

    /**
     * Invoked by the IMA ad error listener set up in preparePlayer; a later registration replaces
     * the earlier one.
     */
    private var adErrorListener: ((error: Error) -> Unit)? = null

    /**
     * Assigned only in preparePlayer, so calling releasePlayer or destroy first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adsLoader: ImaAdsLoader

    /**
     * Holds one callback per IMA event type: registering again for a type overwrites it, and
     * passing null leaves the existing entry in place.
     */
    private val adEventsMap: MutableMap<AdEvent.AdEventType, () -> Unit> = mutableMapOf()

    /**
     * Block the play/pause callbacks while a preroll is playing
     */
    private var blockExoPlayEvent: Boolean = false

    /**
     * Called by the isFullscreen observer below.
     */
    private var fullScreenChangedListener: ((isFullscreen: Boolean) -> Unit)? = null

    /**
     * Notifies only on a real change, so setting true twice in a row invokes the listener once.
     */
    override var isFullscreen: Boolean by Delegates.observable(false) {
        _, oldValue, newValue ->
            if (oldValue != newValue) {
                fullScreenChangedListener?.invoke(newValue)
            }
    }

    /**
     * Contains the urls of the videos already loaded
     */
    private val adsIds = mutableListOf<Any>()

    /**
     * The player reports milliseconds, so 90500 becomes 90.5; with no player the result is 0.0.
     */
    override val duration: Double
        get() = (playerView.player?.duration ?: 0L) / 1000.0

    override val position: Double
        get() = (playerView.player?.currentPosition ?: 0L) / 1000.0

    override var volume: Float
        get() = playerView.player?.volume ?: 0f
        set(value) {
            playerView.player?.volume = value
        }

    /**
     * Parses as playWhenReady ?: (false == true), so a missing player yields false.
     */
    override var isAutoPlay: Boolean
        get() = playerView.player?.playWhenReady ?: false == true
        set(value) {
            playerView.player?.playWhenReady = value
        }

    /**
     * Reads true only for a volume of exactly 0; with no player the comparison is false. Unmuting
     * sets the volume to 1.0 rather than restoring the previous level.
     */
    override var isMute: Boolean
        get() = playerView.player?.volume == 0f
        set(value) {
            playerView.player?.volume = if (value) 0f else 1.0f
        }

    override val isPlaying: Boolean
        get() = playerView.player?.isPlaying ?: false == true

    private var pauseListener: (() -> Unit)? = null

    private var playListener: (() -> Unit)? = null

    /**
     * Reads playListener and pauseListener at callback time, so re-registering them needs no new
     * Player.Listener.
     */
    private val playPauseListener = object : Player.Listener {
        override fun onIsPlayingChanged(playing: Boolean) {
            // A first preroll sets this flag, so the player's playing transitions for the ad are
            // not reported as content play or pause.
            if (blockExoPlayEvent) {
                return
            }
            if (playing) {
                playListener?.invoke()
            } else {
                pauseListener?.invoke()
            }
        }
    }

    /**
     * The ad listeners are not attached to anything here; they fire only through the IMA event
     * listener that preparePlayer installs.
     */
    override fun addOnAdClickedListener(listener: (() -> Unit)?) {
        listener?.let {
            adEventsMap[AdEvent.AdEventType.CLICKED] = it
        }
    }

    override fun addOnAdCompleteListener(listener: (() -> Unit)?) {
        listener?.let {
            adEventsMap[AdEvent.AdEventType.COMPLETED] = it
        }
    }

    override fun addOnAdErrorListener(listener: ((error: Error) -> Unit)?) {
        adErrorListener = listener
    }

    override fun addOnAdMetaListener(listener: ((adMetaData: AdMetaData) -> Unit)?) {
        adDataListener = listener
    }

    override fun addOnAdPauseListener(listener: (() -> Unit)?) {
        listener?.let {
            adEventsMap[AdEvent.AdEventType.PAUSED] = it
        }
    }

    override fun addOnAdPlayListener(listener: (() -> Unit)?) {
        listener?.let {
            adEventsMap[AdEvent.AdEventType.STARTED] = it
        }
    }

    override fun addOnAdSkippedListener(listener: (() -> Unit)?) {
        listener?.let {
            adEventsMap[AdEvent.AdEventType.SKIPPED] = it
        }
    }

    /**
     * Each call adds a new Player.Listener that is never removed. If there is no player yet, the
     * call does nothing, and a player built by a later preparePlayer call does not inherit it.
     */
    override fun addOnCompleteListener(listener: (() -> Unit)?) {
        playerView.player?.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_ENDED) {
                        listener?.invoke()
                    }
                }
            }
        )
    }

    override fun addOnFullscreenListener(listener: ((Boolean) -> Unit)?) {
        fullScreenChangedListener = listener
    }

    /**
     * Only a volume of exactly 0 reports muted, so 0.01 reports false.
     */
    override fun addOnMuteListener(listener: ((isMuted: Boolean) -> Unit)?) {
        playerView.player?.addListener(
            object : Player.Listener {
                override fun onVolumeChanged(volume: Float) {
                    listener?.invoke(volume == 0f)
                }
            }
        )
    }

    /**
     * Only stored here; it fires only after addOnPlayListener has attached playPauseListener to
     * the player.
     */
    override fun addOnPauseListener(listener: (() -> Unit)?) {
        pauseListener = listener
    }

    override fun addOnPlayErrorListener(listener: ((error: Error) -> Unit)?) {
        playerView.player?.addListener(
            object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    listener?.invoke(Error.fromExoPlayerException(error))
                }
            }
        )
    }

    /**
     * Attaches the shared playPauseListener, which drives both the play and pause callbacks.
     */
    override fun addOnPlayListener(listener: (() -> Unit)?) {
        playListener = listener
        playerView.player?.addListener(playPauseListener)
    }

    override fun addOnReadyListener(listener: (() -> Unit)?) {
        playerView.player?.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        listener?.invoke()
                    }
                }
            }
        )
    }

    /**
     * The player is captured once at launch; if it is null the coroutine ends at once. Otherwise
     * the loop runs until lifecycleScope is cancelled at lifecycle destruction, with delay as the
     * cancellation point.
     */
    override fun addOnTimeListener(lifecycleOwner: LifecycleOwner, listener: ((positionSeconds: Double, durationSeconds: Double) -> Unit)?) {
        lifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main.immediate) {
                playerView.player?.let { player ->
                    // Polls the position every 500 ms until the scope is cancelled
                    while (true) {
                        // No ticks are sent while paused or buffering. For example, 12345 ms of
                        // 60000 ms is reported as (12.345, 60.0).
                        if (player.isPlaying) {
                            listener?.invoke(
                                player.currentPosition / 1000.0,
                                player.duration / 1000.0
                            )
                        }
                        delay(500)
                    }
                }
            }
        }
    }

    override fun destroy() {
        releasePlayer()
    }

    /**
     * The content url doubles as the ads id of the preroll configuration.
     */
    override fun loadVideo(url: String, preRollUrl: String?, adSource: AdSource?) {
        val mediaItem = MediaItem.Builder()
            .apply {
                preRollUrl?.let {
                    setAdsConfiguration(
                        MediaItem.AdsConfiguration.Builder(Uri.parse(it))
                            .setAdsId(url)
                            .build()
                    )
                }
                setUri(url)
            }
        // Blocks events only on the first load of a url with a preroll. Loading A with a preroll
        // sets true, but loading A again sets false because adsIds already holds it. The list
        // grows with duplicates on every call.
        blockExoPlayEvent = preRollUrl != null && !adsIds.contains(url)
        adsIds.add(url)
        // Replaces the player's current item, or does nothing if preparePlayer has not run.
        playerView.player?.setMediaItem(mediaItem.build())
    }

    override fun pause() {
        playerView.player?.pause()
    }

    override fun play() {
        playerView.player?.play()
    }

    fun preparePlayer() {
        val sdkFactory = ImaSdkFactory.getInstance()
        val settings = sdkFactory.createImaSdkSettings()
        // The IMA language is left at its default when no locale code is given.
        if (localeCode != null) {
            settings.language = localeCode
        }

        adsLoader = ImaAdsLoader.Builder(playerView.context)
            .setAdErrorListener {
                adErrorListener?.invoke(Error.fromExoAdErrorEvent(it))
                // After an ad failure, content play and pause events pass through again.
                blockExoPlayEvent = false
            }
            .setAdEventListener {
                when (it.type) {
                    // The end of the ad break re-enables the content play and pause callbacks.
                    AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                        blockExoPlayEvent = false
                    }
                    AdEvent.AdEventType.LOADED -> {
                        adDataListener?.invoke(AdMetaData.fromExoAdEvent(it))
                    }
                    else -> {
                        // RESUMED is forwarded to the STARTED listener
                        if (it.type == AdEvent.AdEventType.RESUMED) {
                            adEventsMap[AdEvent.AdEventType.STARTED]?.invoke()
                        } else {
                            // Event types with no registered callback are ignored.
                            adEventsMap[it.type]?.invoke()
                        }
                    }
                }
            }
            .setImaSdkSettings(settings)
            .setVastLoadTimeoutMs(10000)
            .setMediaLoadTimeoutMs(10000)
            .build()
        // The safe call skips this registration when the IMA loader is null. When ads load, the
        // manager is initialised with a 10-second video load timeout and preloading turned on.
        adsLoader.adsLoader?.addAdsLoadedListener {
            val adsManager = it.adsManager
            val adsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings()
            adsRenderingSettings.setLoadVideoTimeout(10000)
            adsRenderingSettings.enablePreloading = true
            adsManager.init(adsRenderingSettings)
        }
        val playerDataSourceFactory = DefaultDataSource.Factory(playerView.context)
        val mediaSourceFactory = DefaultMediaSourceFactory(playerDataSourceFactory)
            .setAdsLoaderProvider { adsLoader }
            .setAdViewProvider(playerView)

        val player = ExoPlayer.Builder(playerView.context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        playerView.player = player
        // The ads loader receives the player before prepare is called on it.
        adsLoader.setPlayer(player)
        player.prepare()
    }

    /**
     * Once the player is set to null, the player-backed members become no-ops or return defaults
     * until preparePlayer runs again.
     */
    fun releasePlayer() {
        adsLoader.setPlayer(null)
        adsLoader.release()
        playerView.player?.release()
        playerView.player = null
    }

    override fun seekTo(position: Double) {
        // Converts seconds to milliseconds and truncates, so 2.5 becomes 2500.
        playerView.player?.seekTo((position * 1000).toLong())
    }

    override fun setControlsVisibility(visible: Boolean) {
        // The controller is hidden, and the visibility listener hides it again whenever it
        // appears, whatever value is passed; only the ad view group follows the visible flag.
        playerView.adViewGroup.visibility = if (visible) View.VISIBLE else View.GONE
        playerView.hideController()
        playerView.setControllerVisibilityListener(
            StyledPlayerView.ControllerVisibilityListener {
                playerView.hideController()
            }
        )
    }

    override fun stop() {
        playerView.player?.stop()
    }
}
