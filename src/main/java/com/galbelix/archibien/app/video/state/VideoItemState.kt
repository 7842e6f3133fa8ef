/*
 * Turns a Video into the state used to display it as a media item, reading title, image,
 * sponsorship, time, duration and view count. It also attaches this item's optional ad unit to
 * video clicks.
 */
package com.galbelix.archibien.app.video.state

import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.state.MediaItemState

class VideoItemState(video: Video, val adUnit: Int? = null): MediaItemState<Video>(video) {

    override val title = data.title

    override val image = data.snapshot?.url

    override val isSponsored = data.isSponsored

    override val firstInfoLineText = formattedTimeInfo(data.publication?.startsAt)

    /**
     * Missing duration yields no label.
     */
    override val bottomRightLabel = data.duration?.let(ReadableFormat::minuteSecond)

    /**
     * Only ClickVideo gets the ad unit, which may be null, written into it before delegating.
     * Every other action goes to the parent unchanged.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickVideo) {
            action.adUnit = adUnit
            super.getHandler(action)
        } else super.getHandler(action)
    }

    /**
     * Unlike the values above, this getter is evaluated on each read. It is null if stats, metric
     * or starts is missing. The plural form is picked from the raw count, and the shown number is
     * locale formatted.
     */
    override val secondInfoLineText: String?
        get() = data.stats?.metric?.starts?.let { starts ->
            applicationContext.resources.getQuantityString(
                R.plurals.cell_card_views_count,
                starts,
                ReadableFormat.numberFormat.format(starts)
            ).format()
        }

}
