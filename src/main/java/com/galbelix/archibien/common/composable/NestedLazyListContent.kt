/*
 * Builds lazy list content by emitting all outer items first, then one last item that hosts the
 * inner content with its own list state.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Allow to insert list content inside a list
 */
internal class NestedLazyListContent(
    private val outerContent: LazyListScope.() -> Unit,
    private val innerContent: @Composable LazyListState.(maxHeight: Dp) -> Unit,
    private val innerState: LazyListState,
    private val boxScope: BoxWithConstraintsScope
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.outerContent()
        lazyColumn.item {
            // Read inside the item, so each composition passes the box's current maxHeight to the
            // inner content.
            innerState.innerContent(boxScope.maxHeight)
        }
    }
}
