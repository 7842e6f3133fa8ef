package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.galbelix.archibien.app.selection.model.Selection
import kotlin.jvm.functions.Function2

/**
 * Adapts a per-selection span function to the index-based form the grid expects.
 */
internal class ComposableSingletonsStarMoreInfoActivityKtItemsDefault3(
    val span: LazyGridItemSpanScope.(Selection) -> GridItemSpan,
    val items: List<Selection>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * p2 must be a valid index into items, or indexing throws.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan = span(p1, items[p2])
}
