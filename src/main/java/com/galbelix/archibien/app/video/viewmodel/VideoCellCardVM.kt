/*
 * Supplies the values and actions for a video cell card from a Video. These are title, snapshot
 * image, sponsored and duration labels, publication date, view count and download icon. The parent
 * card view model calls these overrides with its current data. The cell click and the plain click
 * both produce a ClickVideoCell for the same video. The download icon comes from the download
 * service state for that video.
 */
package com.galbelix.archibien.app.video.viewmodel

import android.graphics.drawable.Drawable
import com.galbelix.archibien.R
import com.galbelix.archibien.app.premium.DownloadVideoService
import com.galbelix.archibien.app.video.actions.ClickDownloadVideo
import com.galbelix.archibien.app.video.actions.ClickVideoCell
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.CellCardVM

open class VideoCellCardVM : CellCardVM<Video>() {

    override fun updateCellClickAction(): Action? = ClickVideoCell(data)

    /**
     * Every video is treated as playable.
     */
    override fun isPlayable(data: Video): Boolean = true

    override fun clickOnCell(): ClickVideoCell = ClickVideoCell(data)

    override fun downloadClickAction(): ClickDownloadVideo = ClickDownloadVideo(data)

    override fun downloadIcon(data: Video): Drawable? =
            getDrawable(DownloadVideoService.getDownloadDrawableResState(data))

    override fun firstLine(data: Video): String? = data.title

    override fun image(data: Video): String? = data.snapshot?.url

    /**
     * A sponsored video gets a fixed string label, and any other video gets none.
     */
    override fun imageLeftLabel(data: Video): String? =
            if (data.isSponsored) context.getString(R.string.emergence_source_title)
            else null

    override fun imageRightLabel(data: Video): String? =
            data.duration?.let { duration -> ReadableFormat.minuteSecond(duration) }

    /**
     * No publication start date means no date text.
     */
    override fun secondLineLeft(data: Video): String? =
            data.publication?.startsAt?.let { startsAt -> ReadableFormat.dayMonthYearDateFormat.format(startsAt) }


    override fun secondLineRight(data: Video): String? {
        // Unlike VideoItemState, missing stats fall back to 0, so a views line is still shown. For
        // example, with no metric the count is 0 and the plural form for 0 is used with the
        // formatted zero.
        val viewsCount = data.stats?.metric?.starts ?: 0
        return context.resources.getQuantityString(
                R.plurals.cell_card_views_count, viewsCount,
                ReadableFormat.numberFormat.format(viewsCount))
    }

}
