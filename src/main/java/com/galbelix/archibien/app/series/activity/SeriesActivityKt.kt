package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.viewmodel.CastingPagingHorizontalListVM
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.app.seasonlist.viewmodel.SeasonPagingVM
import com.galbelix.archibien.app.selection.viewmodel.SeriesHorizontalSelectionPagingListVM
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.header.actions.ClickOnHeader

/**
 * Each helper returns the state's current value; called during composition, the read subscribes
 * the calling scope to recomposition when that value changes.
 */
private fun readFlag(state: androidx.compose.runtime.MutableState<Boolean>) = state.value

private fun readHeaderText(state: androidx.compose.runtime.MutableState<String>) = state.value

private fun readClickOnHeader(state: androidx.compose.runtime.MutableState<ClickOnHeader?>) = state.value

private fun readSegmentedState(state: androidx.compose.runtime.MutableState<SegmentedListState<SeriesMoreInfoSectionSegmentedItems>?>) = state.value

private fun readSelectedSegment(state: androidx.compose.runtime.State<SeriesMoreInfoSectionSegmentedItems?>) = state.value

private fun readSeasonPagingVM(state: androidx.compose.runtime.MutableState<SeasonPagingVM?>) = state.value

private fun readCastingPagingVM(state: androidx.compose.runtime.MutableState<CastingPagingHorizontalListVM?>) = state.value

private fun readSelectionPagingVM(state: androidx.compose.runtime.MutableState<SeriesHorizontalSelectionPagingListVM?>) = state.value

@Composable
private fun SeriesMoreInfoSectionDataList(
    vm: BasePagingListVM<*, *, *>,
    list: List<Credit>? = null,
    loading: ShimmerEffectLoading?,
) {
    BaseHorizontalTypedList(
        typedList = vm,
        contentPadding = PaddingValues(
            start = spacing_16,
            end = spacing_16,
        ),
        contentLoading = {
            loadingItemContent(null)
        },
        emptyState = {
            if (list.isNullOrEmpty() || vm !is CastingPagingHorizontalListVM) {
                // Drawn when there are no credits or the list is not a casting list; a casting
                // list with credits draws nothing here.
                ProductionMediaListEmpty()
            }
        },
        loadingState = loading,
        // Credits are listed directly only for casting lists
        listContent =
            if (vm is CastingPagingHorizontalListVM)
                list?.let {
                    {
                        // A null list gives null content, while an empty list gives a lambda that
                        // adds no items; each credit becomes its own row item.
                        list.forEach {
                            item { creditItemContent(it) }
                        }
                    }
                }
            else null,
    )
}

@Composable
private fun SeriesMoreInfoSectionLoading(loading: ShimmerEffectLoading?) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = spacing_16,
            end = spacing_16,
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing_12),
    ) {
        // With no loading configuration the count is zero, so the row is laid out empty.
        repeat(loading?.repeatCount ?: 0) {
            // Unlike the typed list's placeholder, which passes null, each item here receives the
            // loading configuration.
            item { loadingItemContent(loading) }
        }
    }
}
