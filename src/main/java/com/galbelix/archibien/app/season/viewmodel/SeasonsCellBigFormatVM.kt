/*
 * Maps a Season into the text, image, trailer and rating that a big-format cell shows. Each method
 * reads one part of the season and returns null when that part is absent.
 */
package com.galbelix.archibien.app.season.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.CellBigFormatVM

class SeasonsCellBigFormatVM : CellBigFormatVM<Season>() {

    override fun bottomOverlayText(data: Season): String? = data.status?.translation

    override fun bottomOverlayTextUI(data: Season): TextViewUI? = data.status?.textUI

    override fun firstLine(data: Season): String? =
        data.number?.let {
            context.resources.getString(R.string.mac_review_season_number_subtitle, it.toString())
        }

    /**
     * Falls back to the parent series poster when the season has no poster of its own.
     */
    override fun image(data: Season): String? = data.poster?.url ?: data.series?.poster?.url

    override fun secondLine(data: Season): String? {
        val episodes = data.episodes?.totalCount?.let {
            // The total count both picks the plural form and fills in the number, so a count of 1
            // gives the singular wording.
            context.resources.getQuantityString(R.plurals.X_episodes, it, it)
        }
        val year = data.startsAt?.date?.let { ReadableFormat.yearFormat.format(it) }
        return "".join(" " + getString(R.string.pipe_separator) + " ", episodes, year)
    }

    /**
     * Picks the first video that has files, so videos without files are skipped.
     */
    override fun trailer(data: Season): Video? = data.videos?.firstOrNull { it.files != null }

    override fun userRating(data: Season): Float? =
        data.isRatingExploitable().takeIf { it }?.run {
            data.stats?.userRating?.score
        }
}
