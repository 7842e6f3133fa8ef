/*
 * Fills a series' Netflix footer: the left label counts days to the next season, and the right
 * label says whether seasons are available, upcoming or coming soon. Footer clicks are tagged as
 * an ad analytics event before the inherited handler runs. Some checks read the bound dataValue,
 * not the data argument.
 */
package com.galbelix.archibien.app.netflix.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.netflix.actions.ClickNetflixFooter
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.gardenor.analytics.ga.Category
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit

class NetflixSeriesFooterVM : NetflixFooterVM<Series>() {

    // Seasons that are not upcoming and already have episodes
    private val availableSeasonCount: Int
        get() {
            // Reads the bound value, not a label argument; missing seasons give 0.
            val dataList = dataValue?.seasons?.dataList
            return dataList
                ?.filter { season: Season ->
                    season.status != ProductionStatus.TO_COME && season.episodes?.dataList?.isNotEmpty() == true
                }
                ?.size ?: 0
        }

    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickNetflixFooter) {
            {
                TaggingModule(MetaInfoRequester.metaInfo(dataValue?.id)).tag(GATagger(Category.AD,
                        "Netflix",
                        "Clic_TVSeriesPage_Footer_OnNetflix"))
                // Runs after tagging; if the parent has no handler, the click is only tagged.
                super.getHandler(action)?.invoke()
            }
        } else super.getHandler(action)

    }

    override fun leftLabel(data: Series): String? {
        // Null when there is no next season; otherwise days run from today, hours removed, to the
        // season start.
        return data.nextSeason?.let { season ->
            InterExceptionUtils.getCountDown(context,
                    ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(), season.startsAt?.date?.toThreeTenInstant()))
        }
    }

    override fun rightLabel(data: Series): String? {
        // Gives available soon when there are no seasons or the only one lacks a start date,
        // before the next season is checked.
        return if (this.dataValue?.seasons?.dataList == null || this.dataValue?.seasons?.dataList?.isEmpty() == true
                || (this.dataValue?.seasons?.dataList?.size == 1 && this.dataValue?.seasons?.dataList?.get(0)?.startsAt == null)) {
            getString(R.string.available_soon)
        } else {
            data.nextSeason?.let {
                // Season 1 uses the series release wording, and later seasons show their number.
                if (it.number?.toInt() == 1) context.getString(R.string.series_released_at_X, ReadableFormat.dateSlashDateFormat.format(it.startsAt?.date))
                else context.getString(R.string.season_X_released_at, it.number, ReadableFormat.dateSlashDateFormat.format(it.startsAt?.date))
            } ?: context.resources.getQuantityString(R.plurals.available_season, availableSeasonCount,
                    if (availableSeasonCount != 1) availableSeasonCount.toString() else getString(R.string.one))

        }
    }
}
