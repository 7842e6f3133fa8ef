/*
 * Builds the list page body: a nested lazy layout whose outer list carries the banner and segment
 * headers and whose inner grid shows the data list. The scroll state, the header builder from
 * Headers, and the grid from BaseVerticalListGrid are each handed to NestedLazyGrid, which
 * supplies the inner grid state and spacing at render time.
 */
package com.galbelix.archibien.base.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.SegmentedListState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

@Composable
internal fun BaseListPageContent(
    contentPadding: PaddingValues,
    scrollState: LazyListState,
    bannerState: EasyDfpBannerContainerState,
    segmentedListState: MutableState<SegmentedListState<out BaseVerticalListSegmentedConfig<*,*,*>>?>,
    state: BaseVerticalListActivityState,
    config: State<BaseVerticalListSegmentedConfig<*,*,*>?>?
) {
    // The outer list scrolls with the caller's scrollState, while the inner grid state and spacing
    // come from NestedLazyGrid through the innerContent lambda.
    NestedLazyGrid(
        modifier = Modifier.padding(contentPadding),
        outerState = scrollState,
        outerContent = Headers(
            bannerState = bannerState,
            segmentedListState = segmentedListState
        ),
        innerContent = { listState, spacing ->
            BaseVerticalListGrid(state = state, config = config, listState = listState, spacing = spacing)
        }
    )
}
