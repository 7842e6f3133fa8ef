/*
 * Hosts a Dailymotion player instance in a Compose activity and keeps it in step with a shared
 * PlayerWrapperState. The activity observes container views and videos published on that state and
 * turns them into player calls. It writes playback and mode callbacks back into the same state.
 * The composables at the end read that state to stack the player containers over the screen
 * content and to switch between embed and player bar while a list scrolls. The player must report
 * ready before any video is actually played.
 */
package com.galbelix.archibien.app.player

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import com.galbelix.archibien.app.video.PlayerInstanceInterface
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.util.CmpHelper
import com.galbelix.archibien.base.util.DeviceConfig
import com.gardenor.core.player.PlayerInstance
import com.gardenor.core.player.dailymotion.DailymotionPlayerInstance
import com.gardenor.core.player.evdevio.EstatAppSerial
import com.gardenor.core.player.evdevio.EstatConfig
import com.gardenor.core.player.model.PlayerConfig
import com.gardenor.core.player.view.PlayerBarView
import com.gardenor.core.player.view.PlayerContainerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.galbelix.archibien.app.player.composable.DedicatedPlayerContainer
import com.galbelix.archibien.app.player.composable.PiPPlayerContainer
import com.galbelix.archibien.app.player.composable.PlayerBarContainer

/**
 * Activity de base intégrant le player vidéo (Dailymotion par défaut)
 * et synchronisant son état avec [PlayerWrapperState].
 */
abstract class VideoPlayerWrapperComposableActivity :
    BaseComposableActivity(),
    PlayerInstanceInterface {

    /**
     * Created with the activity; every observer, callback and composable below acts on this single
     * instance.
     */
    override var playerInstance: PlayerInstance = DailymotionPlayerInstance()

    override fun taggingContext(): VideoPlayerWrapperComposableActivity = this

    override var originalVideo: Video? = null
    override var originalPlayList: MutableList<Video> = ArrayList()
    /**
     * While above zero, the preroll and play callbacks below skip their automatic embed to
     * player_bar switch.
     */
    override var skipNextPlayEvent: Int = 0
    override var sponsoredOperation: NullSafeList<OperationMain>? = null
    override var event25HasBeenConsumed: Boolean = false
    override var event50HasBeenConsumed: Boolean = false
    override var event75HasBeenConsumed: Boolean = false
    override var isPostRoll: Boolean = false

    open val fitSystemWindows: Boolean = true

    /** Indique si l'activity supporte le PlayerBar mode. */
    open fun shouldSwitchToPlayerBar(): Boolean = false

    // --- State partagé ---
    lateinit var playerState: PlayerWrapperState

    /**
     * Mode de démarrage du player : `"embed"` si le player le supporte, sinon `"hidden"`.
     */
    open val playerStartMode: String
        get() = if (playerInstance.supportsMode("embed")) "embed" else "hidden"

    /**
     * Reports the current configuration orientation rather than the value last requested through
     * setRequestedOrientation.
     */
    override val activityOrientation: Int?
        get() {
            return resources.configuration.orientation
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialiser l'état partagé du player
        playerState = PlayerWrapperState(playerInstance)

        // The first dedicated container to arrive initializes the player and creates its view. Any
        // later container, once playerHasInit is true, only replaces the dedicated container of
        // the running player.
        val dedicatedObserver = Observer<PlayerContainerView?> { dedicatedPlayerContainerView ->
            if (!playerState.playerHasInit.value) {
                playerInstance.initPlayer(
                    PlayerConfig.Builder()
                        .setDedicatedView(dedicatedPlayerContainerView!!)
                        .setStartingMode("dedicated")
                        .setPipView(PlayerContainerView(this@VideoPlayerWrapperComposableActivity))
                        .setAutoPlay(playerState.hasUserAutoPlay)
                        .setMuteAtStart(true)
                        .setUnMuteOnDedicatedOpen(true)
                        .hasVideoList(true, true)
                        .setEvdevioEstatConfig(
                            EstatConfig(EstatAppSerial.APP_GALBELIX, CmpHelper.getUserEvdevioConsent())
                        )
                        .setEvdevioEnabled(true)
                        .setFitSystemWindows(fitSystemWindows)
                        .handleBackPress()
                        // À la fermeture du mode dédié, bascule vers la player bar si elle est supportée
                        .overridePlayerModeOnClose { mode ->
                            if (mode == "dedicated" && shouldSwitchToPlayerBar()) "player_bar" else null
                        }
                        .build(),
                    this@VideoPlayerWrapperComposableActivity
                )
                playerInstance.createView(this, null, this)
            } else {
                playerInstance.changeModePlayerContainer("dedicated", dedicatedPlayerContainerView!!)
            }
        }
        // Observers are bound to this activity's lifecycle, so container and video updates are
        // delivered only while it is active.
        playerState.dedicatedPlayerContainer.observe(this, dedicatedObserver)

        val playerBarObserver = Observer<PlayerBarView?> { playerBarContainerView ->
            playerInstance.changePlayerBar(playerBarContainerView!!)
        }
        playerState.playerBarContainer.observe(this, playerBarObserver)

        val embedObserver = Observer<PlayerContainerView?> { embedContainerView ->
            playerInstance.changeModePlayerContainer("embed", embedContainerView!!)
            // A player that started in hidden mode because embed was unsupported, or because no
            // container existed yet, is brought to embed as soon as an embed container is supplied
            // after initialization.
            if (playerState.playerHasInit.value && playerInstance.currentMode == "hidden") {
                playerInstance.switchToMode("embed")
            }
        }
        playerState.embedPlayerContainer.observe(this, embedObserver)

        val pipObserver = Observer<PlayerContainerView?> { pipContainerView ->
            playerInstance.changeModePlayerContainer("pip", pipContainerView!!)
        }
        playerState.pipPlayerContainer.observe(this, pipObserver)

        val videoObserver =
            Observer<Video?> { video ->
                val startMode = if (playerInstance.currentMode == "hidden") playerStartMode else playerInstance.currentMode
                playVideo(video, startMode)
            }
        playerState.video.observe(this, videoObserver)

        WindowCompat.setDecorFitsSystemWindows(window, fitSystemWindows)
    }

    override fun onPreRollStart() {
        playerState.isPlaying.value = true
        playerState.showPlayerBarOnScroll.value = true

        // Read before calling super so the preload check uses the counter value present when the
        // callback started.
        val isPreloaded = skipNextPlayEvent > 0

        super.onPreRollStart()

        if (!isPreloaded) {
            // Transition embed → player_bar au démarrage du pre-roll
            if (shouldSwitchToPlayerBar() && playerInstance.currentMode == "embed") {
                playerInstance.switchToMode("player_bar")
            }
        }
    }

    override fun onPreRollPause() {
        super.onPreRollPause()
        playerState.isPlaying.value = false
    }

    override fun onVideoPlay() {
        playerState.isPlaying.value = true
        playerState.showPlayerBarOnScroll.value = true
        // Both branches call super; a positive skipNextPlayEvent only prevents the automatic
        // switch to player_bar below.
        if (skipNextPlayEvent > 0) {
            super.onVideoPlay()
            return
        }
        super.onVideoPlay()

        // Transition embed → player_bar au lancement de la lecture
        if (shouldSwitchToPlayerBar() && playerInstance.currentMode == "embed") {
            playerInstance.switchToMode("player_bar")
        }
    }

    override fun onVideoPause() {
        super.onVideoPause()
        playerState.isPlaying.value = false
    }


    override fun onVideoComplete() {
        super.onVideoComplete()
        playerState.isPlaying.value = false
    }

    override fun onVideoError(error: com.gardenor.core.player.model.Error) {
        super.onVideoError(error)
        playerState.isPlaying.value = false
    }

    // ==========================================================================
    // Overrides communs
    // ==========================================================================

    override fun onMuteChanged(muted: Boolean) {
        // A mute change counts as a user choice only while a video is loaded, so
        // onPlayerModeChanged stops auto-unmuting in dedicated mode after it.
        if (playerState.currentVideo.value != null) {
            playerState.muteControlUsed = true
        }
    }

    /**
     * Until this runs, playVideo only records currentVideo. Here the player is started muted in
     * playerStartMode, and the recorded video is played unless that mode is hidden.
     */
    override fun onPlayerReady() {
        playerState.playerHasInit.value = true
        playerInstance.setMute(true)
        playerInstance.switchToMode(playerStartMode)
        if (playerInstance.currentMode != "hidden") {
            playerState.currentVideo.value?.let { playerInstance.play(it) }
        }
        super.onPlayerReady()
    }

    override fun onPlayerModeChangeIntent(mode: String): Boolean {
        // Sans identifiant Dailymotion, la vidéo originale est ouverte dans NewVideoPlayerActivity
        if (mode == "dedicated" && originalVideo?.dailymotionId.isNullOrEmpty()) {
            NewVideoPlayerActivity.openMe(this, originalVideo?.internalId, 0)
            return true
        }
        // Transition embed → player_bar : laisser le player jouer 500ms de plus puis pauser
        if (mode == "embed" && playerInstance.currentMode == "player_bar" && shouldSwitchToPlayerBar()) {
            // The pause runs on the main thread 500 ms after the intent, while super handles the
            // mode change without waiting for it.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                playerInstance.pause()
            }
        }
        return super.onPlayerModeChangeIntent(mode)
    }

    /**
     * Hors mode dédié, une demande d'orientation non spécifiée (-1) est ignorée sur téléphone.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // SCREEN_ORIENTATION_UNSPECIFIED is honored in dedicated mode and on tablets only.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED &&
            playerInstance.currentMode != "dedicated" &&
            !DeviceConfig.isTablet(this)
        ) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Mirrors the mode into playerState so that VideoPlayerActivityTemplate can raise the
     * dedicated container above the content.
     */
    override fun onPlayerModeChanged(mode: String) {
        super.onPlayerModeChanged(mode)
        playerState.currentMode.value = mode

        // Dedicated mode unmutes the player only when a video is loaded and the user has not
        // touched the mute control yet.
        if (mode == "dedicated" && !playerState.muteControlUsed && playerInstance.currentVideo != null) {
            playerInstance.setMute(false)
        }

        // Orientation selon le capteur en mode dédié, portrait sinon
        setRequestedOrientation(
            if (mode == "dedicated") {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        )

        if (mode == "hidden"){
            playerInstance.pause()
        }
    }

    // ==========================================================================
    // Play video
    // ==========================================================================

    /**
     * Lance la lecture d'une vidéo de l'app, ou affiche le placeholder
     * si elle n'a pas d'identifiant Dailymotion.
     */
    fun playVideo(
        video: Video?,
        mode: String
    ) {
        // A null video and a video with an empty dailymotionId both take this branch, so the
        // placeholder replaces the player and scrolling no longer shows the player bar.
        if (video?.dailymotionId.isNullOrEmpty()) {
            playerState.showPlaceholder.value = true
            playerState.showPlayerBarOnScroll.value = false
            return
        }

        // If toCoreVideo returns null nothing is played, and the placeholder is not shown either.
        video?.toCoreVideo()?.let { coreVideo ->
            playVideo(coreVideo, video, adUnit, mode = mode)
        }
    }

    /**
     * Every request stores currentVideo. For example, a video requested before onPlayerReady is
     * kept here and played there in playerStartMode, while a video requested after init goes
     * straight to super.
     */
    override fun playVideo(
        video: com.gardenor.core.player.model.Video,
        originalVideoModel: Video?,
        adUnit: Int?,
        disablePreroll: Boolean?,
        mode: String,
        tagEmergence: Boolean
    ) {
        if (originalVideoModel?.dailymotionId.isNullOrEmpty()) {
            playerState.showPlaceholder.value = true
            playerState.showPlayerBarOnScroll.value = false
            return
        }
        // Until onPlayerReady sets playerHasInit, requests only record currentVideo, which
        // onPlayerReady then plays.
        playerState.currentVideo.value = video
        if (!playerState.playerHasInit.value) {
            return
        }
        super.playVideo(video, originalVideoModel, adUnit, disablePreroll, mode, tagEmergence)
    }

}

/**
 * Composes the screen content first, then the player containers. Only the dedicated container
 * changes its zIndex, to 2 in dedicated mode and to 0 otherwise, while the PiP container and the
 * player bar always use 2.
 */
@Composable
fun VideoPlayerActivityTemplate(
    playerState: PlayerWrapperState,
    hasPip: Boolean = true,
    hasPlayerBar: Boolean = true,
    content: @Composable () -> Unit
) {
    // Delegates to the shared currentMode state, so a mode change recomposes this template and
    // restacks the dedicated container.
    val currentMode by remember { playerState.currentMode }

    content.invoke()

    DedicatedPlayerContainer(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .zIndex(if (currentMode == "dedicated") 2F else 0F),
        playerState
    )
    if (hasPip) PiPPlayerContainer(modifier = Modifier.fillMaxSize().zIndex(2f), playerState)
    if (hasPlayerBar) PlayerBarContainer(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(2f),
        playerState
    )
}

@Composable
fun PlayerBarOnScrollBehavior(listState: LazyListState, playerInstance: PlayerInstance, playerState: PlayerWrapperState, embedViewIndexInList: Int = 0) {
    // derivedStateOf recomposes only when the first visible index changes, not on every scroll
    // offset change.
    val firstVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index }
    }

    // A list with no visible items gives null, and then no scroll behaviour is composed.
    firstVisibleIndex?.let {
        PlayerBarOnScrollBehavior(
            isVisible = it > embedViewIndexInList,
            playerInstance = playerInstance,
            playerState = playerState
        )
    }
}

@Composable
fun PlayerBarOnScrollBehavior(isVisible: Boolean, playerInstance: PlayerInstance, playerState: PlayerWrapperState) {
    val showPlayerBarOnScroll by remember { playerState.showPlayerBarOnScroll }
    // Remembers the last automatic switch, so a player already sent to player_bar is not switched
    // again and the user's own later mode changes are told apart from automatic ones.
    var lastPlayerModeAutoSwitch: String? by remember { mutableStateOf(null) }
    val isPlaying by remember { playerState.isPlaying }

    // Switches between embed and player bar modes as the embedded player scrolls out of or back into view
    LaunchedEffect(isVisible) {
        // Stays off after playVideo hides the player behind its placeholder.
        if (!showPlayerBarOnScroll) return@LaunchedEffect

        if (isVisible && lastPlayerModeAutoSwitch != "player_bar" && playerInstance.currentMode != "pip"
            && isPlaying) {
            // Without the user's play bar preference, leaving the embed area pauses playback
            // instead of moving the player into the bar.
            if (!playerState.hasUserPlayBarEnabled) {
                playerInstance.pause()
            } else if (playerInstance.currentMode != "hidden") {
                lastPlayerModeAutoSwitch = "player_bar"
                playerInstance.switchToMode("player_bar")
            }
        } else if (!isVisible) {
            // Coming back to the embed area returns an automatic player bar to embed and records
            // embed as the last switch.
            if (playerInstance.currentMode == "player_bar") {
                lastPlayerModeAutoSwitch = "embed"
                playerInstance.switchToMode("embed")
            } else if (playerInstance.currentMode == "embed" && lastPlayerModeAutoSwitch == "player_bar") {
                lastPlayerModeAutoSwitch = null
            }
        }
    }
}
