/*
 * Opens a "learn more" screen for one series. The companion packs the series id, last season id,
 * default segment and allowed segments into intent extras through BundleManager.
 * setupActivityState reads those extras back and builds one segmented list per allowed section:
 * seasons, casting or rewards. The resulting state also carries the series page ad unit, the fixed
 * "TVSeries" string and the series meta info. The object at the end holds the loading placeholder
 * and the festival block composables that the rewards segment config renders.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading
import com.galbelix.archibien.app.selection.state.SelectionItemState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.viewmodel.SimpleVM
import com.galbelix.archibien.common.composable.DSSectionHeader

class SeriesMoreInfoActivity : BaseVerticalListActivity() {
    /**
     * Assigned at the start of setupActivityState, so reading it before that call throws.
     */
    lateinit var seriesId : String

    companion object {
        /**
         * By default the screen opens on SEASONS and offers every enum value as a segment.
         */
        @JvmStatic
        fun startActivity(context: Context,
                          seriesId : String,
                          lastSeasonId : String,
                          defaultSegmented: SeriesMoreInfoSectionSegmentedItems = SeriesMoreInfoSectionSegmentedItems.SEASONS,
                          segmentedList: List<SeriesMoreInfoSectionSegmentedItems>? = SeriesMoreInfoSectionSegmentedItems.values().toList()) {
            context.startActivity(getStartIntent(context, seriesId, lastSeasonId, defaultSegmented, segmentedList))
        }

        /**
         * Also callable on its own, so a caller can get the intent without starting it.
         */
        fun getStartIntent(context: Context,
                           seriesId : String,
                           lastSeasonId : String,
                           defaultSegmented: SeriesMoreInfoSectionSegmentedItems,
                           segmentedList: List<SeriesMoreInfoSectionSegmentedItems>?) : Intent {
            return Intent(context, SeriesMoreInfoActivity::class.java)
                .apply {
                    // The title comes from the string resource, so callers cannot choose it.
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
        // A missing id becomes "" and the empty check below finishes the activity; the state is
        // still built and returned afterwards.
        seriesId = BundleManager().from(this).extractSeriesId() ?: ""
        val lastSeasonId = BundleManager().from(this).extractSeasonId()
        if (seriesId.isEmpty()) {
            finish()
        }
        // Either extra may be null if the intent was not built by getStartIntent.
        val segmentedList = BundleManager().from(this).extractSeriesMoreInfoSegmentedList()
        val defaultSegmented = BundleManager().from(this).extractSeriesMoreInfoSegmented()

        // Each section is added only if the list contains it. A null list adds none, because the
        // null-safe contains gives null, not true. SEASONS is selected when no default was passed,
        // and the others only when named. For example, a default of CASTING with all three allowed
        // gives three items with only casting selected. Sections keep the order SEASONS, CASTING,
        // REWARDS, whatever the order in the extra.
        val segmentedApolloPagingListItems = listOfNotNull(
            if (segmentedList?.contains(SeriesMoreInfoSectionSegmentedItems.SEASONS) == true) BaseVerticalListSegmentedItem(SeriesMoreInfoSeasonSegmentedConfig(seriesId, bottomSheetState, providerBottomSheetState), defaultSegmented == null || defaultSegmented == SeriesMoreInfoSectionSegmentedItems.SEASONS) else null,
            if (segmentedList?.contains(SeriesMoreInfoSectionSegmentedItems.CASTING) == true) BaseVerticalListSegmentedItem(SeriesMoreInfoCastingSegmentedConfig(seriesId,lastSeasonId = lastSeasonId), defaultSegmented == SeriesMoreInfoSectionSegmentedItems.CASTING) else null,
            if (segmentedList?.contains(SeriesMoreInfoSectionSegmentedItems.REWARDS) == true) BaseVerticalListSegmentedItem(SeriesMoreInfoRewardsSegmentedConfig(seriesId), defaultSegmented == SeriesMoreInfoSectionSegmentedItems.REWARDS) else null
        )

        // Passes the ad unit, the segmented lists, the "TVSeries" string and the series meta info
        // to the segmented state.
        return BaseSegmentedVerticalListActivityState(
            R.string.dfp_ad_unit_series_page,
            segmentedApolloPagingListItems,
            "TVSeries",
            MetaInfoRequester.metaInfo(seriesId)
        )
    }
}

internal object ComposableSingletonsSeriesMoreInfoActivity {
    /**
     * Placeholder cell shown while rewards data loads.
     */
    @JvmField
    var selectionCellLoading: @Composable () -> Unit = {
        SelectionCellLoading(true)
    }

    /**
     * Renders one festival group: an optional header, then a horizontal grid of its selections.
     * The third lambda argument is ignored.
     */
    @JvmField
    var festivalSelectionsBlock: @Composable (SelectionByFestival, Int, Int) -> Unit = { data, index, _ ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val header = data.header
            if (header != null) {
                // The first group (index 0) gets no top padding; later groups get spacing_24 above
                // the header.
                DSSectionHeader(SimpleVM(), header, paddingValues = PaddingValues(
                    start = spacing_4,
                    top = if (index == 0) 0.dp else spacing_24,
                    bottom = spacing_16,
                ))
            }
            val selectionList = data.selectionList
            if (selectionList != null) {
                // Uses two rows as soon as there are at least two selections, otherwise one. An
                // empty list still gives one row.
                val rowsNumber = if (selectionList.size > 1) 2 else 1
                val gridState = rememberLazyGridState()
                // The height is 91 per row plus exactly one spacing_8, whatever the row count. Two
                // rows give 182 plus spacing_8; one row gives 91 plus spacing_8.
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(rowsNumber),
                    modifier = Modifier
                        // 91dp per row plus a single spacing
                        .height((91.dp.value.toInt() * rowsNumber + spacing_8.value.toInt() * 1).dp)
                        .padding(spacing_4),
                    state = gridState,
                    horizontalArrangement = Arrangement.spacedBy(spacing_8),
                    verticalArrangement = Arrangement.spacedBy(spacing_8),
                ) {
                    // Each selection fills the width of its grid cell.
                    items(selectionList) { selection ->
                        SelectionCell(SelectionItemState(selection), fillMaxWidth = true)
                    }
                }
            }
        }
    }
}
