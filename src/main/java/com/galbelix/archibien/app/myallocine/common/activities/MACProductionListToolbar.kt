package com.galbelix.archibien.app.myallocine.common.activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Toolbar for the [MACProductionListActivity].
 */
@Composable
internal fun MACProductionListToolbar(vm: MACProductionListVM) {
    // The title resource comes from vm.toolbarTitle(), so it changes with the view model rather
    // than being fixed here.
    DSTopAppBar(
        title = stringResource(vm.toolbarTitle())
    )
}
