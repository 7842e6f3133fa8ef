package com.galbelix.archibien.app.series.activity

import android.content.Context
import android.content.Intent

import com.galbelix.archibien.R
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseSegmentedVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.util.BundleManager

/**
 * Screen with one tab per series section (seasons, casting, awards), built from the intent extras
 * for one series.
 */
class SeriesMoreInfoActivity : BaseVerticalListActivity() {
    lateinit var seriesId : String

    companion object {
        @JvmStatic
        fun startActivity(context: Context,
                          seriesId : String,
                          lastSeasonId : String,
                          defaultSegmented: SeriesMoreInfoSectionSegmentedItems = SeriesMoreInfoSectionSegmentedItems.SEASONS,
                          segmentedList: List<SeriesMoreInfoSectionSegmentedItems>? = SeriesMoreInfoSectionSegmentedItems.values().toList()) {
            context.startActivity(getStartIntent(context, seriesId, lastSeasonId, defaultSegmented, segmentedList))
        }

        /**
         * A null segmentedList falls back to every section, so the extras always carry a list.
         */
        fun getStartIntent(context: Context,
                           seriesId : String,
                           lastSeasonId : String,
                           defaultSegmented: SeriesMoreInfoSectionSegmentedItems,
                           segmentedList: List<SeriesMoreInfoSectionSegmentedItems>?) : Intent {
            return Intent(context, SeriesMoreInfoActivity::class.java)
                .apply {
                    BundleManager()
                        .attachTitle(context.getString(R.string.general_learn_more_title))
                        .attachSeriesId(seriesId)
                        .attachSeasonId(lastSeasonId)
                        .attachSeriesMoreInfoSegmented(defaultSegmented)
                        .attachSeriesMoreInfoSegmentedList(segmentedList?: SeriesMoreInfoSectionSegmentedItems.values().toList())
                        .into(this)
                }
        }
    }

    override fun setupActivityState(): BaseVerticalListActivityState {
        // A missing series id becomes "", so the lateinit field is always set before the checks
        // below.
        seriesId = BundleManager().from(this).extractSeriesId() ?: ""
        val lastSeasonId = BundleManager().from(this).extractSeasonId()
        if (seriesId.isEmpty()) {
            // finish() does not return; the state below is still built, with the empty id.
            finish()
        }
        val segmentedList = BundleManager().from(this).extractSeriesMoreInfoSegmentedList()
        val defaultSegmented = BundleManager().from(this).extractSeriesMoreInfoSegmented()

        // Tab order is always SEASONS, CASTING, REWARDS, whatever the list order. Sections missing
        // from the list are dropped, and a null list gives no tabs. SEASONS is selected when no
        // default was stored. If the default is not in the list, no tab starts selected, e.g. list
        // [CASTING, REWARDS] with default SEASONS.
        val segmentedApolloPagingListItems = listOfNotNull(
            if (segmentedList?.contains(SeriesMoreInfoSectionSegmentedItems.SEASONS) == true) BaseVerticalListSegmentedItem(SeriesMoreInfoSeasonSegmentedConfig(seriesId, bottomSheetState, providerBottomSheetState), defaultSegmented == null || defaultSegmented == SeriesMoreInfoSectionSegmentedItems.SEASONS) else null,
            if (segmentedList?.contains(SeriesMoreInfoSectionSegmentedItems.CASTING) == true) BaseVerticalListSegmentedItem(SeriesMoreInfoCastingSegmentedConfig(seriesId,lastSeasonId = lastSeasonId), defaultSegmented == SeriesMoreInfoSectionSegmentedItems.CASTING) else null,
            if (segmentedList?.contains(SeriesMoreInfoSectionSegmentedItems.REWARDS) == true) BaseVerticalListSegmentedItem(SeriesMoreInfoRewardsSegmentedConfig(seriesId), defaultSegmented == SeriesMoreInfoSectionSegmentedItems.REWARDS) else null
        )

        // Page-level ad unit and metadata; each tab config supplies its own ad unit.
        return BaseSegmentedVerticalListActivityState(
            adUnit = R.string.dfp_ad_unit_series_page,
            segmentedItems = segmentedApolloPagingListItems,
            contentType = "TVSeries",
            metaInfo = MetaInfoRequester.metaInfo(seriesId)
        )
    }
}
