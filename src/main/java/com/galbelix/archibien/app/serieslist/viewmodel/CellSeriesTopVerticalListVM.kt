/*
 * Cell view model for a top-series list whose rank badge and date line depend on the sorting tab.
 * Only SeriesSorting.TREND changes the rank: it shows the trending evolution on a trending
 * background, and any other tab shows the 1-based list position. Ended series show a year or a
 * year range, and other series show a styled "since" year. Affinity is always visible, the action
 * button is hidden, and the rating shows only once the release date has passed.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.diffInYears
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import request.type.SeriesSorting

/**
 * The default tab is WEEKLY_POPULARITY; the class only compares tabConfig with TREND.
 */
open class CellSeriesTopVerticalListVM(private var tabConfig: SeriesSorting = SeriesSorting.WEEKLY_POPULARITY) :
    CellSeriesVerticalListVM() {

    override val affinityVisibility: Int = View.VISIBLE

    /**
     * With a trendingEvolution of 3 the TREND badge reads "+3"; otherwise listPosition 4 gives
     * "5".
     */
    override fun rank(data: Series): String {
        return if (tabConfig == SeriesSorting.TREND) "+${data.trendingEvolution.toString()}"
        else (listPosition?.plus(1)).toString()
    }

    override fun rankColor(data: Series): Drawable? {
        return if (tabConfig == SeriesSorting.TREND) {
            ContextCompat.getDrawable(context, R.drawable.poster_trending_background)
        } else {
            super.rankColor(data)
        }
    }

    override fun formattedDuration(data: Series): String? {
        return if (data.status == ProductionStatus.ENDED) {
            // An ended series with no release date has no duration text.
            val releaseDate = data.releaseDate ?: return null
            // The end date comes from the last season's start, or from the release date when there
            // is none, which forces the single-year branch.
            val endDate = data.lastSeason?.startsAt?.date?.toThreeTenInstant()?.toDate() ?: releaseDate
            // Same year gives one year, e.g. "2019". Otherwise "2015 - 2019", where the end year
            // comes from the last season's endsAt, or its startsAt when endsAt is missing.
            if (releaseDate.diffInYears(endDate) == 0) {
                ReadableFormat.yearFormat.format(releaseDate)
            } else {
                val startYear = ReadableFormat.yearFormat.format(releaseDate)
                // For example, a series released in 2015 whose last season starts in 2019 and ends
                // in 2020 gives "2015 - 2020".
                val endYear = data.lastSeason?.endsAt?.date?.let { date ->
                    ReadableFormat.yearFormat.format(date)
                } ?: ReadableFormat.yearFormat.format(endDate)
                "$startYear - $endYear"
            }
        } else {
            // A series that has not ended shows its release year inside the styled "since" string,
            // or null when no release date is set; toString keeps only the text.
            data.releaseDate?.let {
                context.getMagicString(R.string.tag_styled_since_X, Args(ReadableFormat.yearFormat.format(it))).toString()
            }
        }
    }

    override fun ratingVisibility(data: Series): Boolean {
        return data.releaseDateIsBeforeOrToday()
    }

    override fun isButtonVisible(data: Series) = false
}
