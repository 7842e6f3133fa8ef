package com.galbelix.archibien.app.person.activity

import com.galbelix.archibien.app.selection.model.Selection
import kotlin.jvm.functions.Function1

/**
 * Maps a grid index to the key of its selection.
 */
internal class ComposableSingletonsStarMoreInfoActivityKtItemsDefault2(
    val key: (Selection) -> Any,
    val items: List<Selection>
) : Function1<Int, Any> {
    /**
     * p1 must be a valid index into items, or indexing throws.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
