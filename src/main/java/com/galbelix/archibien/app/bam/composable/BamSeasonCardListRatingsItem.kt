/*
 * Season lazy-list item content. Each invocation composes BamSeasonRatingsCard with three things
 * fixed at construction: the season view model, the series progression view model and the season's
 * more-info section state.
 */
package com.galbelix.archibien.app.bam.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galbelix.archibien.app.bam.viewmodel.SeasonBamVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.season.state.SeasonMoreInfoSectionState

internal class BamSeasonCardListRatingsItem(
    private val bamVM: SeasonBamVM,
    private val progressionVM: MACMySeriesProgressionVM,
    private val moreInfoSectionState: SeasonMoreInfoSectionState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        BamSeasonRatingsCard(bamVM, progressionVM, moreInfoSectionState)
    }
}
