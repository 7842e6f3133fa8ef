package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState

/**
 * Turns a lazy list index into that episode's key; the index must lie within items.
 */
class MACMySeriesProgressionItemKey(
    private val key: (EpisodeSeenStatusUIState) -> Any,
    private val items: List<EpisodeSeenStatusUIState>
): (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
