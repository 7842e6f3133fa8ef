/*
 * Fills the season header from a Season: the status translation and its text styling, a "season X"
 * title, a poster that falls back to the series poster, and a first line combining episode count
 * and start year.
 */
package com.galbelix.archibien.app.episodelist.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonHeaderVM
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.util.text.ReadableFormat

class SeenSeasonHeaderVM : SeasonHeaderVM<Season>() {

    override fun getProductionWording(data: Season?): String? {
        return data?.status?.translation
    }

    override fun getBottomOverlayText(data: Season?): TextViewUI? {
        return data?.status?.textUI
    }

    override fun getTitle(data: Season?): String? {
        return data?.number?.let { context.getString(R.string.season_X, it.toString()) }
    }

    override fun getImage(data: Season?): String? {
        return data?.poster?.url ?: data?.series?.poster?.url
    }

    override fun getFirstLine(data: Season?): String {
        val numberOfEpisodes = data?.episodes?.totalCount
        // A missing start date yields an empty year rather than null, so the first line is still
        // formatted; the episode count is passed as-is and may be null.
        val year = data?.startsAt?.date?.let {
            ReadableFormat.yearFormat.format(it)
        } ?: ""

        return context.getString(
            R.string.season_progression_first_line,
            numberOfEpisodes,
            year
        )
    }
}
