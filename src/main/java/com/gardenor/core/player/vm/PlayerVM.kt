/*
 * Holds a video player's UI state as LiveData: mode, title, play and mute state, position and
 * duration text, quality choice, picture-in-picture and post-roll preview. Click handlers either
 * fire one-shot SingleLiveEvents for the view or flip state, and derived values such as icons,
 * formatted times and mode flags recompute through map. playerInit overwrites selectedQuality, so
 * calling it after start discards the quality that start resolved. Mute state is shared by the
 * mute click, playerInit and switchMode, and soundControlUsed decides whether entering dedicated
 * mode may unmute.
 */
package com.gardenor.core.player.vm

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.gardenor.core.player.base.BaseVM
import com.gardenor.core.player.model.PlayerConfig
import com.gardenor.core.player.model.QualitySource
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.model.VideoQuality
import com.gardenor.core.player.utils.ReadableFormat
import com.gardenor.core.player.utils.changeValue
import com.gardenor.core.playerwrapper.R
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.gardenor.util.lifecycle.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

class PlayerVM(application: Application) : BaseVM<Video>(application) {

    companion object {

        const val DEDICATED = "dedicated"
        const val PIP = "pip"
        const val EMBED = "embed"
        private const val HIDE_DURATION_DELAY = 3_000L
    }

    /**
     * Pending auto-hide of the dedicated controls; onPlayPause cancels it before scheduling
     * another.
     */
    var dedicatedControlsJob: Job? = null

    /**
     * Once set, showPostRollPreview is ignored until resetPostRollPreview clears it.
     */
    private var postRollClosed: Boolean = false
    /**
     * While false, switching to DEDICATED forces sound on; it turns true after a mute click, or at
     * init when the config disallows unmuting on dedicated open.
     */
    private var soundControlUsed: Boolean = false

    val playerMode: MutableLiveData<String> = SingleLiveEvent<String>()
    val embedMode: LiveData<Boolean> = playerMode.map { mode -> mode == EMBED }
    val pipMode = playerMode.map { it == PIP }
    val dedicatedMode = playerMode.map { it == DEDICATED }

    /**
     * A null subtitle still leaves a trailing space. The cast lets changeTitleAndSubtitle write
     * the value directly, though a new data value recomputes it.
     */
    val title = data.map { it.title + " " + (it.subTitle ?: "") }.map { it } as MutableLiveData<String?>
    val playerClickEvent = SingleLiveEvent<Unit>()

    //PIP DATA
    val pipEvent = SingleLiveEvent<Unit>()
    val pipVisibility = MutableLiveData<Boolean>()

    //QUALITY DATA
    val qualityEvent = SingleLiveEvent<Pair<List<QualitySource>, VideoQuality>>()

    //CLOSE BUTTONS
    val closePipEvent = SingleLiveEvent<Unit>()
    val closeDedicatedEvent = SingleLiveEvent<Unit>()

    //FULL SCREEN
    val fullscreenEvent = SingleLiveEvent<Unit>()

    //CONTROLS
    val mutedEvent = SingleLiveEvent<Boolean>().apply { value = false }
    val isPlaying = SingleLiveEvent<Boolean>().apply { value = false }

    val isAdPlaying = MutableLiveData<Boolean>()
    //POST ROLL
    val postRollVideo = SingleLiveEvent<Video>()
    val postRollClose = SingleLiveEvent<Unit>()
    val postRollClick = SingleLiveEvent<Unit>()

    val isFullscreen = MutableLiveData<Boolean>()
    var selectedQuality: VideoQuality = VideoQuality.DEFAULT

    val position = MutableLiveData<Long>()
    val formattedPosition = position.map { formattedPosition(it) }

    val duration = MutableLiveData<Long>()
    val formattedDuration = duration.map { formattedDuration(it) }

    val mutedIcon = mutedEvent.map {
        ContextCompat.getDrawable(
                getApplication(),
                if (it) R.drawable.ic_muted else R.drawable.ic_volume
        )
    }

    val playIcon = isPlaying.map { getPlayPauseIcon() }

    val postRollThumb = postRollVideo.map { it?.thumbnail }
    private val postRollPreviewTitleResId = R.string.default_postroll_title
    // In dedicated mode the remaining time is shown instead of the current position
    val postRollPreviewTitle = position.map {
        // Example: in dedicated mode with duration 120 and position 30 the title gets 90; with no
        // duration yet it falls back to the position, giving 0.
        val position = if (playerMode.value == DEDICATED) (duration.value
                ?: it) - it else it
        getString(postRollPreviewTitleResId, position)
    }
    val postRollVideoTitle = postRollVideo.map { it?.title }

    /**
     * Turns true when dedicated mode is entered; hideControlsAfterDelay writes false into it
     * directly, and the next mode change recomputes it.
     */
    val dedicatedControlsVisibility = playerMode.map { it == DEDICATED } as MutableLiveData<Boolean>
    val videoListActivated = MutableLiveData<Boolean>()
    val embeddedPlayButton = MutableLiveData<Boolean>()

    val showRestart = MutableLiveData<Boolean>()

    // Utils

    private fun formattedDuration(duration: Long): String {
        // Values are whole seconds, and the leading " / " lets this text sit right after
        // formattedPosition.
        return " / ${ReadableFormat.minuteSecond(Duration.ofSeconds(duration))}"
    }

    private fun getPlayPauseIcon(): Drawable? = ContextCompat.getDrawable(
            getApplication(),
            if (isPlaying.value == true) R.drawable.ic_pause else R.drawable.ic_play
    )

    private fun formattedPosition(position: Long): String {
        return ReadableFormat.minuteSecond(Duration.ofSeconds(position))
    }

    //UI Changes

    fun changeTitleAndSubtitle(title: String?, subTitle: String?) {
        this.title.value = "${title ?: ""} ${subTitle ?: ""}"
    }

    fun hideControlsAfterDelay(delay: Long = HIDE_DURATION_DELAY) {
        // Runs on the main dispatcher because LiveData.value may only be set on the main thread.
        dedicatedControlsJob = viewModelScope.launch(Dispatchers.Main) {
            delay(delay)
            dedicatedControlsVisibility.value = false
        }
    }

    //CLICKS

    fun onClickPostRollPreview() = postRollClick.call()

    fun onCloseFull() = closeDedicatedEvent.call()

    fun onClosePip() = closePipEvent.call()

    fun onClosePostRollPreview() {
        // Set before clearing the video so later preview requests stay suppressed.
        postRollClosed = true
        postRollClose.call()
        postRollVideo.changeValue(null)
    }

    fun onFullScreen() = fullscreenEvent.call()

    fun onMute() {
        onMute(null)
        // A user toggle counts as taking over sound, so later dedicated switches keep the chosen
        // mute state.
        soundControlUsed = true
    }

    fun onPip() = pipEvent.call()

    fun onPlayPause() {
        // A null value stays null; since isPlaying starts false it normally toggles. A new hide is
        // scheduled only when playback is now on, so paused controls stay visible.
        isPlaying.value = isPlaying.value?.not()
        dedicatedControlsJob?.cancel()
        if (isPlaying.value == true) hideControlsAfterDelay()
    }

    fun onPlayerClick() = playerClickEvent.call()

    /**
     * Sends every source, or an empty list when no video is loaded, paired with the current
     * selection.
     */
    fun onQualityChange() = qualityEvent.changeValue(data.value?.sources.orEmpty() to selectedQuality)

    //PLAYER CONTROLLERS

    fun playerInit(config: PlayerConfig) {
        // Without muteAtStart, mutedEvent keeps its current value.
        if (config.muteAtStart) onMute(true)
        isPlaying.value = config.autoPlay
        videoListActivated.value = config.hasVideoList
        pipVisibility.value = config.pipView != null
        isFullscreen.value = false
        selectedQuality = config.defaultVideoQuality
        if (!config.unMuteOnDedicatedOpen) soundControlUsed = true
    }

    fun resetPostRollPreview() {
        postRollClosed = false
        postRollVideo.changeValue(null)
    }

    fun setAdPlaying(adPlaying: Boolean) {
        isAdPlaying.value = adPlaying
        // Only hides the embedded play button; an ad ending leaves it as it was.
        if (adPlaying) embeddedPlayButton.value = false
    }

    fun showPostRollPreview(video: Video) {
        if (!postRollClosed) postRollVideo.changeValue(video)
    }

    fun switchMode(mode: String) {
        playerMode.changeValue(mode)
        // Unmutes on entering DEDICATED until sound control has been used.
        if (mode == DEDICATED && !soundControlUsed) {
            onMute(false)
        }
    }

    override fun start(params: Video) {
        super.start(params)
        // Keeps the current quality if the video offers it, otherwise takes the smallest source by
        // its natural order; null or empty sources leave selectedQuality unchanged.
        selectedQuality = params.getSource(selectedQuality)?.quality
                ?: params.sources?.minOrNull()?.quality ?: selectedQuality
    }

    private fun onMute(forceValue: Boolean? = null) {
        // A null forceValue toggles the current state, and a null current value stays null.
        mutedEvent.value = forceValue ?: mutedEvent.value?.not()
    }
}
