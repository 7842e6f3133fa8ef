package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM

@Composable
internal fun LazyItemScope.MACMySeriesProgressionSeasonHeaderItem(
    vm: MACMySeriesProgressionVM,
    totalEpisodesListSeen: State<Int?>,
    episodesList: State<List<EpisodeSeenStatusUIState>?>
) {
    // A null total or list leaves it unchecked; a total of 0 over an empty list counts as checked.
    val total = totalEpisodesListSeen.value
    // Checked only when every episode of the list has been seen
    val isChecked = total != null && total == episodesList.value?.size
    // The same toggle is kept across recompositions and rebuilt only when vm changes.
    val action = remember(vm) { MACMySeriesProgressionHeaderToggle(vm) }

    MACMySeriesSeasonHeader(
        checked = isChecked,
        action = action
    )
}
