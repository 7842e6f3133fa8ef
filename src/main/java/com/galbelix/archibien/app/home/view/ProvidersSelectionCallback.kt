/*
 * Stores a new provider set in the segmented list's query config by copying the current config,
 * which keeps its other fields. When the state or the config is null, the safe-call assignment
 * does nothing.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.common.composable.SegmentedListState

internal class ProvidersSelectionCallback(private val segmentedListState: MutableState<SegmentedListState<HomeAtHomeQueryState>?>) :
    (Set<SvodProvider>) -> Unit {
    override fun invoke(providersSelection: Set<SvodProvider>) {
        segmentedListState.value?.config?.value =
            segmentedListState.value?.config?.value
                ?.copy(selectedProviders = providersSelection)
    }
}
