/*
 * Draws the loading placeholder for an item in a lazy list. With no shimmer loader it shows a
 * yellow spinner in a full-height box; otherwise it hands drawing to the shimmer loader's item
 * composable.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galbelix.archibien.R

class BaseHorizontalTypedListItem(
    private val shimmerEffectLoading: ShimmerEffectLoading?
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (shimmerEffectLoading == null) {
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Modifier.align overrides the box's TopStart alignment, so the spinner sits
                // centred.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.yellow),
                )
            }
        } else {
            shimmerEffectLoading.ItemComposable()
        }
    }
}
