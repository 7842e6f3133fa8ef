/*
 * Builds a lazy-list item that draws the shimmer placeholder with no wrapper, or nothing when the
 * shimmer is null.
 */
package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galbelix.archibien.common.composable.ShimmerEffectLoading

private fun StarMoreInfoSectionLoadingItem(
    shimmerEffectLoading: ShimmerEffectLoading?,
): @Composable LazyItemScope.() -> Unit = {
    shimmerEffectLoading?.ItemComposable()
}
