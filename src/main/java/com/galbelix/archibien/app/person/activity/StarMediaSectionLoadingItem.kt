/*
 * Builds a lazy-list item that shows a shimmer placeholder in a box as wide as the list, aligned
 * to the top start.
 */
package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galbelix.archibien.common.composable.ShimmerEffectLoading

private fun StarMediaSectionLoadingItem(
    shimmerEffectLoading: ShimmerEffectLoading?,
): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillParentMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // With a null shimmer the box stays empty but still takes the list's full width.
        shimmerEffectLoading?.ItemComposable()
    }
}
