/*
 * Exposes one Video's fields as LiveData for a list cell, mapping each from BaseVM's data,
 * formatting duration as minutes and seconds, and deriving a colour resource from a selection flag
 * that starts false.
 */
package com.gardenor.core.player.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.gardenor.core.player.base.BaseVM
import com.gardenor.core.player.model.Video
import com.gardenor.core.player.utils.ReadableFormat
import com.gardenor.core.playerwrapper.R
import com.gardenor.util.lifecycle.SingleLiveEvent
import org.threeten.bp.Duration

class VideoCellVM(application: Application) : BaseVM<Video>(application) {

    val thumbnail = data.map { it.thumbnail }
    val title = data.map { it.title }
    val duration = data.map {
        // A null duration is shown as zero seconds.
        ReadableFormat.minuteSecond(Duration.ofSeconds(it.duration ?: 0L))
    }
    val isSelected = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    /**
     * isSelected must never be set to null, since this mapping force-unwraps it.
     */
    val backgroundColor = isSelected.map { backgroundColorFor(it!!) }
    val isSponsored = data.map { it.isSponsored }

    private fun backgroundColorFor(
        isSelected: Boolean
    ): Int {

        return if (isSelected) {
            R.color.selected_item_list_background_color
        } else {
            R.color.dedicated_player_background_color
        }
    }
}
