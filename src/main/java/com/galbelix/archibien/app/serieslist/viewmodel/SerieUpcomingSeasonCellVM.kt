/*
 * A series cell for upcoming seasons that hides the rating text, always shows the affinity view
 * and uses the last season number as its subtitle.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.series.model.Series

class SerieUpcomingSeasonCellVM : SeriesCellVM() {

    override fun ratingText(data: Series): String? {
        return null
    }

    override val affinityVisibility: Int = View.VISIBLE

    override fun secondLine(data: Series): String? {
        // With no last season or no number, the subtitle is null. A number of 3 is truncated to
        // Int and fills the season subtitle as "3".
        return data.lastSeason?.number?.toInt()?.let { context.getString(R.string.mac_review_season_number_subtitle, it.toString()) }
    }
}
