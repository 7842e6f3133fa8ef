package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.EpisodeSeenStatusUIState
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSCardCheckBox

class MACMySeriesProgressionEpisodeItem(
    private val items: List<EpisodeSeenStatusUIState>,
    private val vm: MACMySeriesProgressionVM
): @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index beyond the list throws.
        val item = items[index]

        // The function type's receiver arrives as a parameter, so it is brought back into scope
        // here.
        with(scope) {
            // Reading hasSeen.value here recomposes the card when that state changes.
            DSCardCheckBox(
                modifier = Modifier
                    .padding(horizontal = spacing_16)
                    .padding(top = spacing_8),
                title = item.title,
                description = item.description,
                isChecked = item.hasSeen.value,
                onCheckedChange = remember(vm, item) {
                    // Kept while vm and item stay the same, so the card gets a stable callback.
                    MACMySeriesProgressionSeenToggle(
                        vm = vm,
                        episode = item
                    )
                }
            )
        }
    }
}
