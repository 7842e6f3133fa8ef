package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shimmer placeholder item of a loading LazyList
 */
class HandleListLoadStateListShimmerItem(private  val shimmerEffectLoading: ShimmerEffectLoading) {
    /**
     * The index is ignored, so every list row shows the same shimmer.
     */
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int
    ) {
        shimmerEffectLoading.ItemComposable()
    }
}
