/*
 * Holds the Compose state behind a series "more info" section, whose segments are seasons, casting
 * and rewards. launchStateRequests inspects a Series and builds segments only for the data it has.
 * For each such segment it creates the matching paging view model. The first segment kept becomes
 * the selected default, and the section is hidden when no segment qualifies. The ClickOnHeader
 * handler reads the state saved by that call to open the full activity, so a click does nothing
 * until launchStateRequests has set the series id.
 */
package com.galbelix.archibien.app.series.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CastingPagingHorizontalListVM
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.seasonlist.viewmodel.SeasonPagingVM
import com.galbelix.archibien.app.selection.request.SeriesSelectionListQueryWrapper
import com.galbelix.archibien.app.selection.viewmodel.SeriesHorizontalSelectionPagingListVM
import com.galbelix.archibien.app.series.activity.SeriesMoreInfoActivity
import com.galbelix.archibien.app.series.activity.SeriesMoreInfoSectionSegmentedItem
import com.galbelix.archibien.app.series.activity.SeriesMoreInfoSectionSegmentedItems
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.header.actions.ClickOnHeader

@Stable
class SeriesMoreInfoSectionState(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(pageLoadState) {

    /**
     * Set by launchStateRequests and read only by the header handler, which falls back to the
     * series id when this is null.
     */
    private var lastSeasonId: String? = null

    /**
     * Placeholder shown before launchStateRequests runs: all three segments, with seasons
     * selected. It is replaced only when at least one segment qualifies.
     */
    val segmentedListState = mutableStateOf(
        SegmentedListState(
            SeriesMoreInfoSectionSegmentedItems.SEASONS,
            listOf(
                SeriesMoreInfoSectionSegmentedItem(SeriesMoreInfoSectionSegmentedItems.SEASONS, true),
                SeriesMoreInfoSectionSegmentedItem(SeriesMoreInfoSectionSegmentedItems.CASTING),
                SeriesMoreInfoSectionSegmentedItem(SeriesMoreInfoSectionSegmentedItems.REWARDS),
            )
        )
    )

    /**
     * Each paging view model stays null until launchStateRequests finds data for its segment. A
     * later call that skips a segment leaves that segment's previous value in place.
     */
    val seasonPagingVM: MutableState<SeasonPagingVM?> = mutableStateOf(null)
    val castingPagingVM: MutableState<CastingPagingHorizontalListVM?> = mutableStateOf(null)
    val directors: SnapshotStateList<Credit> = mutableStateListOf()
    val selectionPagingVM: MutableState<SeriesHorizontalSelectionPagingListVM?> = mutableStateOf(null)

    val seriesId = mutableStateOf<String?>(null)
    fun seriesIdValue(): String? = seriesId.value

    /**
     * Only launchStateRequests changes this, setting it to false when no segment qualifies;
     * nothing here sets it back to true.
     */
    val showSection = mutableStateOf(true)

    fun launchStateRequests(series: Series) {
        seriesId.value = series.id
        lastSeasonId = series.lastSeason?.id
        val list = mutableListOf<SeriesMoreInfoSectionSegmentedItem>()

        // A missing seasons list or page counts as zero seasons, so no seasons segment is added.
        val seasonCount = series.seasons?.dataList?.size ?: 0
        if (seasonCount > 0) {
            list.add(
                SeriesMoreInfoSectionSegmentedItem(SeriesMoreInfoSectionSegmentedItems.SEASONS, true)
            )
            seasonPagingVM.value =
                SeasonPagingVM(SeriesSeasonApolloListQueryWrapper(series.id))
        }

        val castCount = series.cast?.totalCount ?: 0
        // Casting qualifies when there is a cast or at least one creator, even if the cast total
        // is zero.
        if (castCount > 0 || series.creditsCreator.isNotEmpty()) {
            list.add(
                SeriesMoreInfoSectionSegmentedItem(
                    SeriesMoreInfoSectionSegmentedItems.CASTING,
                    list.size == 0
                )
            )

            // Clearing before refilling keeps repeated calls from duplicating the creators.
            directors.clear()
            directors.addAll(series.creditsCreator)

            // Casting is fetched for the last season, or for the series when there is none
            castingPagingVM.value =
                CastingPagingHorizontalListVM(
                    CastingListQueryWrapper(series.lastSeason?.id ?: series.id)
                )
        }

        val selectionsCount = series.selectionsCount?.totalCount ?: 0
        if (selectionsCount > 0) {
            list.add(
                SeriesMoreInfoSectionSegmentedItem(
                    SeriesMoreInfoSectionSegmentedItems.REWARDS,
                    list.size == 0
                )
            )

            selectionPagingVM.value =
                SeriesHorizontalSelectionPagingListVM(
                    SeriesSelectionListQueryWrapper(series.id)
                )
        }

        // The default config is the first segment kept, which is also the one created with the
        // selected flag.
        if (list.isNotEmpty()) {
            segmentedListState.value =
                SegmentedListState(list.first().config, list)
        } else {
            showSection.value = false
        }
    }

    /**
     * ClickOnHeader gets a deferred lambda; every other action goes to the base class handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                {
                    // The lambda does nothing while the series id is null, that is, before
                    // launchStateRequests has run.
                    seriesId.value?.let { seriesId ->
                        SeriesMoreInfoActivity.startActivity(
                            context = action.context,
                            seriesId = seriesId,
                            lastSeasonId = lastSeasonId ?: seriesId,
                            defaultSegmented = segmentedListState.value.config.value
                                ?: SeriesMoreInfoSectionSegmentedItems.SEASONS,
                            segmentedList = segmentedListState.value.segmentedItemsList.value
                                .mapNotNull {
                                    // Items of any other type are dropped from the list passed on,
                                    // and the cast assumes each config is a
                                    // SeriesMoreInfoSectionSegmentedItems value.
                                    if (it is UpdateConfigSegmentedItemState<*, *>) {
                                        it.config as SeriesMoreInfoSectionSegmentedItems
                                    } else null
                                },
                        )
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

}
