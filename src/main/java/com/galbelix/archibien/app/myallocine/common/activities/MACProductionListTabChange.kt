package com.galbelix.archibien.app.myallocine.common.activities

import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.common.composable.TabRowItem

/**
 * Throws ClassCastException if a tab item's identifier is not a MACProductionListPageTabs.
 */
internal fun MACProductionListTabChange(
    vm: MACProductionListVM,
): (TabRowItem) -> Unit = {
    vm.changeTab(it.tabIdentifier as MACProductionListPageTabs)
}
