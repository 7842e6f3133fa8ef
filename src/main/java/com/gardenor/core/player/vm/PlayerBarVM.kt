/*
 * Derives the player bar's title, subtitle, line count and post-roll preview text from the current
 * video and the ad state. Clicks and closes are exposed as one-shot events. While adPlaying is
 * true, the title becomes parameter text in the alternative appearance and the subtitle is
 * dropped.
 */
package com.gardenor.core.player.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.gardenor.core.player.base.BaseVM
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.view.PlayerBarText
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.gardenor.util.lifecycle.call

class PlayerBarVM(application: Application) : BaseVM<Video>(application) {

    @Suppress("UNCHECKED_CAST")
    val videoTitle: MutableLiveData<String?> = data.map { it.title } as MutableLiveData<String?>
    private val videoSubTitle: LiveData<String?> = data.map { it.subTitle }
    val adPlaying = MutableLiveData<Boolean>()
    /**
     * Updates when either the video title or adPlaying changes. Nothing is emitted until adPlaying
     * has been given a value, because it starts empty.
     */
    val title = videoTitle.switchMap { videoTitle ->
        adPlaying.map { isAdPlaying -> if (isAdPlaying) PlayerBarText.Parameter(emptyArray(), useAlternativeTextAppearance = true) else PlayerBarText.String(videoTitle) }
    }

    val subTitle = videoSubTitle.switchMap { videoSubTitle ->
        adPlaying.map { isAdPlaying -> if (isAdPlaying) PlayerBarText.None else PlayerBarText.String(videoSubTitle) }
    }
    /**
     * Two lines while an ad plays, one otherwise.
     */
    val titleMaxLines = adPlaying.map { isAdPlaying -> if (isAdPlaying) 2 else 1 }
    val progressBarColor = MutableLiveData<Int?>(null)
    val position = MutableLiveData<Long>()
    val postRollVideoTitle = MutableLiveData<String?>()
    /**
     * For example, position 5 and title "X" give Parameter(["5", "X"]), and a null title gives
     * None. Nothing is emitted until position has been set.
     */
    val postRollPreviewTitle = postRollVideoTitle.switchMap { title ->
        position.map { position ->
            title?.let { PlayerBarText.Parameter(arrayOf(position.toString(), title)) } ?: PlayerBarText.None
        }
    }

    val playerBarClickEvent = SingleLiveEvent<Unit>()
    val closeBarEvent = SingleLiveEvent<Unit>()

    fun onBarClick() = playerBarClickEvent.call()

    fun onCloseBar() = closeBarEvent.call()
}
