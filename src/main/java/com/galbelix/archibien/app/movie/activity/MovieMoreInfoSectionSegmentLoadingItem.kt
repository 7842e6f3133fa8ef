package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

/**
 * Loading item of the "more info" section for the selected segment. The details segment wraps
 * the shimmer placeholder in a box sized against the parent list; other segments show it directly.
 */
private class MovieMoreInfoSectionSegmentLoadingItem(private val segmented: MovieMoreInfoSectionSegmentedItems,
                                                     private val loading: ShimmerEffectLoading?) {
    @Composable
    fun LazyItemScope.Content() {
        // Only DETAILS gets the wrapping box; every other segment value, including any added
        // later, falls through to the unwrapped placeholder.
        if (segmented == MovieMoreInfoSectionSegmentedItems.DETAILS) {
            Box(modifier = a_2.c(this, Modifier, 0f, 1, null), contentAlignment = Alignment.TopStart) {
                loading?.ItemComposable()
            }
        } else {
            // Without the box the placeholder sizes itself, and a null loading emits nothing at
            // all.
            loading?.ItemComposable()
        }
    }
}
