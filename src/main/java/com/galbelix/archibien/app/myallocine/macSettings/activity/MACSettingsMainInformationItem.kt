package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM

/**
 * Lazy list item that draws the informations section from the view model it was built with.
 */
class MACSettingsMainInformationItem(private val vm: MACSettingsVM) {
    @Composable
    operator fun LazyItemScope.invoke() {
        MACSettingsInformationsSection(vm)
    }
}
