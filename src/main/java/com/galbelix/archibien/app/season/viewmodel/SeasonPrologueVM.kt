/*
 * Builds the title and three styled lines of a season prologue from the season number, episode
 * count, original broadcast channel and production year, each read from the view model's current
 * dataValue.
 */
package com.galbelix.archibien.app.season.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.viewmodel.ProductionPrologueVM
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import java.util.Calendar

class SeasonPrologueVM : ProductionPrologueVM<Season>() {

    override fun thirdLine(data: Season): CharSequence? {
        // Only the year of startsAt is used, taken through a Calendar in the default time zone;
        // for example, a date in 2019 gives Args(2019).
        return dataValue?.startsAt?.date?.let {
            Calendar.getInstance().apply { time = it }.let { calendar ->
                context.getMagicString(R.string.tag_styled_season_produced_in_X, Args(calendar.get(Calendar.YEAR)))
            }
        }
    }

    override fun firstLine(data: Season): CharSequence? {
        // A season with episodes but no totalCount shows 0 episodes; with no episodes the line is
        // an empty string rather than null.
        return dataValue?.episodes?.let { episodes ->
            context.getMagicString(R.string.tag_styled_x_episodes, Args(episodes.totalCount ?: 0))
        } ?: ""
    }

    override fun title(data: Season): String? {
        val seasonNumber = dataValue?.number ?: return null
        return context.getString(R.string.mac_review_season_number_subtitle, seasonNumber.toString())
    }

    override fun secondLine(data: Season): CharSequence? {
        return dataValue?.series?.originalBroadcast?.channel?.name?.let { channel ->
            context.getMagicString(R.string.tag_styled_broadcasted_on_X, Args(channel))
        } ?: ""
    }
}
