/*
 * Refresh callback that asks the season's episode paging view model, when one is present, to
 * refresh with true.
 */
package com.galbelix.archibien.app.bam.composable

import com.galbelix.archibien.app.season.state.SeasonMoreInfoSectionState

internal class BamSeasonRatingsCardRefreshClick(private val moreInfoSectionState: SeasonMoreInfoSectionState) : Function0<Unit> {
    override fun invoke() {
        moreInfoSectionState.episodesPagingVM.value?.refresh(true)
    }
}
