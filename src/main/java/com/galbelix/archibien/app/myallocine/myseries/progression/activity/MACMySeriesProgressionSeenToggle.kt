package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM

/**
 * Checkbox callback for one episode. The new checked state becomes that episode's seen status,
 * sent as a one-item list.
 */
internal class MACMySeriesProgressionSeenToggle(
    private val vm: MACMySeriesProgressionVM,
    private val episode: EpisodeSeenStatusUIState
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        vm.updateStatusSeen(list = listOf(episode), hasSeen = isChecked)
    }
}
