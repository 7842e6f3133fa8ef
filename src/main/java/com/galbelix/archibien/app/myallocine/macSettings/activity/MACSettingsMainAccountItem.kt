package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM

/**
 * Lazy list item that draws the account section from the given view model.
 */
class MACSettingsMainAccountItem(private val vm: MACSettingsVM) {
    @Composable
    operator fun LazyItemScope.invoke() {
       MACSettingsAccountSection(vm = vm)
    }
}
