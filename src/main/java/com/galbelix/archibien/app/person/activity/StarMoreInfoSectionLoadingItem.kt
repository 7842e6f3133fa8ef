package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galbelix.archibien.common.composable.ShimmerEffectLoading

private class StarMoreInfoSectionLoadingItem(
    private val shimmerEffectLoading: ShimmerEffectLoading?,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // With a null shimmerEffectLoading nothing is emitted, so this item takes no space.
        shimmerEffectLoading?.ItemComposable()
    }
}
