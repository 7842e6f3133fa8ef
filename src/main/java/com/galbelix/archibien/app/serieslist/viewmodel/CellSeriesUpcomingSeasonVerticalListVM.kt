/*
 * Cell view model for series with an upcoming season. The date slot shows the start date of the
 * first listed season, or "coming soon" when it has none. The genre slot shows the original
 * broadcast channel, the second line shows that season's number, and the action button is hidden.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.serieslist.model.SeriesNewSeasonTabs
import com.galbelix.archibien.base.util.text.ReadableFormat

class CellSeriesUpcomingSeasonVerticalListVM(var tabConfig: SeriesNewSeasonTabs = SeriesNewSeasonTabs.MOST_POPULAR) :
    CellSeriesVerticalListVM() {

    override val affinityVisibility: Int = View.VISIBLE

    override fun formattedDuration(data: Series): String? {
        // This reads the first entry of seasons.dataList, not lastSeason, and formats it as day,
        // month and year.
        return data.seasons?.dataList?.firstOrNull()?.startsAt?.date?.let { date ->
            ReadableFormat.dayMonthYearDateFormat.format(date)
        } ?: getString(R.string.general_coming_soon)
    }

    override fun formattedGender(data: Series): String? {
        // Falls back to "-" when there is no broadcast channel name.
        return data.originalBroadcast?.channel?.name ?: "-"
    }

    override fun secondLine(data: Series): String {
        // The season number is converted to Int before it fills the subtitle; when there is none,
        // the line is an empty string.
        return data.seasons?.dataList?.firstOrNull()?.number?.let { number ->
            context.getString(R.string.mac_review_season_number_subtitle, number.toInt().toString())
        } ?: ""
    }

    override fun isButtonVisible(data: Series) = false
}
