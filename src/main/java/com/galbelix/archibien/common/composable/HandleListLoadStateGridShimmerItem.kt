package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Shimmer placeholder item of a loading LazyGrid
 */
class HandleListLoadStateGridShimmerItem(
    private val shimmerEffectLoading: ShimmerEffectLoading,
) {
    /**
     * The index is ignored, so every grid cell shows the same shimmer.
     */
    @Composable
    operator fun LazyGridItemScope.invoke(
       index: Int
    ) {
        shimmerEffectLoading.ItemComposable()
    }
}
