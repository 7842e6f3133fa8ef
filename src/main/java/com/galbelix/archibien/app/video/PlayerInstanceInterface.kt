/*
 * Supplies default implementations of the player event listener that turn player callbacks into
 * GA4 analytics events, Crashlytics logs and suggestion loading, while implementers provide the
 * player and the mutable state fields. playVideo computes the pre-roll URL, switches mode, starts
 * playback, schedules a post-roll fetch and tags the start. onPlayerReady loads an optional
 * sponsored trailer plus top trailers into both the player's suggestions and originalPlayList,
 * which onVideoPlay later searches by title to keep originalVideo in step with what plays. The
 * quartile flags and the skipNextPlayEvent counter are shared across callbacks so each quartile is
 * tagged once per playback and start events caused by mode changes are dropped.
 */
package com.galbelix.archibien.app.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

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
import com.gardenor.core.player.PlayerInstance
import com.gardenor.core.player.model.Error
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.model.VideoQuality

import kotlin.math.roundToInt

import request.type.SpecialOperationTargetCode

/**
 * Boilerplate shared by the player listener.
 */
@Suppress("TooManyFunctions")
interface PlayerInstanceInterface : PlayerEventsListener {

    /**
     * Player driven by every method here; its currentMode, currentVideo and currentContentType are
     * read at tagging time, so tags describe whatever is playing when the callback fires.
     */
    var playerInstance: PlayerInstance
    /**
     * App-side model of the playing video, used for the pre-roll URL, the post-roll lookup by id
     * and the video_playing_id and related-entity tags; onVideoPlay may replace it with a playlist
     * entry whose title matches the current video.
     */
    var originalVideo: com.galbelix.archibien.app.video.model.Video?
    var originalPlayList: MutableList<com.galbelix.archibien.app.video.model.Video>
    /**
     * Quartile flags: each one stops its percentile being tagged again, and all three are cleared
     * in playVideo, onPostRollStart, onPreRollStart, onPreRollComplete, onVideoComplete and when
     * onVideoPlay sees a new title.
     */
    var event25HasBeenConsumed: Boolean
    var event50HasBeenConsumed: Boolean
    var event75HasBeenConsumed: Boolean
    var videoDisplayContext: VideoDisplayContextTag?
    var isPostRoll: Boolean
    /**
     * Set in onPlayerReady only when a sponsored trailer was found; its first element is sent with
     * the emergence impression and click events.
     */
    var sponsoredOperation: NullSafeList<OperationMain>?
    var skipNextPlayEvent: Int
    /**
     * Counter read by onPreRollStart and onVideoPlay: a positive value is the number of upcoming
     * start events to swallow, and MODE_CHANGE_WITH_PAUSE_INDICATOR is a pending marker that
     * onPlayerModeChanged turns into a count.
     */
    var adUnit: Int

    /**
     * Context used when building post-roll ad arguments inside the asynchronous video request.
     */
    fun taggingContext(): Context

    /**
     * Starts a new playback: resets per-video state, picks the pre-roll, hands the video to the
     * player, requests post-roll arguments when ads are enabled and tags the start.
     */
    fun playVideo(
        video: Video,
        originalVideoModel: com.galbelix.archibien.app.video.model.Video? = null,
        adUnit: Int? = null,
        disablePreroll: Boolean? = null,
        mode: String = "dedicated",
        tagEmergence: Boolean = true,
    ) {
        // Cleared before playing so quartiles from the previous video cannot suppress this one's.
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        originalVideo = originalVideoModel
        val currentOriginalVideo = originalVideo
        // A pre-roll is requested only when an app model was passed, the user is not premium,
        // pre-roll is not disabled and the video is not sponsored; any other case stores null so
        // an older URL on the same object is not reused. It is set before play so the player sees
        // it.
        video.preRollUrl = if (currentOriginalVideo != null &&
            !PremiumManager.isPremium() &&
            disablePreroll != true &&
            !video.isSponsored
        ) {
            VideoAdsUrl.requirePrerollVideoAdURL(applicationContext, currentOriginalVideo, adUnit, true)
        } else {
            null
        }
        // Mode is switched before play so the video starts in the requested layout.
        playerInstance.switchToMode(mode)
        playerInstance.play(video)
        // Only the dedicated mode unmutes and, when a sponsored operation is loaded and
        // tagEmergence is true, records an emergence impression.
        if (mode == "dedicated") {
            playerInstance.setMute(false)
            if (sponsoredOperation != null && tagEmergence) {
                ga4EmergenceTracking("emergence_impression", "playerlist", sponsoredOperation?.getOrNull(0))
            }
        }
        // Post-roll needs the full video record, so it is fetched by id; when
        // requirePostrollVideoAdArgs returns null no post-roll is scheduled and no call_vast event
        // is tagged.
        if (AdsManager.isEnabled()) {
            originalVideo?.let {
                Requester.videoApollo(VideoQueryWrapper.video(it.id))
                    .subscribe(
                        object : BaseObserver<com.galbelix.archibien.app.video.model.Video>() {
                            override fun onSuccess(t: com.galbelix.archibien.app.video.model.Video) {
                                VideoAdsUrl.requirePostrollVideoAdArgs(taggingContext(), t, adUnit)?.let { args ->
                                    playerInstance.fetchDelayedPostRoll(args)
                                    TaggingModule().tag(
                                        GA4Tagger(
                                            screenOrLabelName = "video_player_call_vast",
                                            parameters = ga4ParamBundle(GA4PlayerEventCategory.PLAYER, "call_vast"),
                                            type = GA4Tagger.GA4TaggerType.EVENT,
                                        ),
                                    )
                                }
                            }
                        },
                    )
            }
        }
        // Tagged right after the play request, so the bundle describes the new current video.
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_player_starts",
                parameters = ga4ParamBundle(category = GA4PlayerEventCategory.PLAYER),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
        // Reset last so skips left pending by earlier mode changes cannot swallow this video's
        // start events.
        skipNextPlayEvent = NO_SKIP
    }

    /**
     * Tags a percentile for whatever content is playing: with action "25" during content the event
     * is video_content_play_25 with subcategory play_25, and an action other than 25, 50 or 75
     * gets no subcategory.
     */
    fun tagPercentile(action: String) {
        // The content type picks both the event name prefix and the category, so post-roll and
        // pre-roll progress share the same quartile logic as content.
        val eventNameFormat = when (playerInstance.currentContentType) {
            PlayerInstance.ContentType.POST_ROLL -> "video_postroll_play_%s"
            PlayerInstance.ContentType.PRE_ROLL -> "video_preroll_play_%s"
            else -> "video_content_play_%s"
        }
        val category = when (playerInstance.currentContentType) {
            PlayerInstance.ContentType.POST_ROLL -> GA4PlayerEventCategory.POSTROLL
            PlayerInstance.ContentType.PRE_ROLL -> GA4PlayerEventCategory.PREROLL
            else -> GA4PlayerEventCategory.CONTENT
        }
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = String.format(eventNameFormat, action),
                parameters = ga4ParamBundle(
                    category,
                    when (action) {
                        "25" -> "play_25"
                        "50" -> "play_50"
                        "75" -> "play_75"
                        else -> null
                    },
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Same percentile tagging as tagPercentile but always labelled as pre-roll, whatever the
     * player's current content type.
     */
    fun tagAdPercentile(action: String) {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = String.format("video_preroll_play_%s", action),
                parameters = ga4ParamBundle(
                    GA4PlayerEventCategory.PREROLL,
                    when (action) {
                        "25" -> "play_25"
                        "50" -> "play_50"
                        "75" -> "play_75"
                        else -> null
                    },
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Requests NUMBER_OF_SUGGESTED_VIDEOS top trailers, drops entries without files and pushes
     * them to the player as suggestions, with an optional sponsored video placed first.
     */
    fun addVideoSuggestions(sponsoredVideo: Video? = null) {
        Requester.videoListApollo(
            VideoListQueryWrapper.moviesTopTrailers().apply { builder.count(NUMBER_OF_SUGGESTED_VIDEOS) },
        ).subscribe(
            object : BaseObserver<VideoList>() {
                override fun onSuccess(t: VideoList) {
                    var suggestions = t.dataList
                        .filter { it.files != null }
                        .map { it.toCoreVideo(true) }
                    if (sponsoredVideo != null) {
                        // The sponsored video goes first and is not repeated in the suggestions
                        suggestions = listOf(sponsoredVideo) + suggestions.filterNot {
                            it.title == sponsoredVideo.title ||
                                it.getSource(VideoQuality.DEFAULT)?.urlSource ==
                                sponsoredVideo.getSource(VideoQuality.DEFAULT)?.urlSource
                        }
                    }
                    // The player receives the deduplicated list, while originalPlayList gets every
                    // trailer with files, unfiltered, appended after any sponsored entry added in
                    // onPlayerReady, so title lookups in onVideoPlay find the sponsored entry
                    // first.
                    playerInstance.addVideoSuggestions(suggestions)
                    originalPlayList.addAll(t.dataList.filter { it.files != null })
                }
            },
        )
    }

    /**
     * Null by default, which makes getCurrentMode return the player's raw mode; implementers
     * override it to report the activity's requested orientation.
     */
    val activityOrientation: Int? get() = null

    // Not handled here by default: the player keeps its own quality picker.
    override fun onQualityButtonClick(qualities: List<com.gardenor.core.player.model.QualitySource>, selectedQualityIndex: Int): Boolean = false

    /**
     * Returning false leaves quality changes to the player.
     */
    override fun onQualityChanged(quality: com.gardenor.core.player.model.QualitySource): Boolean = false

    /**
     * Reports the layout for tagging: in dedicated mode with a known orientation, portrait gives
     * FULL_PORTRAIT and every other orientation value gives FULL_LANDSCAPE; otherwise the player's
     * own mode string is returned.
     */
    fun getCurrentMode(): String {
        return if (playerInstance.currentMode == "dedicated" &&
            activityOrientation != null
        ) {
            if (activityOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                FULL_PORTRAIT
            } else {
                FULL_LANDSCAPE
            }
        } else {
            playerInstance.currentMode
        }
    }

    /**
     * Builds a generic GA4 bundle for the player events.
     */
    fun ga4ParamBundle(category: GA4PlayerEventCategory, subCategoryTag: String? = null): Bundle {
        // A new bundle is built on every call from the live player state, so callers may add or
        // remove keys without affecting later events.
        val bundle = bundleOf().apply {
            putString("dm_player_id", "android_sdk")
            putString(
                "dm_autostart",
                if (UserSharedPreferences.getUserAutoPlay()) {
                    "on"
                } else {
                    "off"
                },
            )
            // Both pip and player_bar count as picture-in-picture for this flag.
            putString(
                "dm_pip",
                if (playerInstance.currentMode == "pip" ||
                    playerInstance.currentMode == "player_bar"
                ) {
                    "on"
                } else {
                    "off"
                },
            )
            // The default-quality source URL is reported as the video id; a video without a
            // default source yields a null value.
            putString(
                "dm_video_id",
                playerInstance.currentVideo?.getSource(VideoQuality.DEFAULT)?.urlSource,
            )

            putString(
                "video_display_hostname",
                VideoDisplayHost.videoHostUrl,
            )
            putString(
                "video_title",
                playerInstance.currentVideo?.title?.slugify(),
            )
            putString(
                "video_playing_id",
                originalVideo?.internalId,
            )
            putString("category", category.tag)

            putString(
                "video_player_type",
                "adserved_player",
            )

            // The subcategory key is only written when one is given, so events without a
            // subcategory carry no such key.
            if (subCategoryTag != null) {
                putString("subcategory", subCategoryTag)
            }

            // The vast_url key is present only when the current video carries a pre-roll URL.
            playerInstance.currentVideo?.preRollUrl?.let {
                putString("vast_url", it)
            }

            // During a post-roll the related entity comes from the post-roll video itself;
            // otherwise it comes from the related entity of originalVideo, if any.
            if (playerInstance.currentContentType == PlayerInstance.ContentType.POST_ROLL) {
                putString(
                    "video_related_entity",
                    playerInstance.currentVideo?.title?.slugify(),
                )
                putString(
                    "video_related_entity_id",
                    playerInstance.currentVideo?.movieId,
                )
            } else {
                originalVideo?.relatedEntity?.let {
                    putString(
                        "video_related_entity",
                        it.title?.slugify(),
                    )
                    // A RuntimeException while reading or storing the id leaves
                    // video_related_entity_id out, while the entity title written just before is
                    // kept.
                    try {
                        putString(
                            "video_related_entity_id",
                            it.internalId,
                        )
                    } catch (_: RuntimeException) {
                    }
                }
            }
        }
        return bundle
    }

    /**
     * The playlist is cleared first so titles from a previous session cannot be matched by
     * onVideoPlay.
     */
    override fun onPlayerReady() {
        originalPlayList.clear()

        if (AdsManager.isEnabled()) {
            // Asks for the operation targeting other trailers; its first target video, if any,
            // becomes the sponsored suggestion.
            AdsRequester.operation(
                OperationQueryWrapper(
                    target = SpecialOperationTargetCode.OTHERTRAILERS,
                ),
            )
                .subscribe(
                    object : BaseObserver<Operation>() {
                        override fun onSuccess(t: Operation) {
                            // The video is flagged sponsored before it is stored and converted, so
                            // the player suggestion and the playlist entry both carry the flag and
                            // playVideo skips the pre-roll for it.
                            val targetVideo =
                                t.target?.firstOrNull()?.video?.apply { isSponsored = true }
                            if (targetVideo != null) {
                                originalPlayList.add(targetVideo)
                            }
                            addVideoSuggestions(targetVideo?.toCoreVideo())
                            // True exactly when a target video was found, since the apply block
                            // above just set the flag; otherwise sponsoredOperation keeps its
                            // previous value.
                            if (targetVideo?.isSponsored == true) {
                                sponsoredOperation = t.main
                            }
                        }
                    },
                )
        } else {
            // Without ads, suggestions are loaded with no sponsored entry.
            addVideoSuggestions()
        }
    }

    override fun onFullscreenChanged(fullscreen: Boolean) {}

    /**
     * Muting leaves the volume alone; unmuting forces it to full volume 1F.
     */
    override fun onMuteChanged(muted: Boolean) {
        if (!muted) {
            playerInstance.setVolume(1F) // HOTFIX: restore the volume when unmuting
        }
    }

    /**
     * Closing the player bar arms the with-pause marker, which the next onPlayerModeChanged turns
     * into one skipped start event.
     */
    override fun onPlayerBarClose() {
        skipNextPlayEvent = MODE_CHANGE_WITH_PAUSE_INDICATOR
    }

    override fun onPipCloseClick() {}

    /**
     * Only the move from dedicated to embed arms the marker; other intents leave the counter as it
     * is before deferring to the listener's default handling.
     */
    override fun onPlayerModeChangeIntent(mode: String): Boolean {
        if (mode == "embed" && playerInstance.currentMode == "dedicated") {
            // Flags that the next play events caused by the mode change must be ignored
            skipNextPlayEvent = MODE_CHANGE_WITH_PAUSE_INDICATOR
        }
        return super.onPlayerModeChangeIntent(mode)
    }

    /**
     * Converts pending mode-change state into a skip count: after the marker (-2) one start event
     * is skipped, otherwise two. For example, a change from dedicated to pip with the counter at 0
     * sets it to 2, so the next two onVideoPlay or onPreRollStart calls return early. A change to
     * hidden leaves the counter, including a pending marker, untouched.
     */
    override fun onPlayerModeChanged(mode: String) {
        if (mode != "hidden") {
            skipNextPlayEvent = if (skipNextPlayEvent == MODE_CHANGE_WITH_PAUSE_INDICATOR) {
                SKIP_MODE_CHANGE_WITH_PAUSE
            } else {
                SKIP_MODE_CHANGE_WITHOUT_PAUSE
            }
        }
    }

    /**
     * Seeks are tagged as post-roll while a post-roll plays and as content otherwise, never as
     * pre-roll.
     */
    override fun onPlayerSeek(position: Double) {
        super.onPlayerSeek(position)
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_seek",
                parameters = ga4ParamBundle(
                    category = if (playerInstance.currentContentType == PlayerInstance.ContentType.POST_ROLL) {
                        GA4PlayerEventCategory.POSTROLL
                    } else {
                        GA4PlayerEventCategory.CONTENT
                    },
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

//    endregion

    //    region ------------------------------------------------------------ POST-ROLL CALLBACK
    override fun onPostRollStart(postRollIndex: Int) {
        // Flags are cleared so the post-roll's progress, tagged as post-roll by tagPercentile,
        // gets its own three quartiles.
        isPostRoll = true
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_postroll_starts",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.POSTROLL,
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    override fun onPostRollClick(postRollIndex: Int) {}

    override fun onPostRollClose(postRollIndex: Int) {}

    override fun onPostRollComplete(postRollIndex: Int) {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_postroll_finish",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.POSTROLL,
                    subCategoryTag = "finish",
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Errors are logged to Crashlytics and then tagged; the message No fill. marks an empty ad
     * response, tagged as empty, and any other message is tagged as a crash.
     */
    override fun onPostRollError(postRollIndex: Int, error: Error) {
        super.onPostRollError(postRollIndex, error)
        FirebaseCrashlytics.getInstance().log("PlayerException ${error.message}")
        FirebaseCrashlytics.getInstance().recordException(
            PlayerException(
                error.exception,
            ),
        )
        val eventName =
            if ("No fill." == error.message) "video_postroll_empty" else "video_postroll_crash"
        val subcategoryTag =
            if ("No fill." == error.message) "empty" else "crash"
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = eventName,
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.POSTROLL,
                    subCategoryTag = subcategoryTag,
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    override fun onPostRollPause(postRollIndex: Int) {
    }

    /**
     * The base bundle describes the content video, so the video-specific keys are overwritten with
     * the previewed post-roll's data, and the playing id and category are removed since they refer
     * to the content.
     */
    override fun onPostRollPreviewShow(postRollIndex: Int, postRollVideo: Video) {
        val bundle = ga4ParamBundle(
            GA4PlayerEventCategory.POSTROLL,
            "overlay_appears",
        )
        bundle.putString(
            "dm_video_id",
            postRollVideo.getSource(VideoQuality.DEFAULT)?.urlSource,
        )
        bundle.putString(
            "video_title",
            postRollVideo.title?.slugify(),
        )
        bundle.putString(
            "video_related_entity",
            postRollVideo.title?.slugify(),
        )
        bundle.putString(
            "video_related_entity_id",
            postRollVideo.movieId,
        )
        bundle.remove("video_playing_id")
        bundle.remove("category")
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_postroll_preview_overlay_appear",
                parameters = bundle,
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

//    endregion

    //    region ------------------------------------------------------------ PRE-ROLL CALLBACK
    override fun onPreRollClick() {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_click",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.PREROLL,
                    subCategoryTag = "clic",
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Clearing here lets the content that follows the ad tag its own quartiles after the ad's
     * progress set the flags.
     */
    override fun onPreRollComplete() {
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_finish",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.PREROLL,
                    subCategoryTag = "finish",
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Logged to Crashlytics and tagged as a pre-roll crash without a subcategory.
     */
    override fun onPreRollError(error: Error) {
        super.onPreRollError(error)
        FirebaseCrashlytics.getInstance().log("PlayerException ${error.message}")
        FirebaseCrashlytics.getInstance().recordException(
            PlayerException(
                error.exception,
            ),
        )
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_crash",
                parameters = ga4ParamBundle(GA4PlayerEventCategory.PREROLL),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    override fun onPreRollPause() {
    }

    override fun onPreRollSkip() {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_skip",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.PREROLL,
                    subCategoryTag = "skip",
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Flags are cleared before the skip check, so even a swallowed start resets the quartiles.
     */
    override fun onPreRollStart() {
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        // Ignore the start events flagged to be skipped
        if (skipNextPlayEvent > 0) {
            skipNextPlayEvent -= 1
            return
        }
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_preroll_starts",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.PREROLL,
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

//    endregion

    //    region ------------------------------------------------------------ MAIN CALLBACK
    override fun onSetupError(error: Error) {
        super.onSetupError(error)
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_player_crash",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.PLAYER,
                    subCategoryTag = null,
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Cleared so a replay or the next video in the list starts with fresh quartiles.
     */
    override fun onVideoComplete() {
        event25HasBeenConsumed = false
        event50HasBeenConsumed = false
        event75HasBeenConsumed = false
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_content_finish",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.CONTENT,
                    subCategoryTag = "finish",
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    override fun onVideoError(error: Error) {
        super.onVideoError(error)
        FirebaseCrashlytics.getInstance().log("PlayerException ${error.message}")
        FirebaseCrashlytics.getInstance().recordException(
            PlayerException(
                error.exception,
            ),
        )

        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_player_crash",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.CONTENT,
                    subCategoryTag = "crash",
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    override fun onVideoNext(video: Video) {}

    override fun onVideoPause() {
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_pause",
                parameters = ga4ParamBundle(category = GA4PlayerEventCategory.CONTENT),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Returns early while skips are pending; otherwise resynchronises originalVideo when the
     * player moved to another title, then tags the content start.
     */
    override fun onVideoPlay() {
        // Ignore the play events flagged to be skipped
        if (skipNextPlayEvent > 0) {
            skipNextPlayEvent -= 1
            return
        }
        // Titles are compared, so two null titles count as the same video. The quartile flags are
        // cleared on any title change, even when no playlist entry matches and originalVideo stays
        // as it was.
        if (originalVideo?.title != playerInstance.currentVideo?.title) {
            originalPlayList.firstOrNull { playerInstance.currentVideo?.title == it.title }
                ?.let { originalVideo = it }
            event25HasBeenConsumed = false
            event50HasBeenConsumed = false
            event75HasBeenConsumed = false
        }
        Log.d("DEBUG_PLAYER", "play event")
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "video_content_starts",
                parameters = ga4ParamBundle(
                    category = GA4PlayerEventCategory.CONTENT,
                    subCategoryTag = "starts",
                ),
                type = GA4Tagger.GA4TaggerType.EVENT,
            ),
        )
    }

    /**
     * Ignores the first position and the last whole second: with duration 30.4 a position of 30.1
     * truncates to 30 on both sides and is skipped.
     */
    override fun onVideoProgress(position: Double, duration: Double) {
        if (position == 0.0 || position.toLong() == duration.toLong()) return
        // Thresholds are rounded to whole seconds: for duration 30, 25% is 7.5 rounded to 8, 50%
        // is 15 and 75% is 22.5 rounded to 23. The branches form one else-if chain, so at most one
        // quartile is tagged per progress update; a seek to 24 with nothing tagged gives 25 on
        // that update, 50 on the next and 75 on the one after.
        if (position >= (duration * 0.25).roundToInt() &&
            !event25HasBeenConsumed
        ) {
            tagPercentile("25")
            event25HasBeenConsumed = true
        } else if (position >= (duration * 0.5).roundToInt() &&
            !event50HasBeenConsumed
        ) {
            tagPercentile("50")
            event50HasBeenConsumed = true
        } else if (position >= (duration * 0.75).roundToInt() &&
            !event75HasBeenConsumed
        ) {
            // if drag handle is manually placed to 75%
            if (!event25HasBeenConsumed) {
                event25HasBeenConsumed = true
                tagPercentile("25")
            }
            if (!event50HasBeenConsumed) {
                event50HasBeenConsumed = true
                tagPercentile("50")
            }
            tagPercentile("75")
            event75HasBeenConsumed = true
        } else if (position > (duration * 0.75).roundToInt() &&
            !event75HasBeenConsumed
        ) {
            if (!event25HasBeenConsumed) {
                event25HasBeenConsumed = true
                tagPercentile("25")
            }
            if (!event50HasBeenConsumed) {
                event50HasBeenConsumed = true
                tagPercentile("50")
            }
            tagPercentile("75")
            event75HasBeenConsumed = true
        }
    }

    /**
     * Only suggestions flagged sponsored, as set in onPlayerReady, record an emergence click,
     * using the first element of the sponsored operation.
     */
    override fun onVideoSuggestionClick(video: Video) {
        if (video.isSponsored) {
            ga4EmergenceTracking("emergence_click", "playerlist", sponsoredOperation?.getOrNull(0))
        }
    }

    //    region ------------------------------------------------------------ UTILS
    companion object {
        /**
         * Returned by getCurrentMode in place of dedicated when an orientation is known.
         */
        const val FULL_PORTRAIT = "full-portrait"
        const val FULL_LANDSCAPE = "full-landscape"
        /**
         * Counter values: 0 means no skip, 1 and 2 are the number of start events to swallow, and
         * -2 is the pending marker that onPlayerModeChanged converts.
         */
        const val NO_SKIP = 0
        const val SKIP_MODE_CHANGE_WITH_PAUSE = 1
        const val SKIP_MODE_CHANGE_WITHOUT_PAUSE = 2
        const val MODE_CHANGE_WITH_PAUSE_INDICATOR = -2
        const val UNMUTED = "unmuted"
        const val MUTED = "muted"
        /**
         * Count sent with the top-trailers request in addVideoSuggestions.
         */
        const val NUMBER_OF_SUGGESTED_VIDEOS = 25
    }

    /**
     * Wraps a player error for Crashlytics so it can be recorded as an exception.
     */
    class PlayerException(message: String?) : Exception(message)
}
