/*
 * Produces the builder that adds the banner and segment headers to the outer lazy list, kept
 * across recompositions by remember.
 */
package com.galbelix.archibien.base.activities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.archibien.common.composable.SegmentedListState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState

// The header builder is only recreated when the banner or the segmented list state changes
@Composable
internal fun Headers(
    bannerState: EasyDfpBannerContainerState,
    segmentedListState: MutableState<SegmentedListState<out BaseVerticalListSegmentedConfig<*,*,*>>?>
): LazyListScope.() -> Unit = remember(bannerState, segmentedListState) {
    {
        // The value is read each time the builder runs, not when it was remembered, so a new
        // segmented state shows up without building a new lambda.
        listHeaders(bannerState, segmentedListState.value)
    }
}
