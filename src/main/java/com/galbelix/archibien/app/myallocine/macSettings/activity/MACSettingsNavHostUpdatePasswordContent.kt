package com.galbelix.archibien.app.myallocine.macSettings.activity

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM

/**
 * Password destination content; the back stack entry is ignored, so only the view model shapes it.
 */
class MACSettingsNavHostUpdatePasswordContent(private val vm: MACSettingsVM) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        MACSettingsUpdatePasswordContent(vm = vm)
    }
}
