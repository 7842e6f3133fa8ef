package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

@Composable
internal fun ProductionMediaSectionSegmentedLoadingItem(
    segmented: ProductionMediaSectionSegmentedItems,
    item: LazyItemScope,
    shimmerEffectLoading: ShimmerEffectLoading?,
) {
    // Only VIDEOS gets a full-parent-width Box; other segments draw the shimmer at its own size,
    // and a null shimmer draws nothing.
    when (segmented) {
        ProductionMediaSectionSegmentedItems.VIDEOS -> {
            Box(contentAlignment = Alignment.TopStart, modifier = with(item) { Modifier.fillParentMaxWidth() }) {
                shimmerEffectLoading?.ItemComposable()
            }
        }
        else -> shimmerEffectLoading?.ItemComposable()
    }
}
