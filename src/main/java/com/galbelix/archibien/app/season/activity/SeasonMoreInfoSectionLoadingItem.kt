/*
 * Draws the shimmer placeholder for the more-info section inside a lazy list item, and draws
 * nothing when no loader is supplied.
 */
package com.galbelix.archibien.app.season.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

class SeasonMoreInfoSectionLoadingItem(private val loading: ShimmerEffectLoading?) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        loading?.ItemComposable()
    }
}
