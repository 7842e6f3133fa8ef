package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState

/**
 * Like the key mapper, but yields the episode's content type, which may be null; the index must
 * lie within items.
 */
class MACMySeriesProgressionItemContentType(
    private val contentType: (EpisodeSeenStatusUIState) -> Any?,
    private val items: List<EpisodeSeenStatusUIState>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
