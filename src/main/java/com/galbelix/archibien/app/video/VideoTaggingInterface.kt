/*
 * Turns the player's event callbacks into GA4 analytics events and crash reports, and sets up
 * pre-roll ads, post-roll ads and suggested videos for whatever implements it. playVideo starts a
 * video: it resets the percentile flags, sets the pre-roll URL, then asynchronously fetches
 * post-roll arguments. Every tag builds its parameters through ga4ParamBundle, which reads the
 * player's current video together with originalVideo. skipNextPlayEvent is shared by the
 * mode-change callbacks, onVideoPlay and onPreRollStart, so that play events caused by a mode
 * switch go untagged. onPlayerReady loads a sponsored video and the suggestion list into the
 * player and into originalPlayList, which onVideoPlay then searches to follow the video actually
 * playing.
 */
package com.galbelix.archibien.app.video

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.player.VideoAdsUrl
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.app.video.model.VideoDisplayHost
import com.galbelix.archibien.app.video.request.VideoQueryWrapper
import com.galbelix.archibien.app.videolist.model.VideoList
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.data.common.extension.slugify
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardenor.core.player.PlayerEventsListener
import com.gardenor.core.player.PlayerFragment
import com.gardenor.core.player.model.Error
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.model.VideoQuality
import kotlin.math.roundToInt
import request.type.SpecialOperationTargetCode

@Deprecated("This interface is deprecated because it's using PlayerFragment, use PLayerInstanceInterface which use PlayerInstance instead")
interface VideoTaggingInterface : PlayerEventsListener {
    /**
     * Player that every callback reads its mode, current video and content type from; it must be
     * set before any method here runs.
     */
    var playerFragment: PlayerFragment
    /**
     * The three percentile flags make sure each of 25/50/75% is tagged at most once per playback;
     * playVideo, onPreRollComplete, onPostRollStart, onVideoComplete and a title change in
     * onVideoPlay clear them.
     */
    var event25HasBeenConsumed: Boolean
    var event50HasBeenConsumed: Boolean
    var event75HasBeenConsumed: Boolean
    /**
     * App-side model of the playing video; it feeds the pre-roll URL, the post-roll fetch by id,
     * and the video_playing_id and related-entity tag parameters.
     */
    var originalVideo : com.galbelix.archibien.app.video.model.Video?
    var sponsoredOperation: NullSafeList<OperationMain>?
    var originalPlayList: MutableList<com.galbelix.archibien.app.video.model.Video>
    /**
     * Holds either a count of upcoming play events to leave untagged (0, 1 or 2) or
     * MODE_CHANGE_WITH_PAUSE_INDICATOR (-2); only positive values cause a skip.
     */
    var videoDisplayContext : VideoDisplayContextTag?
    var skipNextPlayEvent: Int
    /**
     * This code only ever writes true here, in onPostRollStart.
     */
    var isPostRoll: Boolean

    /**
     * Player display mode for tags. In dedicated mode with a known [getActivityOrientation],
     * reports portrait/landscape; otherwise returns the player's current mode.
     */
    val currentMode : String
        get() = if (
            playerFragment.currentMode == "dedicated" && activityOrientation != null) {
            // Any orientation value other than portrait, landscape included, reports as
            // FULL_LANDSCAPE.
            if (activityOrientation == Configuration.ORIENTATION_PORTRAIT) {
                FULL_PORTRAIT
            } else {
                FULL_LANDSCAPE
            }
        } else {
            playerFragment.currentMode
        }

    fun playVideo(
        video: Video,
        originalVideoModel: com.galbelix.archibien.app.video.model.Video? = null,
        adUnit: Int? = null,
        disablePreroll: Boolean? = null,
        mode: String = "dedicated",
        tagEmergence: Boolean = true
    ) {
        // Cleared before play so the new video's 25/50/75% events fire again even when the
        // previous video already reached them.
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        originalVideo = originalVideoModel
        val original = originalVideo
        // A pre-roll is requested only if all four hold: an app model was given, the user is not
        // premium, pre-roll was not disabled, and the video is not sponsored; e.g. a sponsored
        // suggestion, or a call with no originalVideoModel, plays with preRollUrl null.
        video.preRollUrl = if (original != null && !PremiumManager.isPremium() && disablePreroll != true && !video.isSponsored) {
            VideoAdsUrl.requirePrerollVideoAdURL(applicationContext, original, adUnit, true)
        } else {
            null
        }
        // The mode is switched before play so the video starts in the requested mode.
        playerFragment.switchToMode(mode)
        playerFragment.play(video)
        if (mode == "dedicated") {
            playerFragment.setMute(false)
            // An impression is tagged only when onPlayerReady has already stored a sponsored
            // operation; the first entry is passed, or null when the list is empty.
            if (sponsoredOperation != null && tagEmergence) {
                ga4EmergenceTracking("emergence_impression", "playerlist", sponsoredOperation?.getOrNull(0))
            }
        }
        if (AdsManager.isEnabled()) {
            originalVideo?.let {
                // The full video is fetched again by id for the post-roll arguments, so the
                // post-roll is set up after play has started; if no arguments come back, neither a
                // post-roll nor a call_vast tag follows.
                Requester.videoApollo(VideoQueryWrapper.video(it.id))
                    .subscribe(object : BaseObserver<com.galbelix.archibien.app.video.model.Video>() {
                        override fun onSuccess(t: com.galbelix.archibien.app.video.model.Video) {
                            val args = VideoAdsUrl.requirePostrollVideoAdArgs(taggingContext(), t, adUnit)
                            if (args != null) {
                                playerFragment.fetchDelayedPostRoll(args)
                                TaggingModule().tag(
                                    GA4Tagger(
                                        screenOrLabelName = "video_player_call_vast",
                                        parameters = ga4ParamBundle(GA4PlayerEventCategory.PLAYER, "call_vast"),
                                        type = GA4Tagger.GA4TaggerType.EVENT
                                    )
                                )
                            }
                        }
                    })
            }
        }
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_player_starts",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.PLAYER, null),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
        // Clears any skip count or pause indicator still pending at this point, so the next play
        // event of this video is tagged.
        skipNextPlayEvent = NO_SKIP
    }

    /**
     * Builds the base GA4 params bundle for player events: player id, autoplay preference,
     * PiP flag, video identifiers, category, ads data and related entity.
     */
    fun ga4ParamBundle(category: GA4PlayerEventCategory, subCategoryTag: String? = null): Bundle {
        val bundle = bundleOf()
        bundle.putString("dm_player_id", "android_sdk")
        bundle.putString("dm_autostart", if (UserSharedPreferences.getUserAutoPlay()) "on" else "off")
        // Picture-in-picture is reported as on for both the pip and player_bar modes.
        bundle.putString("dm_pip", if (playerFragment.currentMode == "pip" || playerFragment.currentMode == "player_bar") "on" else "off")

        bundle.putString("dm_video_id", playerFragment.currentVideo?.getSource(VideoQuality.DEFAULT)?.urlSource)
        bundle.putString("video_display_hostname", VideoDisplayHost.videoHostUrl)
        bundle.putString("video_title", playerFragment.currentVideo?.title?.slugify())
        bundle.putString("video_playing_id", originalVideo?.internalId)
        bundle.putString("category", category.tag)
        bundle.putString("video_player_type", "adserved_player")
        subCategoryTag?.let { bundle.putString("subcategory", it) }
        playerFragment.currentVideo?.preRollUrl?.also { preRollUrl -> bundle.putString("vast_url", preRollUrl) }

        // During a post-roll the related entity is the post-roll video itself, not originalVideo's
        // related entity.
        if (playerFragment.currentContentType == PlayerFragment.ContentType.POST_ROLL) {
            bundle.putString("video_related_entity", playerFragment.currentVideo?.title?.slugify())
            bundle.putString("video_related_entity_id", playerFragment.currentVideo?.movieId)
        } else {
            originalVideo?.relatedEntity?.let { entity ->
                bundle.putString("video_related_entity", entity.title?.slugify())
                try {
                    bundle.putString("video_related_entity_id", entity.internalId)
                } catch(ex: RuntimeException) {
                    // Ignored
                }
            }
        }

        return bundle
    }

    /**
     * @return the activity orientation, or null when unknown
     */
    val activityOrientation: Int? get() = null

    // Not handled here by default: the player keeps its own quality picker.
    override fun onQualityButtonClick(qualities: List<com.gardenor.core.player.model.QualitySource>, selectedQualityIndex: Int): Boolean = false

    override fun onQualityChanged(quality: com.gardenor.core.player.model.QualitySource): Boolean = false

    /**
     * @return the context used to build ad requests
     */
    fun taggingContext(): Context

    /**
     * Setup errors are recorded in Crashlytics unless the implementer is HomeActivity; the crash
     * tag is sent in every case.
     */
    override fun onSetupError(error: Error) {
        super.onSetupError(error)
        if (this !is HomeActivity) {
            FirebaseCrashlytics.getInstance().log("PlayerException ${error.message}")
            FirebaseCrashlytics.getInstance().recordException(PlayerException(error.exception))
        }
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_player_crash",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.PLAYER, null),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onVideoSuggestionClick(video: Video) {
        // Only clicks on suggestions marked sponsored by onPlayerReady are tagged, against the
        // stored operation.
        if (video.isSponsored) {
            ga4EmergenceTracking("emergence_click", "playerlist", sponsoredOperation?.getOrNull(0))
        }
    }

    override fun onPreRollStart() {
        // A play event that a mode change counted off is used up here, so the pre-roll start is
        // not tagged.
        if (skipNextPlayEvent > 0) {
            skipNextPlayEvent--
            return
        }
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_starts",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.PREROLL, null),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onPreRollSkip() {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_skip",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.PREROLL, "skip"),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onPreRollComplete() {
        // The percentile flags were set during the pre-roll, so they are cleared here to let the
        // main content tag 25/50/75% from zero.
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_finish",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.PREROLL, "finish"),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onPreRollClick() {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_click",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.PREROLL, "clic"),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onPreRollError(error: Error) {
        super.onPreRollError(error)
        FirebaseCrashlytics.getInstance().log("PlayerException ${error.message}")
        FirebaseCrashlytics.getInstance().recordException(PlayerException(error.exception))

        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_crash",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.PREROLL, null),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onPreRollPause() {}

    override fun onPostRollStart(postRollIndex: Int) {
        // Flags are cleared so the post-roll's own percentiles, named video_postroll_play_* by
        // tagPercentile, are tagged.
        isPostRoll = true
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_postroll_starts",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.POSTROLL, null),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onPostRollPreviewShow(postRollIndex: Int, postRollVideo: Video) {
        // The base bundle describes the video that just played, so the video fields are
        // overwritten with the upcoming post-roll video, and the playing id and category are
        // removed.
        val params = ga4ParamBundle(GA4PlayerEventCategory.POSTROLL, "overlay_appears")
        params.putString("dm_video_id", postRollVideo.getSource(VideoQuality.DEFAULT)?.urlSource)
        params.putString("video_title", postRollVideo.title?.slugify())
        params.putString("video_related_entity", postRollVideo.title?.slugify())
        params.putString("video_related_entity_id", postRollVideo.movieId)
        params.remove("video_playing_id")
        params.remove("category")

        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_postroll_preview_overlay_appear",
                parameters = params,
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onPostRollComplete(postRollIndex: Int) {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_postroll_finish",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.POSTROLL, "finish"),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )

    }

    override fun onPostRollClick(postRollIndex: Int) {}

    override fun onPostRollClose(postRollIndex: Int) {}

    override fun onPostRollError(postRollIndex: Int, error: Error){
        super.onPostRollError(postRollIndex, error)
        FirebaseCrashlytics.getInstance().log("PlayerException ${error.message}")
        FirebaseCrashlytics.getInstance().recordException(PlayerException(error.exception))

        // A "No fill." message, meaning no ad was served, is tagged as an empty post-roll; every
        // other message is tagged as a crash; both kinds still go to Crashlytics.
        val action =  if("No fill." == error.message) "video_postroll_empty" else "video_postroll_crash"
        val event =  if("No fill." == error.message) "empty" else "crash"

        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = action,
                parameters = ga4ParamBundle(GA4PlayerEventCategory.POSTROLL, event),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onPostRollPause(postRollIndex: Int) {}

    /**
     * Restores the player volume when sound is unmuted.
     */
    override fun onMuteChanged(muted: Boolean) {
        if (!muted) playerFragment.setVolume(1f)
    }

    /**
     * Seeks during a post-roll are tagged POSTROLL; every other content type, pre-roll included,
     * is tagged CONTENT.
     */
    override fun onPlayerSeek(position: Double) {
        super.onPlayerSeek(position)
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_seek",
                parameters = ga4ParamBundle(
                    category = if (playerFragment.currentContentType == PlayerFragment.ContentType.POST_ROLL) GA4PlayerEventCategory.POSTROLL else GA4PlayerEventCategory.CONTENT,
                    subCategoryTag = null
                ),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    override fun onVideoComplete(){
        // Clearing the flags lets a replay of the same video tag its percentiles again.
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_content_finish",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.CONTENT, "finish"),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    /**
     * Marks the next mode change as one coming with a pause; see [onPlayerModeChanged].
     */
    override fun onPlayerBarClose() {
        // Only works when a mode change follows; onPlayerModeChanged then turns -2 into a single
        // skipped play event.
        skipNextPlayEvent = MODE_CHANGE_WITH_PAUSE_INDICATOR
    }

    override fun onPlayerModeChangeIntent(mode: String): Boolean {
        // Play events following this mode change are player behavior, not user actions,
        // so they are not tagged.
        if (mode == "embed" && playerFragment.currentMode == "dedicated") {
            skipNextPlayEvent = MODE_CHANGE_WITH_PAUSE_INDICATOR
        }
        return super.onPlayerModeChangeIntent(mode)
    }

    /**
     * Sets how many following play events are left untagged after a mode change:
     * one if the change came with a pause ([MODE_CHANGE_WITH_PAUSE_INDICATOR]), two otherwise.
     * Nothing changes when the player becomes hidden.
     */
    override fun onPlayerModeChanged(mode: String) {
        // A change to hidden leaves the value as it was, so a -2 indicator stays in place until
        // the next visible mode change.
        if (mode != "hidden") {
            skipNextPlayEvent = if (skipNextPlayEvent == MODE_CHANGE_WITH_PAUSE_INDICATOR) {
                SKIP_MODE_CHANGE_WITH_PAUSE
            } else {
                SKIP_MODE_CHANGE_WITHOUT_PAUSE
            }
        }
    }

    /**
     * Tracks progress intervals for the current video:
     * - When reaching 25 or 50, flags matching events and tags the progress.
     * - When reaching 75 without hitting earlier intervals, flags and tag the skipped ones.
     */
    override fun onVideoProgress(position: Double, duration: Double) {
        // Skips the first tick and the last whole second; e.g. with duration 100.4 a position of
        // 100.1 truncates to 100 on both sides and is ignored.
        if (position == 0.0 || position.toLong() == duration.toLong()) return

        // The branches are tested in order and at most one runs per call, so a seek from 0 to 80
        // of a 100 s video tags 25 on that call, 50 on the next and 75 on the one after.
        when {
            // Thresholds are rounded to whole seconds; for a 90 s video they are 23 (22.5 rounded
            // up), 45 and 68 (67.5 rounded up).
            position >= (0.25 * duration).roundToInt() && !event25HasBeenConsumed -> {
                // Reached 25%
                tagPercentile("25")
                event25HasBeenConsumed = true
            }

            position >= (0.50 * duration).roundToInt() && !event50HasBeenConsumed -> {
                // Reached 50%
                tagPercentile("50")
                event50HasBeenConsumed = true
            }

            position >= (0.75 * duration).roundToInt() && !event75HasBeenConsumed -> {
                // Tag earlier intervals if not consumed
                if (!event25HasBeenConsumed) {
                    event25HasBeenConsumed = true
                    tagPercentile("25")
                }
                if (!event50HasBeenConsumed) {
                    event50HasBeenConsumed = true
                    tagPercentile("50")
                }
                // Reached 75%
                tagPercentile("75")
                event75HasBeenConsumed = true
            }

            position > (0.75 * duration).roundToInt() && !event75HasBeenConsumed -> {
                // Tag earlier intervals if not consumed
                if (!event25HasBeenConsumed) {
                    event25HasBeenConsumed = true
                    tagPercentile("25")
                }
                if (!event50HasBeenConsumed) {
                    event50HasBeenConsumed = true
                    tagPercentile("50")
                }
                // Reached 75%
                tagPercentile("75")
                event75HasBeenConsumed = true
            }
        }

    }

    override fun onPlayerReady() {
        // The list is rebuilt on every ready event: the sponsored video first, then the
        // suggestions.
        originalPlayList.clear()
        if (AdsManager.isEnabled()) {
            AdsRequester.operation(OperationQueryWrapper(target = SpecialOperationTargetCode.OTHERTRAILERS))
                .subscribe(object : BaseObserver<Operation>() {
                    override fun onSuccess(t: Operation) {
                        val sponsoredVideo = t.target?.firstOrNull()?.video
                        // Marking the video sponsored keeps the pre-roll off in playVideo and lets
                        // onVideoSuggestionClick tag emergence clicks.
                        sponsoredVideo?.isSponsored = true
                        sponsoredVideo?.let {
                            originalPlayList.add(it)
                        }
                        // Called on every successful response, even when no sponsored video came
                        // back; the null argument then gives plain suggestions.
                        addVideoSuggestions(sponsoredVideo?.toCoreVideo())
                        // The operation is stored only when a target video existed, so emergence
                        // tags never refer to an operation that placed no video.
                        if (sponsoredVideo?.isSponsored == true) {
                            sponsoredOperation = t.main
                        }
                    }
                })
        } else {
            // With ads disabled, suggestions still load, just without a sponsored entry.
            addVideoSuggestions(null)
        }
    }

    override fun onFullscreenChanged(fullscreen: Boolean) {}

    override fun onPipCloseClick() {}

    override fun onVideoNext(video: Video) {}

    override fun onVideoError(error: Error) {
        // Content errors always go to Crashlytics, unlike setup errors, which HomeActivity leaves
        // out.
        super.onVideoError(error)
        FirebaseCrashlytics.getInstance().log("PlayerException ${error.message}")
        FirebaseCrashlytics.getInstance().recordException(PlayerException(error.exception))
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_player_crash",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.CONTENT, "crash"),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        /**
         * @see [skipNextPlayEvent]
         */
        const val NO_SKIP = 0
        /**
         * Value set by onPlayerModeChanged when the change came with a pause: one play event is
         * skipped.
         */
        const val SKIP_MODE_CHANGE_WITH_PAUSE = 1
        /**
         * Value set by onPlayerModeChanged for any other visible mode change: two play events are
         * skipped.
         */
        const val SKIP_MODE_CHANGE_WITHOUT_PAUSE = 2

        /**
         * Number of suggested videos requested by [addVideoSuggestions].
         */
        const val NUMBER_OF_SUGGESTED_VIDEOS = 25

        /**
         * Marks a mode change coming with a pause. [onPlayerModeChanged] then sets
         * [skipNextPlayEvent] to [SKIP_MODE_CHANGE_WITH_PAUSE].
         */
        const val MODE_CHANGE_WITH_PAUSE_INDICATOR = -2

        const val FULL_PORTRAIT = "full-portrait"
        const val FULL_LANDSCAPE = "full-landscape"
        const val UNMUTED = "unmuted"
        const val MUTED = "muted"
    }

    override fun onVideoPlay() {
        // Counts down the skips set by onPlayerModeChanged; e.g. with 2, the next two play events
        // are left untagged and the third is tagged.
        if (skipNextPlayEvent > 0) {
            skipNextPlayEvent--
            return
        }

        // Titles are compared to notice a new video started by the player, such as a suggestion;
        // if no entry in originalPlayList has the same title, originalVideo is kept and only the
        // flags are reset.
        if (originalVideo?.title != playerFragment.currentVideo?.title) {
            originalPlayList.firstOrNull { it.title == playerFragment.currentVideo?.title }?.let { originalVideo = it }
            // RESET ANY FLAG TO TAG
            event25HasBeenConsumed = false
            event50HasBeenConsumed = false
            event75HasBeenConsumed = false
        }
        // Debug log written for every play event that is not skipped.
        Log.d("DEBUG_PLAYER", "play event")
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_content_starts",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.CONTENT, "starts"),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    fun tagPercentile(action: String) {
        // The event name and the category both follow the content type; e.g. "50" during a
        // pre-roll gives video_preroll_play_50 with category PREROLL and subcategory play_50.
        val tag = when (playerFragment.currentContentType) {
            PlayerFragment.ContentType.POST_ROLL -> "video_postroll_play_%s"
            PlayerFragment.ContentType.PRE_ROLL -> "video_preroll_play_%s"
            else -> "video_content_play_%s"
        }

        val category = when (playerFragment.currentContentType) {
            PlayerFragment.ContentType.POST_ROLL -> GA4PlayerEventCategory.POSTROLL
            PlayerFragment.ContentType.PRE_ROLL -> GA4PlayerEventCategory.PREROLL
            else -> GA4PlayerEventCategory.CONTENT
        }


        // Only "25", "50" and "75" map to a subcategory; any other action sends no subcategory.
        val subCatag = when (action) {
            "25" -> "play_25"
            "50" -> "play_50"
            "75" -> "play_75"
            else -> null
        }
        TaggingModule().tag(
            GA4Tagger(
                String.format(tag, action),
                ga4ParamBundle(category, subCatag),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    /**
     * Every pause is tagged as CONTENT, whatever is playing.
     */
    override fun onVideoPause() {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_pause",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.CONTENT, null),
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    fun addVideoSuggestions(sponsoredVideo: Video? = null) {
        val wrapper = VideoListQueryWrapper.moviesTopTrailers()
        // The trailer query is capped at NUMBER_OF_SUGGESTED_VIDEOS before it is sent.
        wrapper.builder.count(NUMBER_OF_SUGGESTED_VIDEOS)
        Requester.videoListApollo(wrapper)
            .subscribe(object : BaseObserver<VideoList>() {
                override fun onSuccess(t: VideoList) {
                    // Entries with null files are dropped before conversion, because they have
                    // nothing to play.
                    val suggestions = t.dataList.filter { it.files != null }.map { it.toCoreVideo(true) }
                    playerFragment.addVideoSuggestions(
                        if (sponsoredVideo != null) {
                            val sourceUrl = sponsoredVideo.getSource(VideoQuality.DEFAULT)?.urlSource
                            // The sponsored video goes first, and any suggestion that shares its
                            // title or its default source URL is dropped; when both source URLs
                            // are null they count as equal, so that suggestion is dropped too.
                            listOf(sponsoredVideo) + suggestions.filter {
                                it.title != sponsoredVideo.title && it.getSource(VideoQuality.DEFAULT)?.urlSource != sourceUrl
                            }
                        } else {
                            suggestions
                        }
                    )
                    // These entries are appended after any sponsored model onPlayerReady added, so
                    // a title match in onVideoPlay finds the sponsored model first.
                    originalPlayList.addAll(t.dataList.filter { it.files != null })
                }

            })
    }

    /**
     * Wraps the player error's exception text in a throwable, so Crashlytics can record it as an
     * exception.
     */
    class PlayerException(message: String?) : Exception(message)
}
