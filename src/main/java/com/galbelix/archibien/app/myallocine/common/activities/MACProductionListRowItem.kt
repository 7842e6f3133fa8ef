package com.galbelix.archibien.app.myallocine.common.activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionVerticalItemState
import com.galbelix.archibien.common.composable.RankingType

/**
 * Row item to be used in the grid. The ranking type depends on the selected tab.
 */
@Composable
internal fun RowScope.MACProductionListRowItem(
    state: ProductionVerticalItemState,
    vm: MACProductionListVM
) {
    val posterSize = PosterSize.MEDIUM

    // Read from vm.selectedTab, so the ranking follows the tab being shown. Every tab besides
    // WANT_TO_SEE and SERIES_FOLLOWED, RATED included, gets VIEWED.
    val rankingType = when (vm.selectedTab.value) {
        MACProductionListPageTabs.WANT_TO_SEE -> RankingType.SAVE_FOR_LATER
        MACProductionListPageTabs.SERIES_FOLLOWED -> RankingType.FOLLOWED
        else -> RankingType.VIEWED
    }
    DSProductionVerticalItem(
        state = state,
        posterSize = posterSize,
        rankingType = rankingType
    )
}
