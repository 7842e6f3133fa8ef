package com.galbelix.archibien.app.bam.composable

import androidx.compose.runtime.State

import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState

internal class BamSeasonRatingsCardSeenState(
    private val totalEpisodeSeen: State<Int?>,
    private val episodeList: State<List<EpisodeSeenStatusUIState>?>
) : Function0<Boolean> {
    // The season counts as seen when every episode has been seen and there is at least one
    override fun invoke(): Boolean {
        // For example, 10 seen out of 10 gives true, while 0 out of 0 or a null count gives false.
        return totalEpisodeSeen.value == episodeList.value?.size && (totalEpisodeSeen.value ?: 0) > 0
    }
}
