package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionEmptyView
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM

@Composable
internal fun LazyItemScope.MACMySeriesProgressionEmptyViewItem(
    view: MACMySeriesProgressionEmptyView,
    vm: MACMySeriesProgressionVM
) {
    // Any value not listed here renders nothing.
    when (view) {
        MACMySeriesProgressionEmptyView.NO_SEASON -> MACMySeriesProgressionNoSeasonEmptyView()
        MACMySeriesProgressionEmptyView.NO_EPISODE -> MACMySeriesProgressionNoEpisodeEmptyView()
        // Only the follow prompt is given the view model.
        MACMySeriesProgressionEmptyView.NO_FOLLOW -> MACSeriesProgressionFollowEmptyView(vm)
        else -> Unit
    }
}
