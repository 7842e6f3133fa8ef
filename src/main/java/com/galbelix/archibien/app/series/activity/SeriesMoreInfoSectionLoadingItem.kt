/*
 * Renders a lazy list placeholder item by handing off to the item composable of the held
 * ShimmerEffectLoading.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

/** Compiled Kotlin lambda for SeriesMoreInfoSection loading shimmer item. */
internal class SeriesMoreInfoSectionLoadingItem(
    private val shimmerEffectLoading: ShimmerEffectLoading?
) {
    @Suppress("FunctionName")
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") itemScope: LazyItemScope) {
        // When no shimmer loader was given, the item emits nothing.
        shimmerEffectLoading?.ItemComposable()
    }
}
