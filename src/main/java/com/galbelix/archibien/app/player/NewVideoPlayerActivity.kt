/*
 * Plays one video full-screen in a dedicated player. The video id arrives as an intent extra,
 * either from openMe or from a deep-link destination that retrieveVideoDeeplinkDestination turns
 * into the same extras before onCreate reads them. The video is fetched through Requester, and a
 * player fragment is chosen and configured only after that fetch succeeds. When the player reports
 * ready, onPlayerReady hands the fetched video to playVideo, which forces dedicated mode and
 * passes on the intent's ad unit and no-preroll flag. Switching the player to hidden mode closes
 * the activity.
 */
package com.galbelix.archibien.app.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.premium.ui.PremiumActivity
import com.galbelix.archibien.app.video.VideoTaggingInterface
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.app.video.request.VideoQueryWrapper
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.deeplink.Destination
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.deeplink.appVideoLegacyString
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.CmpHelper
import com.gardenor.core.player.PlayerFragment
import com.gardenor.core.player.dailymotion.DailymotionPlayerFragment
import com.gardenor.core.player.exoplayer.ExoPlayerFragment
import com.gardenor.core.player.evdevio.EstatAppSerial
import com.gardenor.core.player.evdevio.EstatConfig
import com.gardenor.core.player.model.PlayerConfig
import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.view.PlayerContainerView

class NewVideoPlayerActivity : BaseActivity(), VideoTaggingInterface {

    override lateinit var playerFragment: PlayerFragment
    override var originalVideo: Video? = null
    override var originalPlayList: MutableList<Video> = mutableListOf()
    override var videoDisplayContext: VideoDisplayContextTag? = VideoDisplayContextTag.DEFAULT
    override var sponsoredOperation: NullSafeList<OperationMain>? = null

    /**
     * Read from INTENT_AD_UNIT in onCreate and 0 when that extra is absent; playVideo always
     * passes this value on instead of its own adUnit argument.
     */
    var intentAdUnit: Int = 0

    companion object {
        const val INTENT_MODEL_ID = "INTENT_MODEL_ID"
        const val INTENT_MODEL_NO_PUB = "INTENT_MODEL_NO_PUB"
        const val INTENT_AD_UNIT = "INTENT_AD_UNIT"

        @JvmStatic
        fun openMe(activity: Context, videoId: String?, adUnit: Int) {
            // Builds an internal id as prefix, dot, then videoId, and converts it to a graph id; a
            // null videoId ends up as the text "null" through string concatenation.
            val intentId = appVideoLegacyString + "." + videoId
            val youtubeId = GraphObjectMetaData.getGraphIdFromInternalId("Video", intentId)

            Intent().apply {
                setClass(activity, NewVideoPlayerActivity::class.java)
                putExtra(INTENT_MODEL_ID, youtubeId)
                putExtra(INTENT_AD_UNIT, adUnit)

                // Assigning flags replaces any earlier flags; NEW_TASK lets the launch work when
                // the Context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                activity.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_video)

        // Must run before the extras are read below, because a deep link can overwrite
        // INTENT_MODEL_ID and INTENT_MODEL_NO_PUB.
        retrieveVideoDeeplinkDestination()

        val originalVideoId = intent.getStringExtra(INTENT_MODEL_ID)
        intentAdUnit = intent.getIntExtra(INTENT_AD_UNIT, 0)

        // Without an id there is nothing to play, so the activity closes at once; a failed fetch
        // shows a toast and also closes it.
        if (originalVideoId != null) {
            Requester.videoApollo(VideoQueryWrapper.video(originalVideoId))
                .subscribe(object : BaseObserver<Video>() {
                    override fun onSuccess(video: Video) {
                        originalVideo = video
                        // The player is built only after the fetch, because the choice of fragment
                        // depends on the fetched video's dailymotionId.
                        initPlayer()
                    }

                    override fun onError(e: Throwable) {
                        toast("Error")
                        finish()
                    }
                })
        } else {
            finish()
        }
    }

    private fun initPlayer() {
        val dedicatedContainer = findViewById<PlayerContainerView>(R.id.dedicated_player_view)

        originalVideo?.let {
            // Videos without a Dailymotion id are played with ExoPlayer
            playerFragment = if (it.dailymotionId.isNullOrEmpty()) {
                ExoPlayerFragment()
            } else {
                DailymotionPlayerFragment()
            }

            // Starts in dedicated mode, auto-playing and muted; the measurement consent is read
            // from CmpHelper at this moment, and the !! throws if page_video has no
            // dedicated_player_view.
            playerFragment.initPlayer(PlayerConfig.Builder()
                .setStartingMode("dedicated")
                .setAutoPlay(true)
                .setMuteAtStart(true)
                .setUnMuteOnDedicatedOpen(false)
                .hasVideoList(true, false)
                .setDedicatedView(dedicatedContainer!!)
                .setEvdevioEstatConfig(EstatConfig(EstatAppSerial.APP_GALBELIX, CmpHelper.getUserEvdevioConsent()))
                .setEvdevioEnabled(true)
                .build(), this, supportFragmentManager)
        }
    }

    override fun taggingContext(): NewVideoPlayerActivity = this

    override fun onQualityButtonClick(
        qualities: List<QualitySource>,
        selectedQualityIndex: Int
    ): Boolean {
        // Non-premium users of the Galbelix app get the premium screen, and returning true marks
        // the click as handled.
        if (!PremiumManager.isPremium() && this.isGalbelix) {
            PremiumActivity.startActivity(this)
            return true
        }

        return super.onQualityButtonClick(qualities, selectedQualityIndex)
    }

    override fun onPlayerReady() {
        super.onPlayerReady()
        // Returns without playing if no video was stored. The Dailymotion source is chosen to
        // match the fragment picked in initPlayer.
        val video = originalVideo ?: return
        playVideo(video.toCoreVideo(useDailymotionSource = playerFragment is DailymotionPlayerFragment), originalVideo, intentAdUnit, intent.getBooleanExtra(INTENT_MODEL_NO_PUB, false))
    }

    /**
     * The adUnit and disablePreroll arguments are not used: each call, including later list items,
     * gets intentAdUnit and the intent's no-pub flag. The mode switch happens before
     * super.playVideo.
     */
    override fun playVideo(video: com.gardenor.core.player.model.Video, originalVideoModel: Video?, adUnit: Int?, disablePreroll: Boolean?, mode: String, tagEmergence: Boolean) {
        this.originalVideo = originalVideoModel
        playerFragment.switchToMode("dedicated")
        super.playVideo(video, this.originalVideo, intentAdUnit, intent.getBooleanExtra(INTENT_MODEL_NO_PUB, false), mode, tagEmergence)
    }

    override fun onPlayerModeChanged(mode: String) {
        super.onPlayerModeChanged(mode)

        // This activity shows nothing but the player, so leaving it in hidden mode ends the
        // activity.
        if (mode == "hidden")
            finish()
    }

    /**
     * State required by VideoTaggingInterface; this activity only gives the starting values for
     * the play counter and the three progress flags.
     */
    override var skipNextPlayEvent: Int = 0

    override var isPostRoll: Boolean = false

    override var event25HasBeenConsumed: Boolean = false
    override var event50HasBeenConsumed: Boolean = false
    override var event75HasBeenConsumed: Boolean = false

    /**
     * The declared type is nullable, but this getter always returns the current configuration
     * orientation.
     */
    override val activityOrientation: Int?
        get() = resources.configuration.orientation

    /**
     * Reads a DestinationInfo stored under the "destination" key. If it has a code, for example
     * "42", the code becomes prefix.42 and is then turned into a graph id. The no-pub flag is set
     * to true only for VIDEO_NP. If any step is missing, the intent is left unchanged, so the
     * extras from openMe stay in place.
     */
    fun retrieveVideoDeeplinkDestination() {
        this.intent?.let {
            it.extras?.let { bundle ->
                val loadingModuleData =
                    BundleCompat.getParcelable(bundle, "destination", DestinationInfo::class.java)
                loadingModuleData?.let { loadingModuleData ->
                    val originalId = loadingModuleData.code()

                    if (originalId != null) {
                        val youtubeId = GraphObjectMetaData.getGraphIdFromInternalId("Video", "${appVideoLegacyString}.${originalId}")

                        this.intent.putExtra(INTENT_MODEL_ID,youtubeId)
                        this.intent.putExtra(INTENT_MODEL_NO_PUB, loadingModuleData.destination == Destination.VIDEO_NP)
                    }
                }
            }

        }
    }
}
