package com.galbelix.archibien.app.theater.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.ShimmerItem

/**
 * Shimmer placeholders shown in place of the three action buttons while the theater is loading.
 */
internal class TheaterItemLoadingContent(
    private val items: List<Any?>,
) : @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (items[index] as Number).toInt()
        // Items must be Numbers, as in the loaded list, or the cast above fails. All three slots
        // show the same 160×32 dp rounded shimmer. Indices past 2 show nothing.
        when (index) {
            0 -> {
                ShimmerItem(
                    width = 160.dp,
                    height = 32.dp,
                    shape = DSTheme.shapes.radius_100,
                )
            }
            1 -> {
                ShimmerItem(
                    width = 160.dp,
                    height = 32.dp,
                    shape = DSTheme.shapes.radius_100,
                )
            }
            2 -> {
                ShimmerItem(
                    width = 160.dp,
                    height = 32.dp,
                    shape = DSTheme.shapes.radius_100,
                )
            }
        }
    }
}
