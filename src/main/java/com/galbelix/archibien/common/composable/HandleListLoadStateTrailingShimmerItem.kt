package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Trailing shimmer placeholder item of a LazyList
 */
class HandleListLoadStateTrailingShimmerItem(private val shimmerEffectLoading: ShimmerEffectLoading) {

    /**
     * The index is ignored, so each trailing slot shows the same shimmer.
     */
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int
    ) {
        shimmerEffectLoading.ItemComposable()
    }
}
