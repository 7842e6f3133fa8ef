package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

/**
 * Loading item of the "more info" section: the shimmer placeholder inside a box sized
 * against the parent list.
 */
private class MovieMoreInfoSectionLoadingItem(private val loading: ShimmerEffectLoading?) {
    @Composable
    fun LazyItemScope.Content() {
        Box(modifier = a_2.c(this, Modifier, 0f, 1, null), contentAlignment = Alignment.TopStart) {
            // When loading is null the Box is still emitted with its modifier, so an empty item
            // still takes part in layout.
            loading?.ItemComposable()
        }
    }
}
