package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

@Composable
internal fun ProductionMediaSectionLoadingItem(
    item: LazyItemScope,
    shimmerEffectLoading: ShimmerEffectLoading?,
) {
    // fillParentMaxWidth is a LazyItemScope member, so it needs the item scope; a null shimmer
    // leaves an empty full-width Box.
    Box(contentAlignment = Alignment.TopStart, modifier = with(item) { Modifier.fillParentMaxWidth() }) {
        shimmerEffectLoading?.ItemComposable()
    }
}
