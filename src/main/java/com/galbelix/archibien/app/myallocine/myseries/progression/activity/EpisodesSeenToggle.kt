package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM

internal class EpisodesSeenToggle(
  private val vm: MACMySeriesProgressionVM,
) : (Boolean) -> Unit {

  override fun invoke(seen: Boolean) {
    val episodes: List<EpisodeSeenStatusUIState>? = vm.episodesList.value
    // Does nothing while the episode list is null. Otherwise the whole current list is passed with
    // the same seen flag.
    episodes?.let {
      vm.updateStatusSeen(it, seen)
    }
  }
}
