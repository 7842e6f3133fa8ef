/*
 * Fills the shared poster-and-subtitles cell with a season's number, start year, poster, status
 * overlay and user rating.
 */
package com.galbelix.archibien.app.season.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM

class SeasonCellVM : CellPosterAndSubtitlesVM<Season>() {

    override fun firstLine(data: Season): String? =
        data.number?.toInt()?.let { context.resources.getString(R.string.mac_review_season_number_subtitle, it.toString()) }

    override fun secondLine(data: Season): String? = data.startsAt?.date?.let {
        ReadableFormat.yearFormat.format(it)
    }

    /**
     * Falls back to the parent series poster when the season has none.
     */
    override fun image(data: Season): String? = data.poster?.url ?: data.series?.poster?.url

    override fun bottomOverlayText(data: Season): String? = data.status?.translation

    override fun bottomOverlayTextUI(data: Season): TextViewUI? = data.status?.textUI

    /**
     * The user score is returned only when isRatingExploitable() holds; otherwise the cell gets
     * null.
     */
    override fun rating(data: Season): Float? =
        data.takeIf { it.isRatingExploitable() }?.stats?.userRating?.score
}
