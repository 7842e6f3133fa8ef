/*
 * Forwards a tab row selection to the view model's changeTab; the cast throws ClassCastException
 * unless the tab identifier is an AtHomeTabs value.
 */
package com.galbelix.archibien.app.home.view

import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.common.composable.TabRowItem

internal class HomeAtHomeTabChangeHandler(private val vm: HomeAtHomeVM) : (TabRowItem) -> Unit {
    override fun invoke(tabRowItem: TabRowItem) {
        vm.changeTab(tabRowItem.tabIdentifier as AtHomeTabs)
    }
}
