/*
 * Emits the outer lazy list's own items, then one final item that hosts the inner grid and passes
 * it its state and height.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class NestedLazyGridListContent(
    private val outerContent: LazyListScope.() -> Unit,
    private val innerContent: @Composable (LazyGridState, Dp) -> Unit,
    private val innerState: LazyGridState,
    private val height: Dp
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.outerContent()
        // Because the grid is the last item, NestedLazyGridScroll can detect it by comparing
        // against totalItemsCount - 1.
        lazyColumn.item {
            innerContent(innerState, height)
        }
    }
}
