/*
 * Finds the title of the next episode to watch from the progression state. It returns null as soon
 * as any link in the chain is missing.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.runtime.State
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList

internal class BamSeriesProgressionCardNextEpisodeTitle(
    private val progressionState: State<SerieAndActionsList?>,
) : Function0<String?> {
    @Suppress("ReturnCount")
    override fun invoke(): String? {
        val resp = progressionState.value ?: return null
        val data = resp.dataList ?: return null
        // Only the first entry of the data list is consulted.
        val progressionNode = data.firstOrNull() ?: return null
        val progression = progressionNode.progression ?: return null
        val seasonProgression = progression.seasonProgression ?: return null
        // A season counts as incomplete when its percent is anything but exactly 100. For example,
        // seasons at 100, 60 and 0 select the one at 60.
        val incompleteProgression =
            seasonProgression.firstOrNull { it.percent != 100 } ?: return null
        val episodeSeenStatus = incompleteProgression.episodeSeenStatus ?: return null
        // first unseen episode of the first season not fully seen
        return episodeSeenStatus.firstOrNull { it.seen == false }?.title
    }
}
