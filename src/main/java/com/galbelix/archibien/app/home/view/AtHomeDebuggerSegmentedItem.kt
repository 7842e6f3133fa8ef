/*
 * Segmented item that copies its own selection into the view model's showDebugger flag and leaves
 * the home query state untouched.
 */
package com.galbelix.archibien.app.home.view

import com.galbelix.archibien.app.home.state.HomeAtHomeQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeAtHomeVM
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState

internal class AtHomeDebuggerSegmentedItem(val vm: HomeAtHomeVM) :
    UpdateConfigSegmentedItemState<HomeAtHomeQueryState, String>(
        "DEBUGGER",
        false,
        true,
        "DEBUGGER",
    ) {
    override fun title(): String = "Debugger"

    override fun updateConfig(currentConfig: HomeAtHomeQueryState): HomeAtHomeQueryState {
        // This is only a side effect; the same currentConfig object is returned, so no query field
        // changes.
        vm.showDebugger.value = isSelected.value
        return currentConfig
    }
}
