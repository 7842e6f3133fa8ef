/*
 * Base activity that owns one player fragment and keeps its display modes ("dedicated", "embed",
 * "player_bar", "pip", "hidden") in step with the layout, the scroll position and the screen
 * orientation. onCreate sets the fragment up to start in dedicated mode and to report its events
 * back to this activity. onPlayerReady then marks the player as ready and plays any video that was
 * recorded earlier. Subclasses steer switching between embed and player bar through
 * enablePlayerBarOnScroll, shouldSwitchToPlayerBar and hasFullScreenFragmentOpen, while
 * onPlayerModeChanged and onPlayerModeChangeIntent adjust mute, pause and orientation, and can
 * redirect a mode request. Many listener overrides only delegate to the superclass.
 */
package com.galbelix.archibien.app.player

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.premium.ui.PremiumActivity
import com.galbelix.archibien.app.video.VideoTaggingInterface
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.util.CmpHelper
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.base.widget.GreatNestedScrollView
import com.gardenor.core.player.PlayerFragment
import com.gardenor.core.player.dailymotion.DailymotionPlayerFragment
import com.gardenor.core.player.evdevio.EstatAppSerial
import com.gardenor.core.player.evdevio.EstatConfig
import com.gardenor.core.player.model.Error
import com.gardenor.core.player.model.PlayerConfig
import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.view.PlayerContainerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.galbelix.archibien.app.video.model.Video as AppVideo

/**
 * displayContext defaults to VideoDisplayContextTag.DEFAULT and only seeds videoDisplayContext.
 */
abstract class VideoPlayerWrapperActivity<V : ViewDataBinding>(
    displayContext: VideoDisplayContextTag? = VideoDisplayContextTag.DEFAULT
) : CoordinatorActivity<V>() , VideoTaggingInterface {

    // region VideoTaggingInterface implementation
    override var event25HasBeenConsumed: Boolean = false
    override var event50HasBeenConsumed: Boolean = false
    override var event75HasBeenConsumed: Boolean = false
    override var isPostRoll: Boolean = false
    /**
     * The last core video given to playVideo or changeEmbedView. onPlayerReady and dedicated-mode
     * intents play it again.
     */
    private var currentVideo: Video? = null
    /**
     * App-side model that goes with currentVideo. Its dailymotionId decides whether a dedicated
     * request opens NewVideoPlayerActivity instead.
     */
    override var originalVideo: AppVideo? = null
    /**
     * Both preferences are read once, when the activity is constructed.
     */
    val hasUserAutoPlay = UserSharedPreferences.getUserAutoPlay()
    val hasUserPlayBarEnabled = UserSharedPreferences.getUserUsePlayerBar()
    /**
     * While above zero, onPreRollStart and onVideoPlay only delegate. They then skip setting
     * firstPreRollLoaded and skip the switch to player bar.
     */
    override var skipNextPlayEvent: Int = 0
    override var originalPlayList: MutableList<AppVideo> = ArrayList()
    override var sponsoredOperation: NullSafeList<OperationMain>? = null
    /**
     * Initialised in onCreate, so it must not be used by callbacks before that.
     */
    override var playerFragment: PlayerFragment = DailymotionPlayerFragment()
    override var videoDisplayContext: VideoDisplayContextTag? = displayContext

    override fun taggingContext(): VideoPlayerWrapperActivity<V> = this

    //endRegion

    var toolBarTitle: String? = null
    /**
     * Receives every mode reported to onPlayerModeChanged. It is set through value, so that call
     * has to run on the main thread.
     */
    private val playerModeCurrentValue = MutableLiveData<String>()

    /**
     * Shared gate read by every scroll listener. Both enablePbOnScroll overloads write it.
     */
    private var pbOnScrollEnabled = false
    /**
     * Stays false until onPlayerReady. Before that, changeEmbedView attaches the view but does not
     * start or record the video it is given.
     */
    private var playerIsInit = false
    //region utils
    fun changeEmbedView(view: PlayerContainerView, video: AppVideo? = null, adUnit: Int, hasAutoPlay: Boolean) {
        // The view is registered as the embed container first, so that the switch out of hidden
        // has somewhere to render.
        playerFragment.changeModePlayerContainer("embed", view)
        if (playerFragment.currentMode == "hidden") playerFragment.switchToMode("embed")

        video?.let {
            // A video is only started when the player is ready and is already in embed mode, for
            // example not while in dedicated or player_bar.
            if (playerIsInit && playerFragment.currentMode == "embed") {
                val videoConvert = it.toCoreVideo()
                // toCoreVideo can yield null; in that case neither currentVideo nor originalVideo
                // changes.
                if (videoConvert != null) {
                    currentVideo = videoConvert
                    originalVideo = it
                    // This calls the superclass directly, skipping the override below, so the two
                    // fields are set by hand just above.
                    super.playVideo(
                        videoConvert,
                        originalVideo,
                        adUnit,
                        false,
                        "embed",
                        true,
                    )
                }
            }
        }

        // With autoplay off, the embed is paused and hidden. This also applies right after the
        // playVideo call above.
        if (!hasAutoPlay && playerFragment.currentMode == "embed"){
            playerFragment.pause()
            playerFragment.switchToMode("hidden")
        }
        enablePlayerBarOnScroll()
    }
    open fun enablePlayerBarOnScroll() {
        // To be implemented by subclasses
    }

    open fun shouldSwitchToPlayerBar(): Boolean {
        // To be implemented by subclasses
        return false
    }

    /**
     * getLocalVisibleRect overwrites scrollBounds with the view's visible part in its own
     * coordinates. It returns true when any of the view is visible.
     */
    fun isViewVisible(view: View, scrollView: GreatNestedScrollView): Boolean {
        val scrollBounds = Rect()
        scrollView.getHitRect(scrollBounds)
        return view.getLocalVisibleRect(scrollBounds)
    }

    /**
     * Each call adds another scroll listener, and they all share pbOnScrollEnabled. So a later
     * call, or the other overload, turns all of them on or off together.
     */
    fun enablePbOnScroll(embedContainer: View, scrollView: GreatNestedScrollView, enable: Boolean = true) {
        pbOnScrollEnabled = enable

        // Remembers what this listener last did itself. Trace: the embed scrolls away while
        // playing, so it switches to player_bar. The embed scrolls back, so it switches to embed.
        // If some other path returns to embed while this still reads player_bar, it is reset to
        // null.
        var lastAutoSwitch: String? = null // null, "player_bar", "embed"

        scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (!pbOnScrollEnabled) return@addOnScrollChangedListener

            val isVisible = isViewVisible(view = embedContainer, scrollView = scrollView)

            // Acts only when the embed is off screen, something is playing, pip is not showing,
            // and this listener has not already moved the video to the bar.
            if (!isVisible && lastAutoSwitch != "player_bar" && playerFragment.currentMode != "pip" && playerFragment.isPlaying) {
                // With the player bar preference off, the video is paused instead. In hidden mode
                // nothing switches.
                if (!hasUserPlayBarEnabled) {
                    playerFragment.pause()
                } else if (playerFragment.currentMode != "hidden") {
                    lastAutoSwitch = "player_bar"
                    playerFragment.switchToMode("player_bar")
                }
            }
            else if (isVisible) {
                if (playerFragment.currentMode == "player_bar") {
                    lastAutoSwitch = "embed"
                    playerFragment.switchToMode("embed")
                } else if (playerFragment.currentMode == "embed" && lastAutoSwitch == "player_bar") {
                    lastAutoSwitch = null
                }
            }
        }
    }

    fun enablePbOnScroll(pbOnScrollEnabled: Boolean = true) {
        // Stays off while a subclass reports a full screen fragment open, even when true is
        // passed.
        this.pbOnScrollEnabled = pbOnScrollEnabled && !hasFullScreenFragmentOpen()
    }

    open fun hasFullScreenFragmentOpen(): Boolean {
        // To be implemented by subclasses
        return false
    }
    //endRegion

    //region Lifecycle
    override fun onBackPressed() {
        // The fragment gets the first chance at back. When it reports the event as handled, the
        // activity does nothing more.
        if (playerFragment.onBackPressed())
            return

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These views are made visible before initPlayer receives the dedicated view.
        activityBinding.playerPipDragLayout.visibility = View.VISIBLE
        activityBinding.dedicatedPlayerView.visibility = View.VISIBLE
        // The player starts in dedicated mode, muted, with autoplay from the user preference and
        // the next video in the list played automatically. This activity is the listener for the
        // callbacks below.
        playerFragment.initPlayer(
            config = PlayerConfig.Builder()
                .setStartingMode("dedicated")
                .setAutoPlay(hasUserAutoPlay)
                .setMuteAtStart(true)
                .setUnMuteOnDedicatedOpen(false)
                .hasVideoList(hasVideoList = true, autoPlayNext = true)
                .setDedicatedView(activityBinding.dedicatedPlayerView)
                .setPipView(activityBinding.playerPipContainer)
                .setPlayerBarView(activityBinding.playerBarView)
                .setEvdevioEstatConfig(
                    EstatConfig(
                        estatAppSerial = EstatAppSerial.APP_GALBELIX,
                        consent = CmpHelper.getUserEvdevioConsent()
                    )
                )
                .setEvdevioEnabled(true)
                .build(),
            listener = this,
            fragmentManager = supportFragmentManager)
    }
    //endRegion

    //region Player views
    override val activityOrientation: Int?
        get() = resources.configuration.orientation

    override val currentMode: String
        get() = super.currentMode

    override fun onPipCloseClick() {
    }

    override fun onFullscreenChanged(fullscreen: Boolean) {
        super.onFullscreenChanged(fullscreen)
    }

    /**
     * After the first preroll has started, any mute toggle counts as user control.
     * onPlayerModeChanged then stops unmuting on entering dedicated mode.
     */
    override fun onMuteChanged(muted: Boolean) {
        super.onMuteChanged(muted)
        if (firstPreRollLoaded) {
            muteControlUsed = true
        }
    }

    override fun onPlayerBarClose() {
        super.onPlayerBarClose()
     }
    //endRegion

    //region Event 25
    private var muteControlUsed = false
    /**
     * Set in onPreRollStart unless skipNextPlayEvent is above zero.
     */
    private var firstPreRollLoaded = false

    override fun tagPercentile(percentile: String) {
        super.tagPercentile(percentile)
    }
    //endRegion

    //region VideoPlayerEventsListener implementation
    override fun onPlayerReady() {
        // The player is always muted when it becomes ready. Without embed support it is hidden;
        // otherwise a video recorded before readiness starts now.
        playerIsInit = true
        playerFragment.setMute(true)
        if (!playerFragment.supportsMode("embed")) {
            playerFragment.switchToMode("hidden")
        } else if (currentVideo != null) {
            currentVideo?.let { playerFragment.play(it) }
        }
        super.onPlayerReady()
    }

    override fun onVideoSuggestionClick(video: Video) {
        super.onVideoSuggestionClick(video)
    }

    override fun playVideo(
        video: Video,
        originalVideoModel: AppVideo?,
        adUnit: Int?,
        disablePreroll: Boolean?,
        mode: String,
        tagEmergence: Boolean
    ) {
        // Both are stored before delegating, so onPlayerReady and a later dedicated intent can
        // play the same video again.
        this.originalVideo = originalVideoModel
        currentVideo = video
        super.playVideo(
            video,
            originalVideo,
            adUnit,
            disablePreroll,
            mode,
            tagEmergence
        )
    }

    override fun addVideoSuggestions(sponsoredVideo: Video?) {
        super.addVideoSuggestions(sponsoredVideo)
    }

    override fun onPreRollPause() {
        super.onPreRollPause()
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }

    override fun onPreRollSkip() {
    }

    override fun onVideoNext(video: Video) {
        super.onVideoNext(video)
    }

    override fun onVideoProgress(duration: Double, currentTime: Double) {
        super.onVideoProgress(duration, currentTime)
    }

    override fun onPreRollClick() {
        super.onPreRollClick()
    }

    override fun onPreRollError(error: Error) {
        super.onPreRollError(error)
    }

    override fun onPostRollPause(postRollIndex: Int) {
        super.onPostRollPause(postRollIndex)
    }

    override fun onPostRollPreviewShow(postRollIndex: Int, video: Video) {
        super.onPostRollPreviewShow(postRollIndex, video)
    }

    override fun onPostRollClose(postRollIndex: Int) {
    }

    override fun onPostRollClick(postRollIndex: Int) {
        super.onPostRollClick(postRollIndex)
    }

    override fun onPostRollError(postRollIndex: Int, error: Error) {
        super.onPostRollError(postRollIndex, error)
    }

    override fun onVideoError(error: Error) {
        super.onVideoError(error)
    }

    override fun onVideoComplete() {
        super.onVideoComplete()
    }

    override fun onPreRollStart() {
        if (skipNextPlayEvent > 0) {
            super.onPreRollStart()
            return
        }
        super.onPreRollStart()
        // Only a counted preroll start marks the first preroll as loaded, which enables
        // auto-unmute in dedicated mode.
        firstPreRollLoaded = true
        // While a full screen fragment covers the embed, playback moves to the player bar.
        if (hasFullScreenFragmentOpen() && playerFragment.currentMode == "embed")
            playerFragment.switchToMode("player_bar")
    }

    override fun onPreRollComplete() {
        super.onPreRollComplete()
    }

    override fun onVideoPlay() {
        if (skipNextPlayEvent > 0) {
            super.onVideoPlay()
            return
        }
        super.onVideoPlay()

        // Same move as in onPreRollStart, applied when the main video starts playing.
        if (hasFullScreenFragmentOpen() && playerFragment.currentMode == "embed")
            playerFragment.switchToMode("player_bar")
    }

    override fun onPostRollStart(postRollIndex: Int) {
        super.onPostRollStart(postRollIndex)
    }

    override fun onPostRollComplete(postRollIndex: Int) {
    }

    override fun onQualityChanged(source: QualitySource): Boolean = super.onQualityChanged(source)
    override fun onQualityButtonClick(qualities: List<QualitySource>, selectedQualityIndex: Int): Boolean {
        // Quality selection is free for premium users and for other brands. On Galbelix it opens
        // the premium screen, and returning true consumes the click.
        return if (PremiumManager.isPremium() || !this.isGalbelix) {
            super.onQualityButtonClick(qualities, selectedQualityIndex)
        } else {
            PremiumActivity.startActivity(this)
            true
        }
    }

    override fun onSetupError(error: Error) {
        super.onSetupError(error)
    }

    override fun onPlayerSeek(totalSeekTime: Double) {
        super.onPlayerSeek(totalSeekTime)
    }

    override fun onPlayerModeChanged(mode: String) {
        super.onPlayerModeChanged(mode)
        playerModeCurrentValue.value = mode

        // Unmutes on entering dedicated mode only if a preroll has started and the user never
        // toggled mute after that.
        if (mode == "dedicated" && !muteControlUsed && firstPreRollLoaded)
            playerFragment.setMute(false)

        // Dedicated follows the sensor and every other mode locks portrait. Neither value is
        // UNSPECIFIED, so the override below always applies it.
        requestedOrientation = (if (mode == "dedicated") SCREEN_ORIENTATION_SENSOR else SCREEN_ORIENTATION_PORTRAIT)

        // Hidden mode always pauses, so nothing plays without a visible view.
        if (mode == "hidden") playerFragment.pause()
    }

    /**
     * Returning true consumes the request. The checks run in order, and the first one that returns
     * wins.
     */
    override fun onPlayerModeChangeIntent(mode: String): Boolean {
        if (mode == "embed" && playerFragment.currentMode != "player_bar" && playerFragment.supportsMode("player_bar")) {
            // Instead of going to embed, a playing video moves to the player bar when the subclass
            // asks for it.
            if (playerFragment.isPlaying && shouldSwitchToPlayerBar()) {
                playerFragment.switchToMode("player_bar")
                return true
            }
        }

        if (mode == "dedicated") {
            val dailymotionId = originalVideo?.dailymotionId
            // Example: dailymotionId is null or "". The request is replaced by
            // NewVideoPlayerActivity opened with internalId and 0.
            if (dailymotionId == null || dailymotionId.isEmpty()) {
                NewVideoPlayerActivity.openMe(this, originalVideo?.internalId, 0)
                return true
            }
        }

        // Leaving dedicated mode while a full screen fragment is open lands on the player bar, not
        // the covered embed.
        if (mode == "embed" && playerFragment.currentMode == "dedicated" && hasFullScreenFragmentOpen()) {
            playerFragment.switchToMode("player_bar")
            return true
        }

        // Pause the player shortly after it leaves the player bar while a full screen fragment is open
        if (mode == "embed" && playerFragment.currentMode == "player_bar" && hasFullScreenFragmentOpen()) {
            // This request is not consumed; the pause runs 500 ms later on the main thread, after
            // the switch to embed proceeds through the superclass.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                playerFragment.pause()
            }
        }

        if (mode == "dedicated")
            // The recorded video is loaded only when the fragment has no current video.
            currentVideo?.let { if (playerFragment.currentVideo == null)
                playerFragment.play(it) }

        return super.onPlayerModeChangeIntent(mode)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // An UNSPECIFIED request is applied only in dedicated mode or on tablets. Otherwise it is
        // dropped and the earlier orientation stays.
        if (requestedOrientation != SCREEN_ORIENTATION_UNSPECIFIED || playerFragment.currentMode == "dedicated" || DeviceConfig.isTablet(this@VideoPlayerWrapperActivity))
            super.setRequestedOrientation(requestedOrientation)
    }
    //endRegion
}
