package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.compose.ui.focus.FocusManager
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM

internal suspend fun MACSettingsClearFocusEffect(
    vm: MACSettingsVM,
    focus: FocusManager
) {
    if (vm.clearFocus.value) {
        // Reset first so a later run does not clear focus again.
        vm.clearFocus.value = false
        focus.clearFocus()
    }
}
