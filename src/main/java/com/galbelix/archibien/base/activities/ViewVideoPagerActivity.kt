/*
 * Abstract tabbed pager activity that also owns a Dailymotion player and serves as its
 * VideoTaggingInterface. onCreate builds the pager, shows the dedicated and picture-in-picture
 * views and initialises the player with this activity as listener; the pager's startable is then
 * created and, in onPostCreate, started. playVideo and changeEmbedView record the current video so
 * onPlayerReady can play it once the player is initialised. changeEmbedView also moves the player
 * into a given embed container and hides it again when the autoplay preference is off. Most player
 * callbacks forward unchanged to the inherited implementations.
 */
package com.galbelix.archibien.base.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.GA4PlayerEventCategory
import com.galbelix.archibien.app.video.VideoTaggingInterface
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.util.CmpHelper
import com.galbelix.archibien.base.view.ViewStartable
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.databinding.ActivityViewPagerContentBinding
import com.galbelix.archibien.databinding.ViewPagerCommonBinding
import com.galbelix.data.common.config.StartConfig
import com.gardenor.core.player.PlayerFragment
import com.gardenor.core.player.dailymotion.DailymotionPlayerFragment
import com.gardenor.core.player.evdevio.EstatAppSerial
import com.gardenor.core.player.evdevio.EstatConfig
import com.gardenor.core.player.model.Error
import com.gardenor.core.player.model.PlayerConfig
import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.view.PlayerContainerView
import com.galbelix.archibien.app.video.model.Video as VideoModel

abstract class ViewVideoPagerActivity<P : BaseViewCompositorPager<S>, S : StartConfig> :
    TabsActivity<ActivityViewPagerContentBinding>(),
    ViewStartable<S>,
    VideoTaggingInterface {
    lateinit var pager: P

    abstract fun buildPager(binding: ViewPagerCommonBinding): P

    open val tabsInAppBarLayout = true

    override val tabLayoutContainer: ViewGroup get() =
        if (tabsInAppBarLayout) super.tabLayoutContainer else binding.topArea

    //----------------------------------------------------------------------------------------// PLAYER

    override var playerFragment: PlayerFragment = DailymotionPlayerFragment()

    /**
     * Player state read and written through VideoTaggingInterface; the three percentile flags
     * start false and nothing in this class resets them.
     */
    override var videoDisplayContext: VideoDisplayContextTag? = VideoDisplayContextTag.DEFAULT
    override var isPostRoll = false
    override var event25HasBeenConsumed = false
    override var event50HasBeenConsumed = false
    override var event75HasBeenConsumed = false

    /**
     * Starts with no sponsored operation and an empty, mutable playlist.
     */
    override var sponsoredOperation: NullSafeList<OperationMain>? = null
    override var originalPlayList: MutableList<VideoModel> = arrayListOf()

    /**
     * Read once when the activity is constructed and passed to the player's autoplay setting;
     * changeEmbedView rereads the preference instead.
     */
    val hasUserAutoPlay = UserSharedPreferences.getUserAutoPlay()
    override var originalVideo: VideoModel? = null
    /**
     * Set only by onPlayerReady; until then changeEmbedView does not start a video.
     */
    var playerIsInit = false
    /**
     * Last core video handed to the player, played by onPlayerReady when the player supports embed
     * mode.
     */
    private var currentVideo: Video? = null

    /**
     * Attaches the player's embed mode to view and, when the player is ready and already in embed
     * mode, plays video there; adUnit is passed through to playback.
     */
    fun changeEmbedView(
        view: PlayerContainerView,
        video: VideoModel? = null,
        adUnit: Int?
    ) {
        // Mode names are plain strings and must match the player's own names exactly, such as
        // "embed", "hidden" and "dedicated".
        playerFragment.changeModePlayerContainer("embed", view)
        // A player hidden earlier is brought back so the embed checks below can pass.
        if (playerFragment.currentMode == "hidden") playerFragment.switchToMode("embed")
        if (playerIsInit && playerFragment.currentMode == "embed" && video != null) {
            // If the conversion yields null, nothing is played and originalVideo keeps its
            // previous value.
            video.toCoreVideo()?.let {
                originalVideo = video
                currentVideo = it
                // Calls the inherited playVideo directly, so the fields are set here by hand to
                // match what this class's override would record; disablePreroll is false and
                // tagEmergence is true.
                super.playVideo(it, originalVideo, adUnit, false, "embed", true)
            }
        }
        // The preference is read fresh on each call: with autoplay off, even a video just started
        // above is paused and the player hidden.
        if (!UserSharedPreferences.getUserAutoPlay() && playerFragment.currentMode == "embed") {
            playerFragment.pause()
            playerFragment.switchToMode("hidden")
        }
    }

    /**
     * Records both videos before delegating so a later onPlayerReady can start currentVideo.
     */
    override fun playVideo(
        video: Video,
        originalVideoModel: VideoModel?,
        adUnit: Int?,
        disablePreroll: Boolean?,
        mode: String,
        tagEmergence: Boolean
    ) {
        originalVideo = originalVideoModel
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

    override fun onPlayerReady() {
        playerIsInit = true
        // Every ready player starts muted, matching setMuteAtStart in onCreate.
        playerFragment.setMute(true)
        // A player without embed support is hidden; otherwise the recorded video, if any, starts
        // playing, for example one passed to playVideo before the player was ready.
        if (!playerFragment.supportsMode("embed")) playerFragment.switchToMode("hidden")
        else currentVideo?.let { playerFragment.play(it) }
        super.onPlayerReady()
    }

    /**
     * This and the following callback overrides forward to the inherited implementations without
     * change, except onBackPressed and taggingContext.
     */
    override fun onPlayerModeChangeIntent(mode: String) = super.onPlayerModeChangeIntent(mode)

    override fun onPlayerModeChanged(mode: String) {
        super.onPlayerModeChanged(mode)
    }

    override fun onMuteChanged(muted: Boolean) {
        super.onMuteChanged(muted)
    }

    override fun onSetupError(error: Error) {
        super.onSetupError(error)
    }

    override fun onFullscreenChanged(isFullscreen: Boolean) {
        super.onFullscreenChanged(isFullscreen)
    }

    override fun onPipCloseClick() {
        super.onPipCloseClick()
    }

    override fun onPlayerBarClose() {
        super.onPlayerBarClose()
    }

    override fun onQualityButtonClick(qualities: List<QualitySource>, selectedQualityIndex: Int) =
        super.onQualityButtonClick(qualities, selectedQualityIndex)

    override fun onQualityChanged(quality: QualitySource) =
        super.onQualityChanged(quality)

    override fun onBackPressed() {
        // The player gets the back press first; only when it returns false does the activity
        // handle it.
        if (playerFragment.onBackPressed())
            return
        super.onBackPressed()
    }

    override fun onVideoError(error: Error) { super.onVideoError(error) }

    override fun onVideoSuggestionClick(nextVideo: Video) {
        super.onVideoSuggestionClick(nextVideo)
    }

    override fun onPreRollStart() { super.onPreRollStart() }

    override fun onPreRollSkip() { super.onPreRollSkip() }

    override fun onPreRollError(error: Error) { super.onPreRollError(error) }

    override fun onPreRollComplete() { super.onPreRollComplete() }

    override fun onPreRollClick() { super.onPreRollClick() }

    override fun onPreRollPause() { super.onPreRollPause() }

    override fun onPostRollStart(index: Int) { super.onPostRollStart(index) }

    override fun onPostRollComplete(index: Int) { super.onPostRollComplete(index) }

    override fun onPostRollError(index: Int, error: Error) {
        super.onPostRollError(index, error)
    }

    override fun onPostRollClick(index: Int) { super.onPostRollClick(index) }

    override fun onPostRollClose(index: Int) { super.onPostRollClose(index) }

    override fun onPostRollPause(index: Int) { super.onPostRollPause(index) }

    override fun onVideoPause() { super.onVideoPause() }

    override fun onPostRollPreviewShow(index: Int, video: Video) {
        super.onPostRollPreviewShow(index, video)
    }

    override fun onVideoPlay() { super.onVideoPlay() }

    override fun onVideoComplete() { super.onVideoComplete() }

    override fun onVideoNext(nextVideo: Video) { super.onVideoNext(nextVideo) }

    override fun onPlayerSeek(time: Double) { super.onPlayerSeek(time) }

    override fun onVideoProgress(seconds: Double, total: Double) {
        super.onVideoProgress(seconds, total)
    }

    /**
     * Tagging runs against this activity itself, typed with its own pager and config parameters.
     */
    override fun taggingContext(): ViewVideoPagerActivity<P, S> = this

    override fun tagPercentile(percentile: String) { super.tagPercentile(percentile) }

    override fun addVideoSuggestions(sponsoredVideo: Video?) {
        super.addVideoSuggestions(sponsoredVideo)
    }

    override fun ga4ParamBundle(category: GA4PlayerEventCategory, subCategoryTag: String?): Bundle {
        return super.ga4ParamBundle(category, subCategoryTag)
    }

    //-----------------------------------------------------------------------------------------//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before binding.pager is read below.
        setCoordinatorContentView(R.layout.activity_view_pager_content)

        pager = buildPager(binding.pager)

        // Both player views are shown before being handed to the player config below.
        activityBinding.playerPipDragLayout.visibility = View.VISIBLE
        activityBinding.dedicatedPlayerView.visibility = View.VISIBLE
        // Muted at start and not unmuted when dedicated opens. Evdevio consent is read once
        // here, at creation.
        playerFragment.initPlayer(
            PlayerConfig.Builder()
                .setStartingMode("dedicated")
                .setAutoPlay(hasUserAutoPlay)
                .setMuteAtStart(true)
                .setUnMuteOnDedicatedOpen(false)
                .hasVideoList(true, false)
                .setDedicatedView(activityBinding.dedicatedPlayerView)
                .setPipView(activityBinding.playerPipContainer)
                .setPlayerBarView(activityBinding.playerBarView)
                .setEvdevioEstatConfig(
                    EstatConfig(
                        EstatAppSerial.APP_GALBELIX,
                        CmpHelper.getUserEvdevioConsent()
                    )
                )
                .setEvdevioEnabled(true)
                .build(),
            this,
            supportFragmentManager
        )

        // Runs after initPlayer, with the same unchecked cast to S, where only the StartConfig
        // bound is checked at runtime.
        createViewStartable(startableParams as S)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Starting is deferred to onPostCreate, after the pager's startable was created in
        // onCreate.
        start(startableParams as S)
    }

    override fun start() {
        super.start()
    }

    override fun createViewStartable(params: S) {
        pager.createViewStartable(params)
    }

    override fun restart(params: S) {
        pager.restart(params)
    }

    override fun start(params: S) {
        pager.start(params)
    }
}
